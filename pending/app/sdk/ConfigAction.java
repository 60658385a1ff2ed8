/*
 * Implements a one-argument function whose behaviour is picked by the integer variant fixed at
 * construction. A single switch in invoke maps variants 0 to 28 to their own cases, and every
 * other value, negatives included, falls to the default case. The configuring variants change
 * their receiver and return Unit. They fill dependency modules, set up HTTP client plugins and
 * navigation options, or build screen transitions. The other variants return a value: a string, a
 * cast item, a transition, or a new DeleteAccountState built from the old one. Some variants
 * create further instances, such as 1 running 11 and 14 passing 15.
 */
package app.sdk;

import com.peltenor.peltenor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state besides variant, so one instance can be invoked any number of times with the same
 * effect for the same input.
 */
public final class ConfigAction implements Function1 {
    /**
     * Selects the switch case in invoke; any value outside 0 to 28 reaches the default case, which
     * expects a DeleteAccountState.
     */
    public final int variant;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Returned by every case that acts only by mutating its receiver, so callers of those
        // variants get Unit rather than a result.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Variant 0 does nothing but pass the semantics receiver to
                // SemanticsHelpers.mergeDescendants.
                SemanticsHelpers.mergeDescendants(semanticsScope);
                return unit;
            case 1:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Variant 11 fills the first child module, so the definitions it registers land in
                // modules[0].
                ConfigAction configAction = new ConfigAction(11);
                ModuleBuilder[] modules = new ModuleBuilder[2];
                // The array slot is assigned inside the call, so each child is stored before it is
                // filled; both are built with ModuleBuilder(false).
                configAction.invoke(modules[0] = new ModuleBuilder(false));
                new DefinitionLambda(23).invoke(modules[1] = new ModuleBuilder(false));
                ArrayList definitions = moduleBuilder.definitions;
                Intrinsics.checkNotNullParameter(definitions, "<this>");
                // Appends both child modules to the receiver's definitions in array order: the
                // variant-11 module first, then the DefinitionLambda(23) module.
                definitions.addAll((Collection) ArrayConversions.asList(modules));
                return unit;
            case 2:
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                Intrinsics.checkNotNullParameter(requestBuilder, "$this$defaultRequest");
                RequestContext requestContext = requestBuilder.url;
                Intrinsics.checkNotNullParameter(requestContext, "$this$url");
                Intrinsics.checkNotNullParameter(UrlProtocol.HTTPS, "value");
                // Every request built from these defaults gets the HTTPS protocol and the fixed
                // host below unless a request overrides them.
                requestContext.protocol = UrlProtocol.HTTPS;
                requestContext.host = "api.shop.example";
                Intrinsics.checkNotNullParameter(MimeTypes.JSON, "type");
                List list = HeaderNames.ALL;
                String contentType = MimeTypes.JSON.toString();
                HeaderValuesBuilder headersBuilder = requestBuilder.headers;
                headersBuilder.getClass();
                Intrinsics.checkNotNullParameter(contentType, "value");
                // setContentType runs first, and then the Content-Type list is cleared and
                // refilled. The header therefore ends with exactly one value; a list holding two
                // values becomes just the JSON string.
                headersBuilder.setContentType(contentType);
                List list2 = headersBuilder.getAll("Content-Type");
                list2.clear();
                list2.add(contentType);
                return unit;
            case 3:
                LoggingConfig loggingConfig = (LoggingConfig) obj;
                Intrinsics.checkNotNullParameter(loggingConfig, "$this$install");
                // The logger is a ScopeProvider of variant 11, and INFO sets the level of logging
                // detail.
                loggingConfig.logger = new ScopeProvider(11);
                loggingConfig.level = LogLevel.INFO;
                return unit;
            case 4:
                PluginConfig pluginConfig = (PluginConfig) obj;
                Intrinsics.checkNotNullParameter(pluginConfig, "$this$install");
                ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
                Intrinsics.checkNotNullParameter(buttonStyle, "from");
                JsonOptionsBuilder jsonOptionsBuilder = new JsonOptionsBuilder();
                jsonOptionsBuilder.lenient = buttonStyle.enabled;
                // The second assignment overwrites the first, so z is false whatever
                // buttonStyle.enabled holds.
                jsonOptionsBuilder.lenient = false;
                boolean z = jsonOptionsBuilder.lenient;
                CardMapper cardMapper = buttonStyle.variant;
                Intrinsics.checkNotNullParameter(cardMapper, "serializersModule");
                // The serializers module handed to JsonConfig comes from
                // ButtonStyle.DEFAULT.variant, not from a separately built module.
                JsonConfig jsonConfig = new JsonConfig(z, cardMapper);
                int defaultValue = JsonDefaults.DEFAULT_VALUE;
                ContentRef contentRef = ContentTypes.JSON;
                Intrinsics.checkNotNullParameter(contentRef, "contentType");
                JsonConverter jsonConverter = new JsonConverter(jsonConfig);
                // A content type equal to ContentTypes.ANY gets ScopeProvider.NONE as its matcher,
                // and any other type gets a ParentWriter wrapping it; for ContentTypes.JSON the
                // second branch applies unless the two constants are equal.
                ContentMatcher parentWriter = contentRef.equals(ContentTypes.ANY) ? ScopeProvider.NONE : new ParentWriter(contentRef);
                ConverterRegistration jsonRegistration = new ConverterRegistration(jsonConverter, contentRef, parentWriter);
                // This is the same registrations list that variant 8 passes to its request and
                // response handlers.
                pluginConfig.registrations.add(jsonRegistration);
                return unit;
            case 5:
                RequestTimeout requestTimeout = (RequestTimeout) obj;
                Intrinsics.checkNotNullParameter(requestTimeout, "$this$install");
                // 60000 ms is 60 seconds, used for both the request timeout and the socket
                // timeout.
                Long l = 60000L;
                // Each timeout is validated just before it is assigned, so a rejected value never
                // reaches the field.
                RequestTimeout.validate(l);
                requestTimeout.requestTimeoutMillis = l;
                RequestTimeout.validate(l);
                requestTimeout.socketTimeoutMillis = l;
                return unit;
            case 6:
                PluginConfigBuilder pluginConfigBuilder = (PluginConfigBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginConfigBuilder, "$this$install");
                pluginConfigBuilder.serializer = new DefaultSerializer();
                DispatchFunction dispatchFunction = new DispatchFunction(false, 0);
                // Allows up to 3 retries, set together with a dispatcher built from
                // DispatchFunction(false, 0).
                pluginConfigBuilder.maxRetries = 3;
                pluginConfigBuilder.dispatcher = dispatchFunction;
                // apply runs after serializer, maxRetries and dispatcher are set, so it sees their
                // final values.
                PluginConfigBuilder.apply(pluginConfigBuilder);
                return unit;
            case 7:
                ConverterRegistration converterRegistration = (ConverterRegistration) obj;
                Intrinsics.checkNotNullParameter(converterRegistration, "it");
                // Variant 7 maps a registration to the string form of its contentType, for example
                // to name the registrations that variant 4 added.
                return converterRegistration.contentType.toString();
            case 8:
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                PluginConfig pluginConfig2 = (PluginConfig) pluginBuilder.config;
                ArrayList arrayList = pluginConfig2.registrations;
                Set set = pluginConfig2.excludedTypes;
                // The request handler runs at the TRANSFORM phase and the response handler at the
                // RECEIVE phase; both receive the same registrations list and excludedTypes set
                // from the plugin config.
                pluginBuilder.on(RequestPipeline.TRANSFORM, new RequestHandler(arrayList, set, pluginBuilder, null));
                pluginBuilder.on(ResponsePipeline.RECEIVE, new ResponseHandler(arrayList, set, pluginBuilder, null));
                return unit;
            case 9:
                // Variant 9 is a safe cast: it returns the object itself when it is a TypedItem,
                // and null for anything else, including null.
                return obj instanceof TypedItem ? (TypedItem) obj : null;
            case 10:
                PluginBuilder pluginBuilder2 = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder2, "$this$createClientPlugin");
                ClientConfig clientConfig = (ClientConfig) pluginBuilder2.config;
                PlatformInfo platformInfo = clientConfig.platform;
                // platform, sessionKeyProvider and hostProvider must each be set before the plugin
                // is created. A missing one throws an uninitialized-property exception naming that
                // field, and the throw null after it is never reached.
                if (platformInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platform");
                    throw null;
                }
                EmptyMarker emptyMarker = clientConfig.sessionKeyProvider;
                if (emptyMarker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionKeyProvider");
                    throw null;
                }
                CountryCodeProvider countryCodeProvider = clientConfig.hostProvider;
                if (countryCodeProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hostProvider");
                    throw null;
                }
                // A new HeaderConfig is made on each run of this variant and passed only to this
                // injector.
                HeaderConfig headerConfig = new HeaderConfig();
                // The injector is registered at the TypeTag.KIND_FIVE hook and captures the host
                // provider, platform, header config and session key provider.
                pluginBuilder2.on(TypeTag.KIND_FIVE, new ClientHeaderInjector(countryCodeProvider, platformInfo, headerConfig, emptyMarker, null));
                return unit;
            case 11:
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder2, "$this$module");
                // Variant 11 registers six definitions in a fixed order: SecurityService,
                // DataHolder, AuthService, ProfileService, ConfigService and EmptyMarker. They use
                // FactoryLambda variants 4 to 9 in that order and all share
                // ResourceHolder.sHelper.
                FactoryLambda factoryLambda = new FactoryLambda(4);
                // kind is assigned here but never read afterwards; each Definition below is built
                // without it.
                DefinitionKind kind = DefinitionKind.Singleton;
                InstanceEntry instanceEntry = new InstanceEntry(new Definition(ResourceHolder.sHelper, Reflection.getOrCreateKotlinClass(SecurityService.class), factoryLambda));
                moduleBuilder2.register(instanceEntry);
                // Read once and reused, so every definition below is added to eagerDefinitions
                // exactly when the module was eager at this point.
                boolean z2 = moduleBuilder2.eager;
                // An eager entry is added to eagerDefinitions right after it is registered, so the
                // eager list keeps the same order as the registrations.
                if (z2) {
                    moduleBuilder2.eagerDefinitions.add(instanceEntry);
                }
                InstanceEntry instanceEntry2 = new InstanceEntry(new Definition(ResourceHolder.sHelper, Reflection.getOrCreateKotlinClass(DataHolder.class), new FactoryLambda(5)));
                moduleBuilder2.register(instanceEntry2);
                if (z2) {
                    moduleBuilder2.eagerDefinitions.add(instanceEntry2);
                }
                InstanceEntry instanceEntry3 = new InstanceEntry(new Definition(ResourceHolder.sHelper, Reflection.getOrCreateKotlinClass(AuthService.class), new FactoryLambda(6)));
                moduleBuilder2.register(instanceEntry3);
                if (z2) {
                    moduleBuilder2.eagerDefinitions.add(instanceEntry3);
                }
                InstanceEntry instanceEntry4 = new InstanceEntry(new Definition(ResourceHolder.sHelper, Reflection.getOrCreateKotlinClass(ProfileService.class), new FactoryLambda(7)));
                moduleBuilder2.register(instanceEntry4);
                if (z2) {
                    moduleBuilder2.eagerDefinitions.add(instanceEntry4);
                }
                InstanceEntry instanceEntry5 = new InstanceEntry(new Definition(ResourceHolder.sHelper, Reflection.getOrCreateKotlinClass(ConfigService.class), new FactoryLambda(8)));
                moduleBuilder2.register(instanceEntry5);
                if (z2) {
                    moduleBuilder2.eagerDefinitions.add(instanceEntry5);
                }
                InstanceEntry instanceEntry6 = new InstanceEntry(new Definition(ResourceHolder.sHelper, Reflection.getOrCreateKotlinClass(EmptyMarker.class), new FactoryLambda(9)));
                moduleBuilder2.register(instanceEntry6);
                if (z2) {
                    moduleBuilder2.eagerDefinitions.add(instanceEntry6);
                }
                return unit;
            case 12:
                // Variants 12 and 13 only check that their argument is not null and return Unit,
                // acting as no-op callbacks.
                Intrinsics.checkNotNullParameter((SemanticsScope) obj, "$this$clearAndSetSemantics");
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 14:
                NavigationBuilder navigationBuilder = (NavigationBuilder) obj;
                Intrinsics.checkNotNullParameter(navigationBuilder, "$this$navigate");
                // Navigates to "Home" with a popUpTo block from variant 15, which makes the pop
                // inclusive, and then enables single-top launch.
                navigationBuilder.navigateTo("Home", new ConfigAction(15));
                navigationBuilder.launchSingleTop = true;
                return unit;
            case 15:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.inclusive = true;
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((NavHostScope) obj, "$this$NavHost");
                // Variants 16 and 17 ignore the scope after the null check and return fixed
                // singleton instances.
                return ColorSet.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter((NavHostScope) obj, "$this$NavHost");
                return ColorSetHolder.INSTANCE;
            case 18:
                NavHostScope navHostScope = (NavHostScope) obj;
                Intrinsics.checkNotNullParameter(navHostScope, "$this$composable");
                // Each of variants 18 to 21 combines a fade with a slide, and each part uses a 300
                // ms tween. Variants 18 and 20 slide in, with directions 4 and 5. Variants 19 and
                // 21 slide out, with 5 and 4, so they mirror each other.
                return AnimationDefaults.fadeIn(DispatcherFactory.tween(300, 0, DefaultDispatcher.EASING, 2), 0.0f, 2).with(NavHostScope.slideIn(navHostScope, 4, DispatcherFactory.tween(300, 0, SlideDirection.START, 2)));
            case 19:
                NavHostScope navHostScope2 = (NavHostScope) obj;
                Intrinsics.checkNotNullParameter(navHostScope2, "$this$composable");
                return AnimationDefaults.fadeInSpec(DispatcherFactory.tween(300, 0, DefaultDispatcher.EASING, 2), 0.0f, 2).with(NavHostScope.slideOut(navHostScope2, 5, DispatcherFactory.tween(300, 0, SlideDirection.END, 2)));
            case 20:
                NavHostScope navHostScope3 = (NavHostScope) obj;
                Intrinsics.checkNotNullParameter(navHostScope3, "$this$composable");
                return AnimationDefaults.fadeIn(DispatcherFactory.tween(300, 0, DefaultDispatcher.EASING, 2), 0.0f, 2).with(NavHostScope.slideIn(navHostScope3, 5, DispatcherFactory.tween(300, 0, SlideDirection.START, 2)));
            case 21:
                NavHostScope navHostScope4 = (NavHostScope) obj;
                Intrinsics.checkNotNullParameter(navHostScope4, "$this$composable");
                return AnimationDefaults.fadeInSpec(DispatcherFactory.tween(300, 0, DefaultDispatcher.EASING, 2), 0.0f, 2).with(NavHostScope.slideOut(navHostScope4, 4, DispatcherFactory.tween(300, 0, SlideDirection.END, 2)));
            case 22:
                DeleteAccountState deleteAccountState = (DeleteAccountState) obj;
                Intrinsics.checkNotNullParameter(deleteAccountState, "$this$setState");
                // Variant 22 copies the state with true as its first flag, while variants 23 to 28
                // and the default all pass false.
                return DeleteAccountState.copy$default(deleteAccountState, true, null, null, 6);
            case 23:
                DeleteAccountState deleteAccountState2 = (DeleteAccountState) obj;
                Intrinsics.checkNotNullParameter(deleteAccountState2, "$this$setState");
                DeleteAccountUiModel deleteAccountUiModel = deleteAccountState2.uiModel;
                // A null uiModel stays null; otherwise the copy gets ErrorKeys.ofBoolean(false),
                // in contrast to ErrorKeys.ofBoolean(true) in variant 26.
                return DeleteAccountState.copy$default(deleteAccountState2, false, deleteAccountUiModel != null ? DeleteAccountUiModel.copy$default(deleteAccountUiModel, ErrorKeys.ofBoolean(false), null, 61) : null, null, 5);
            case 24:
                DeleteAccountState deleteAccountState3 = (DeleteAccountState) obj;
                Intrinsics.checkNotNullParameter(deleteAccountState3, "$this$setState");
                DeleteAccountUiModel deleteAccountUiModel2 = deleteAccountState3.uiModel;
                DeleteAccountUiModel updatedUiModel;
                // A null at any level carries through: with no uiModel the result holds null, and
                // with no terms model the copied uiModel holds null terms.
                if (deleteAccountUiModel2 != null) {
                    TermsUiModel termsUiModel = deleteAccountUiModel2.termsUiModel;
                    TermsUiModel updatedTerms;
                    if (termsUiModel != null) {
                        // Builds an error model from string resources: the delete-account title,
                        // one something-went-wrong message, no spacing, a close action, and one
                        // action that returns to the my-account state.
                        Wrapper title = new Wrapper(R.string.classic_android_settings_flow_my_account_delete_account_title, new Object[0]);
                        List messages = ListFactory.listOf(new Wrapper(R.string.classic_android_settings_flow_my_account_delete_account_something_wrong, new Object[0]));
                        Spacing spacing = Spacing.NONE;
                        ActionUiModel closeAction = new ActionUiModel(ActionIcon.CLOSE, ActionIconStyle.NONE, 4);
                        List actions = ListFactory.listOf(new ActionUiModel(ReturnToMyAccountState.INSTANCE, ActionTarget.NONE, 4));
                        updatedTerms = TermsUiModel.copy$default(termsUiModel, new ErrorUiModel(title, messages, null, spacing, closeAction, actions, 9), null, 119);
                    } else {
                        updatedTerms = null;
                    }
                    updatedUiModel = DeleteAccountUiModel.copy$default(deleteAccountUiModel2, null, updatedTerms, 55);
                } else {
                    updatedUiModel = null;
                }
                return DeleteAccountState.copy$default(deleteAccountState3, false, updatedUiModel, null, 5);
            case 25:
                DeleteAccountState deleteAccountState4 = (DeleteAccountState) obj;
                Intrinsics.checkNotNullParameter(deleteAccountState4, "$this$setState");
                DeleteAccountUiModel deleteAccountUiModel4 = deleteAccountState4.uiModel;
                DeleteAccountUiModel updatedUiModel2;
                if (deleteAccountUiModel4 != null) {
                    TermsUiModel termsUiModel2 = deleteAccountUiModel4.termsUiModel;
                    // Variant 25 copies the terms model with both content and items arguments
                    // given as null, with the same null carry-through as variant 24.
                    updatedUiModel2 = DeleteAccountUiModel.copy$default(deleteAccountUiModel4, null, termsUiModel2 != null ? TermsUiModel.copy$default(termsUiModel2, null, null, 119) : null, 55);
                } else {
                    updatedUiModel2 = null;
                }
                return DeleteAccountState.copy$default(deleteAccountState4, false, updatedUiModel2, null, 5);
            case 26:
                DeleteAccountState deleteAccountState5 = (DeleteAccountState) obj;
                Intrinsics.checkNotNullParameter(deleteAccountState5, "$this$setState");
                DeleteAccountUiModel deleteAccountUiModel5 = deleteAccountState5.uiModel;
                return DeleteAccountState.copy$default(deleteAccountState5, false, deleteAccountUiModel5 != null ? DeleteAccountUiModel.copy$default(deleteAccountUiModel5, ErrorKeys.ofBoolean(true), null, 61) : null, null, 5);
            case 27:
                DeleteAccountState deleteAccountState6 = (DeleteAccountState) obj;
                Intrinsics.checkNotNullParameter(deleteAccountState6, "$this$setState");
                DeleteAccountUiModel deleteAccountUiModel6 = deleteAccountState6.uiModel;
                return DeleteAccountState.copy$default(deleteAccountState6, false, deleteAccountUiModel6 != null ? DeleteAccountUiModel.copy$default(deleteAccountUiModel6, ErrorKeys.ofBoolean(false), null, 61) : null, null, 5);
            case 28:
                DeleteAccountState deleteAccountState7 = (DeleteAccountState) obj;
                // The receiver is cast without the null check the other cases make before reading
                // it.
                DeleteAccountUiModel deleteAccountUiModel7 = deleteAccountState7.uiModel;
                DeleteAccountUiModel updatedUiModel3;
                if (deleteAccountUiModel7 != null) {
                    TermsUiModel termsUiModel3 = deleteAccountUiModel7.termsUiModel;
                    TermsUiModel updatedTerms2;
                    if (termsUiModel3 != null) {
                        ErrorUiModel errorUiModel = termsUiModel3.content;
                        ErrorUiModel updatedContent;
                        if (errorUiModel != null) {
                            ActionUiModel actionUiModel = errorUiModel.footer;
                            // When the content has a footer, it is copied with true; a missing
                            // footer stays null and a missing content gives null.
                            updatedContent = ErrorUiModel.copy$default(errorUiModel, false, actionUiModel != null ? ActionUiModel.copy$default(actionUiModel, true, 9) : null, null, 95);
                        } else {
                            updatedContent = null;
                        }
                        // This reads the same terms model as termsUiModel3, which was already
                        // checked for null just above.
                        List list3 = deleteAccountState7.uiModel.termsUiModel.items;
                        ArrayList list4;
                        if (list3 != null) {
                            Iterable iterable = (Iterable) list3;
                            // Capacity is the collection's size, or 10 when the iterable is not a
                            // Collection.
                            list4 = new ArrayList(CollectionSizer.collectionSizeOrDefault(iterable, 10));
                            for (ActionUiModel actionUiModel2 : (Iterable<ActionUiModel>) iterable) {
                                // Only LINK actions are copied with true, and all others are kept
                                // as they are, in the same order; for example [LINK, BUTTON]
                                // becomes [LINK copy, original BUTTON].
                                if (Intrinsics.areEqual(actionUiModel2.type, ActionType.LINK)) {
                                    actionUiModel2 = ActionUiModel.copy$default(actionUiModel2, true, 9);
                                }
                                list4.add(actionUiModel2);
                            }
                        } else {
                            list4 = null;
                        }
                        updatedTerms2 = TermsUiModel.copy$default(termsUiModel3, updatedContent, list4, 55);
                    } else {
                        updatedTerms2 = null;
                    }
                    updatedUiModel3 = DeleteAccountUiModel.copy$default(deleteAccountUiModel7, null, updatedTerms2, 55);
                } else {
                    updatedUiModel3 = null;
                }
                return DeleteAccountState.copy$default(deleteAccountState7, false, updatedUiModel3, null, 5);
            default:
                DeleteAccountState deleteAccountState8 = (DeleteAccountState) obj;
                DeleteAccountUiModel deleteAccountUiModel8 = deleteAccountState8.uiModel;
                // With no uiModel, or a uiModel without errorUiModel, the state gets a fresh
                // DeleteAccountUiModel with LOADING status instead.
                if ((deleteAccountUiModel8 != null ? deleteAccountUiModel8.errorUiModel : null) == null) {
                    return DeleteAccountState.copy$default(deleteAccountState8, false, new DeleteAccountUiModel(DeleteAccountStatus.LOADING, null, 62), null, 5);
                }
                ErrorUiModel errorUiModel2 = deleteAccountUiModel8.errorUiModel;
                ActionUiModel actionUiModel3 = errorUiModel2.footer;
                // A footer, if present, is copied with true, and a missing footer stays null.
                ActionUiModel updatedFooter = actionUiModel3 != null ? ActionUiModel.copy$default(actionUiModel3, true, 9) : null;
                Iterable items = (Iterable) deleteAccountState8.uiModel.errorUiModel.items;
                ArrayList arrayList3 = new ArrayList(CollectionSizer.collectionSizeOrDefault(items, 10));
                for (ActionUiModel actionUiModel4 : (Iterable<ActionUiModel>) items) {
                    // Every error item is copied with false, and the list keeps its size and
                    // order.
                    arrayList3.add(ActionUiModel.copy$default(actionUiModel4, false, 11));
                }
                // Rebuilds the state with the error model copied using true, the updated footer
                // and the new item list; it passes false for the state's first flag, as variants
                // 23 to 28 do.
                return DeleteAccountState.copy$default(deleteAccountState8, false, DeleteAccountUiModel.copy$default(deleteAccountUiModel8, ErrorUiModel.copy$default(errorUiModel2, true, updatedFooter, arrayList3, 30), null, 61), null, 5);
        }
    }

    /**
     * Any int is accepted; values outside 0 to 28 select the default case.
     */
    public ConfigAction(int i) {
        this.variant = i;
    }

    /**
     * Always produces variant 2, the default-request setup; the argument is not stored.
     */
    public ConfigAction(CountryCodeProvider countryCodeProvider) {
        this.variant = 2;
    }
}
