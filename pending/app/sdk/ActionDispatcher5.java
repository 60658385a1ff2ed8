/*
 * Implements one Function1 whose id field picks which of many unrelated lambda bodies invoke runs.
 * Each body casts its single argument to the type it expects, so an argument of another type fails
 * with ClassCastException. The bodies cover several jobs: view-state updates that set an error
 * category or refresh the SKU state, and setup of an HTTP logging plugin and a response observer
 * plugin. Others filter orders, build a navigation exit transition, map an HTTP response to an
 * error value, set OkHttp builder options, apply accessibility semantics, register three DI
 * singletons and look up serializers. Apart from id, the instance holds no state between calls.
 */
package app.sdk;

import com.peltenor.flowdata.settings.myorder.order.model.OrderDto;
import com.peltenor.flowdata.settings.myorder.order.model.OrderResultDto;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsSenderAliasesContainer;
import com.peltenor.peltenor.ui.payment.PaymentResultActivity;
import com.peltenor.settingsflow.myorders.ui.RecipientDetailFieldsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ActionDispatcher5 implements Function1 {
    // Selects which lambda body this instance runs.
    public final int id;

    public ActionDispatcher5(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Shared Unit value returned by the bodies that only have side effects.
        Unit unit = Unit.INSTANCE;
        // Stays null unless case 2 or 3 finds an existing SKU state to copy.
        SkuState skuState = null;
        switch (this.id) {
            case 0: {
                ViewState2 viewState = (ViewState2) p0;
                // Returns a copy of the view state whose error category is CLIENT_CODE; cases 1
                // and 4 differ only in using SERVER_CODE and UNKNOWN_CODE.
                return ViewState2.copy(viewState, null, 0, 0, 0, 0, 0, 0, 0, ErrorCategory.CLIENT_CODE, null, 767);
            }
            case 1: {
                ViewState2 viewState = (ViewState2) p0;
                return ViewState2.copy(viewState, null, 0, 0, 0, 0, 0, 0, 0, ErrorCategory.SERVER_CODE, null, 767);
            }
            case 2: {
                ViewState2 viewState = (ViewState2) p0;
                SkuState currentSku = viewState.skuState;
                // A missing SKU state is not created here, so a view state without a SKU comes
                // back with null in that slot.
                if (currentSku != null) {
                    skuState = SkuState.copy(currentSku, null, null, null, 49151);
                }
                return ViewState2.copy(viewState, skuState, 0, 0, 0, 0, 0, 0, 0, null, null, 1022);
            }
            case 3: {
                ViewState2 viewState = (ViewState2) p0;
                SkuState currentSku = viewState.skuState;
                if (currentSku != null) {
                    skuState = SkuState.copy(currentSku, null, null, null, 49151);
                }
                // Case 3 has exactly the same body as case 2, so either id yields the same new
                // view state.
                return ViewState2.copy(viewState, skuState, 0, 0, 0, 0, 0, 0, 0, null, null, 1022);
            }
            case 4: {
                ViewState2 viewState = (ViewState2) p0;
                return ViewState2.copy(viewState, null, 0, 0, 0, 0, 0, 0, 0, ErrorCategory.UNKNOWN_CODE, null, 767);
            }
            case 5: {
                PluginBuilder createClientPlugin = (PluginBuilder) p0;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                LoggingConfig loggingConfig = (LoggingConfig) createClientPlugin.pluginConfig;
                HttpLogger logger = loggingConfig.logger;
                // Falls back to a new BuiltInLogger when the logging configuration supplies no
                // logger, so the hooks below always get a non-null logger.
                if (logger == null) {
                    int marker = LoggerDefaults.marker;
                    logger = new BuiltInLogger(23);
                }
                LogDetail level = loggingConfig.level;
                ArrayList filters = loggingConfig.filters;
                ArrayList sanitizers = loggingConfig.sanitizers;
                // Registers handlers for request send, response arrival and body receipt, all
                // sharing the same level; the filters and the logger go only to the request hook,
                // and the sanitizers go to the first two hooks.
                createClientPlugin.on(RequestSendHook.INSTANCE, new HookHandler(filters, logger, level, sanitizers, null));
                createClientPlugin.on(ResponseArrivalHook.INSTANCE, new ResponseHookHandler(level, sanitizers, null));
                createClientPlugin.on(BodyReceiveHook.INSTANCE, new SuspendBlock(level, null, 8));
                if (level.bodyEnabled) {
                    // Response bodies are logged through an observer plugin installed on the same client.
                    ResponseBodyLogger bodyLogger = new ResponseBodyLogger(level, null);
                    PluginDescriptor descriptor = ResponseObserverPlugin.descriptor;
                    // A fresh observer config comes from the plugin descriptor's factory and gets
                    // the body logger as its response handler before installation, so the
                    // installed instance already carries the handler.
                    Object observerConfig = ((ConfigFactory) descriptor.configFactory).invoke();
                    ObserverConfig prepared = (ObserverConfig) observerConfig;
                    Intrinsics.checkNotNullParameter(prepared, "$this$prepare");
                    prepared.responseHandler = bodyLogger;
                    Function1 pluginBody = (Function1) descriptor.body;
                    PluginKey pluginKey = (PluginKey) descriptor.key;
                    // Installs the observer plugin into the client that owns this plugin builder;
                    // when level.bodyEnabled is false, this step is skipped and no observer plugin
                    // is added.
                    descriptor.install(new PluginInstance(pluginKey, observerConfig, pluginBody), createClientPlugin.client);
                }
                return unit;
            }
            case 6: {
                OrderResultDto it = (OrderResultDto) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                List results = it.getResults();
                ArrayList filtered = null;
                // A null result list yields null rather than an empty list; otherwise a new list
                // keeps only orders whose hasCards() is true, so three orders with one having
                // cards give a one-element list, and none give an empty list.
                if (results != null) {
                    filtered = new ArrayList();
                    for (Object obj : results) {
                        if (((OrderDto) obj).hasCards()) {
                            filtered.add(obj);
                        }
                    }
                }
                return filtered;
            }
            case 7: {
                AnimatedScope composable = (AnimatedScope) p0;
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                ItemDescriptor itemDescriptor = (ItemDescriptor) ((AnimatedScopeImpl) composable).getTargetState();
                // Only a target destination whose route equals "empty_dashboard" gets the
                // slide-out exit transition, built with an instance of this class using id 8; any
                // other route returns null.
                if (Intrinsics.areEqual(itemDescriptor.destination.route, "empty_dashboard")) {
                    return AnimationDefaults.slideOut(new ActionDispatcher5(8));
                }
                return null;
            }
            // Returns 1000 for any Integer argument; the getClass call makes a null argument throw
            // NullPointerException.
            case 8:
                ((Integer) p0).getClass();
                return 1000;
            case 9: {
                Response response = (Response) p0;
                Intrinsics.checkNotNullParameter(response, "it");
                // Maps the HTTP status to an error value. The codes 401, 408, 460, 461 and 462 are
                // checked first, so they never reach the general 4xx branch; for example 401 gives
                // SERVER_REJECTS_ACCESS_TOKEN and 408 gives the TimeoutError singleton rather than
                // a ServerError.
                int code = response.code();
                if (code != 401) {
                    if (code != 408) {
                        if (code != 460) {
                            if (code != 461) {
                                if (code != 462) {
                                    // Any other status from 400 to 499, such as 404, has its
                                    // details parsed from the response and yields GENERIC_ERROR
                                    // carrying both parsed strings.
                                    if (400 <= code && code < 500) {
                                        ValuePair details = ApiCallKt.parseError(response);
                                        return new ServerError(ErrorCode.GENERIC_ERROR, (String) details.first, (String) details.second);
                                    } else if (code == 503) {
                                        if (response.errorBody() != null) {
                                            ResponseBody errorBody = response.errorBody();
                                            // String.valueOf turns a null content type into the
                                            // text "null", which does not match and so falls
                                            // through to SERVER_UNAVAILABLE.
                                            if (StringUtils2.contains(String.valueOf(errorBody != null ? errorBody.contentType() : null), "text/html", true)) {
                                                return new ServerError(ErrorCode.SERVER_UNDER_MAINTENANCE, null, 6);
                                            }
                                        }
                                        return new ServerError(ErrorCode.SERVER_UNAVAILABLE, null, 6);
                                    } else if (500 <= code && code < 600) {
                                        return new ServerError(ErrorCode.SERVER_INTERNAL_ERROR, null, 6);
                                    } else {
                                        return new ServerError(ErrorCode.UNKNOWN, null, 6);
                                    }
                                } else {
                                    // 462 gives CLIENT_TOO_OLD; 461 below gives PENDING_ORDER with
                                    // only the first parsed error string, and 460 gives
                                    // SERVER_REQUEST_2FA_CHALLENGE.
                                    return new ServerError(ErrorCode.CLIENT_TOO_OLD, null, 6);
                                }
                            } else {
                                return new ServerError(ErrorCode.PENDING_ORDER, (String) ApiCallKt.parseError(response).first, 4);
                            }
                        } else {
                            return new ServerError(ErrorCode.SERVER_REQUEST_2FA_CHALLENGE, null, 6);
                        }
                    } else {
                        return TimeoutError.INSTANCE;
                    }
                } else {
                    return new ServerError(ErrorCode.SERVER_REJECTS_ACCESS_TOKEN, null, 6);
                }
            }
            case 10: {
                OkHttpClient.Builder builder = (OkHttpClient.Builder) p0;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                // Turns off following of both plain and HTTP-to-HTTPS redirects so redirect
                // responses reach the caller as they are, while keeping OkHttp's retry after
                // connection failures.
                builder.followRedirects(false);
                builder.followSslRedirects(false);
                builder.retryOnConnectionFailure(true);
                return unit;
            }
            case 11: {
                OkHttpClient client = (OkHttpClient) p0;
                // Accepts the built client without changing it.
                Intrinsics.checkNotNullParameter(client, "it");
                return unit;
            }
            case 12: {
                PaymentError paymentError = (PaymentError) p0;
                int stable = PaymentResultActivity.$stable;
                String.format("error code %d", new Object[]{paymentError.code});
                return null;
            }
            case 13: {
                Marker6 clearAndSetSemantics = (Marker6) p0;
                // Cases 13 and 15 only check the receiver for null and set nothing on it.
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                return unit;
            }
            case 14: {
                String it = (String) p0;
                // Accepts any non-null string and does nothing with it.
                Intrinsics.checkNotNullParameter(it, "it");
                return unit;
            }
            case 15: {
                Marker6 clearAndSetSemantics = (Marker6) p0;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                return unit;
            }
            case 16: {
                Marker6 semantics = (Marker6) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Cases 16 and 24 delegate to SemanticsUtil.configure, while cases 17, 18, 19 and
                // 21 delegate to SemanticsDefaults.apply.
                SemanticsUtil.configure(semantics);
                return unit;
            }
            case 17: {
                Marker6 semantics = (Marker6) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsDefaults.apply(semantics);
                return unit;
            }
            case 18: {
                Marker6 semantics = (Marker6) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsDefaults.apply(semantics);
                return unit;
            }
            case 19: {
                Marker6 semantics = (Marker6) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsDefaults.apply(semantics);
                return unit;
            }
            case 20: {
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Answers false for every non-null string.
                return Boolean.FALSE;
            }
            case 21: {
                Marker6 semantics = (Marker6) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsDefaults.apply(semantics);
                return unit;
            }
            case 22:
                // Delegates straight to the recipient-detail helper without a null check of its
                // own.
                return RecipientDetailFieldsKt.access$ignoreBodyTextChange((String) p0);
            case 23: {
                DiModule module = (DiModule) p0;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Registers three singleton definitions in order, for ModuleWrapper, AccountStore
                // and CurrencyStore, each under the root qualifier with a FactoryLambda built from
                // id 11, 12 or 13.
                FactoryLambda definition = new FactoryLambda(11);
                DefinitionKind kind = DefinitionKind.Singleton;
                KClassRef type = Reflection.getOrCreateKotlinClass(ModuleWrapper.class);
                DefinitionQualifier qualifier = ResourceHolder.rootQualifier;
                Definition beanDefinition = new Definition(qualifier, type, definition);
                SingletonFactory factory = new SingletonFactory(beanDefinition);
                module.register(factory);
                boolean createdAtStart = module.createdAtStart;
                // When the module is marked createdAtStart, each factory is also queued as an
                // eager instance; the flag is read once and reused for all three.
                if (createdAtStart) {
                    module.eagerInstances.add(factory);
                }
                FactoryLambda definition2 = new FactoryLambda(12);
                KClassRef type2 = Reflection.getOrCreateKotlinClass(AccountStore.class);
                Definition beanDefinition2 = new Definition(qualifier, type2, definition2);
                SingletonFactory factory2 = new SingletonFactory(beanDefinition2);
                module.register(factory2);
                if (createdAtStart) {
                    module.eagerInstances.add(factory2);
                }
                FactoryLambda definition3 = new FactoryLambda(13);
                KClassRef type3 = Reflection.getOrCreateKotlinClass(CurrencyStore.class);
                Definition beanDefinition3 = new Definition(qualifier, type3, definition3);
                SingletonFactory factory3 = new SingletonFactory(beanDefinition3);
                module.register(factory3);
                if (createdAtStart) {
                    module.eagerInstances.add(factory3);
                }
                return unit;
            }
            case 24: {
                Marker6 semantics = (Marker6) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsUtil.configure(semantics);
                return unit;
            }
            case 25: {
                PluginBuilder createClientPlugin = (PluginBuilder) p0;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                // Reads the response handler from the observer config and attaches it to the call
                // setup hook; case 5 is where a body logger is put into such a config before
                // installation.
                ResponseCallback handler = ((ObserverConfig) createClientPlugin.pluginConfig).responseHandler;
                createClientPlugin.on(CallSetupHook.INSTANCE, new HookHandler(createClientPlugin, (SuspendCallback) handler, null));
                return unit;
            }
            case 26: {
                String it = (String) p0;
                int stable = SendFriendRecipientDetailsSenderAliasesContainer.$stable;
                return unit;
            }
            case 27: {
                DescriptorBuilder builder = (DescriptorBuilder) p0;
                // Leaves the descriptor builder unchanged.
                Intrinsics.checkNotNullParameter(builder, "<this>");
                return unit;
            }
            case 28: {
                LayoutSpec spec = (LayoutSpec) p0;
                Intrinsics.checkNotNullParameter(spec, "it");
                // Looks up a serializer for the spec; if none exists, a polymorphic spec gets an
                // InterfaceSerializer and anything else gives null.
                KSerializer serializer = LongSentinel.serializerOrNull(spec);
                if (serializer == null) {
                    if (Logger.isPolymorphic(spec)) {
                        return new InterfaceSerializer(spec);
                    }
                    return null;
                }
                return serializer;
            }
            // Handles every id other than 0 to 28, for example 29; it resolves the serializer
            // exactly as case 28 does, then wraps it with HandlerFactory.nullable, returning null
            // when nothing resolves.
            default: {
                LayoutSpec spec = (LayoutSpec) p0;
                Intrinsics.checkNotNullParameter(spec, "it");
                KSerializer serializer = LongSentinel.serializerOrNull(spec);
                if (serializer == null && ((serializer = (KSerializer) (Logger.isPolymorphic(spec) ? new InterfaceSerializer(spec) : null)) == null)) {
                    return null;
                }
                return HandlerFactory.nullable(serializer);
            }
        }
    }
}
