/*
 * Single-argument lambda that bundles many small bodies and picks one by the variant fixed at
 * construction. Most bodies are state updaters: given a ScreenState or CardScreenState, they
 * return a copy with one or two fields replaced, such as a loading state, an action state or an
 * error message. Others register a DI module's included modules, add two client plugin hooks,
 * apply SemanticsConfig to a semantics receiver, or return an Integer unchanged. Bodies that only
 * act on their receiver return UnitValue.INSTANCE, and the instance holds nothing but variant.
 */
package unnamed;

import com.peltenor.peltenor.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import app.sdk.ActionContext;
import app.sdk.ActionState;
import app.sdk.ArrayConversions;
import app.sdk.CardScreenState;
import app.sdk.Checks;
import app.sdk.ClassRef;
import app.sdk.ConfigAction;
import app.sdk.ContentLoadState;
import app.sdk.DefinitionFactory;
import app.sdk.DefinitionKind;
import app.sdk.DetailsLoadState;
import app.sdk.DiModule;
import app.sdk.HookCallback;
import app.sdk.HookHandler;
import app.sdk.InstanceDefinition;
import app.sdk.MessageData;
import app.sdk.MessageType;
import app.sdk.PluginBuilder;
import app.sdk.ProcessorImpl;
import app.sdk.ResourceHolder;
import app.sdk.ScopeQualifier;
import app.sdk.ScreenLoadingState;
import app.sdk.ScreenState;
import app.sdk.SemanticsConfig;
import app.sdk.ServiceClient;
import app.sdk.SingletonFactory;
import app.sdk.TypeLookup;
import app.sdk.UnitValue;
import app.sdk.Variant;

public final class StateReducer implements Function1 {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int variant;

    public StateReducer(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared return value for every body that only acts on its receiver.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            // Unboxing makes a null argument throw NullPointerException; otherwise the same
            // Integer comes back.
            case 0:
                ((Integer) obj).intValue();
                return (Integer) obj;
            case 1:
                DiModule module = (DiModule) obj;
                Checks.checkParameter(module, "$this$module");
                // ConfigAction(1) fills the first module, which is created empty and configured
                // before the second is built.
                ConfigAction configAction = new ConfigAction(1);
                DiModule firstModule = new DiModule(false);
                configAction.invoke(firstModule);
                DiModule secondModule = new DiModule(false);
                // The second module gets one singleton definition for ServiceClient under the root
                // qualifier, with DefinitionFactory(0) as its factory.
                DefinitionFactory factory = new DefinitionFactory(0);
                DefinitionKind kind = DefinitionKind.Singleton;
                ClassRef type = TypeLookup.classRef(ServiceClient.class);
                ScopeQualifier qualifier = ResourceHolder.ROOT_QUALIFIER;
                InstanceDefinition definition = new InstanceDefinition(qualifier, type, factory);
                SingletonFactory instanceFactory = new SingletonFactory(definition);
                secondModule.indexFactory(instanceFactory);
                // The factory joins eagerInstances only when the module's createdAtStart flag is
                // set; otherwise it is only indexed.
                if (secondModule.createdAtStart) {
                    secondModule.eagerInstances.add(instanceFactory);
                }
                DiModule[] modules = {firstModule, secondModule};
                ArrayList includedModules = module.includedModules;
                Checks.checkParameter(includedModules, "<this>");
                // Both modules are appended to the receiver's includedModules, first then second,
                // after any modules already there.
                includedModules.addAll((Collection) ArrayConversions.toList(modules));
                return unit;
            // Cases 2, 3, 5, 13, 14, 15, 27 and 28 and the default share this body, differing only
            // in the variant that selects it.
            case 2:
                ActionContext semantics = (ActionContext) obj;
                Checks.checkParameter(semantics, "$this$semantics");
                SemanticsConfig.apply(semantics);
                return unit;
            case 3:
                ActionContext semantics2 = (ActionContext) obj;
                Checks.checkParameter(semantics2, "$this$semantics");
                SemanticsConfig.apply(semantics2);
                return unit;
            case 4:
                PluginBuilder createClientPlugin = (PluginBuilder) obj;
                Checks.checkParameter(createClientPlugin, "$this$createClientPlugin");
                // Registers two hooks on the plugin builder, one under ProcessorImpl.typeOne and
                // one under Variant.TWO, each with a new handler whose second argument is null.
                createClientPlugin.on(ProcessorImpl.typeOne, new HookHandler(3, null));
                createClientPlugin.on(Variant.TWO, new HookCallback(2, null));
                return unit;
            case 5:
                ActionContext semantics3 = (ActionContext) obj;
                Checks.checkParameter(semantics3, "$this$semantics");
                SemanticsConfig.apply(semantics3);
                return unit;
            case 6:
                ScreenState setState = (ScreenState) obj;
                Checks.checkParameter(setState, "$this$setState");
                // In the copy$default mask, each set bit keeps the matching current field and each
                // clear bit takes the passed argument. Here 63 is binary 0111111 across the seven
                // fields, so only bit 6 is clear and the seventh field becomes null.
                return ScreenState.copy$default(setState, null, null, null, null, null, null, null, 63);
            case 7:
                ScreenState setState2 = (ScreenState) obj;
                Checks.checkParameter(setState2, "$this$setState");
                // 123 is binary 1111011: only bit 2 is clear, so the third field is set to null.
                return ScreenState.copy$default(setState2, null, null, null, null, null, null, null, 123);
            case 8:
                ScreenState setState3 = (ScreenState) obj;
                Checks.checkParameter(setState3, "$this$setState");
                // 111 is binary 1101111, which clears bit 4, so the fifth field becomes
                // ContentLoadState.LOADING.
                return ScreenState.copy$default(setState3, null, null, null, null, ContentLoadState.LOADING, null, null, 111);
            case 9:
                ScreenState it = (ScreenState) obj;
                // Mask 95 (1011111) clears bit 5, so only the sixth field changes, to LOADING here
                // and to FAILED in case 10.
                return ScreenState.copy$default(it, null, null, null, null, null, DetailsLoadState.LOADING, null, 95);
            case 10:
                ScreenState it2 = (ScreenState) obj;
                return ScreenState.copy$default(it2, null, null, null, null, null, DetailsLoadState.FAILED, null, 95);
            case 11:
                ScreenState it3 = (ScreenState) obj;
                // Mask 119 (1110111) clears bit 3, replacing the fourth field with IDLE here and
                // with FAILED in case 12.
                return ScreenState.copy$default(it3, null, null, null, ActionState.IDLE, null, null, null, 119);
            case 12:
                ScreenState setState4 = (ScreenState) obj;
                Checks.checkParameter(setState4, "$this$setState");
                return ScreenState.copy$default(setState4, null, null, null, ActionState.FAILED, null, null, null, 119);
            case 13:
                ActionContext semantics4 = (ActionContext) obj;
                Checks.checkParameter(semantics4, "$this$semantics");
                SemanticsConfig.apply(semantics4);
                return unit;
            case 14:
                ActionContext semantics5 = (ActionContext) obj;
                Checks.checkParameter(semantics5, "$this$semantics");
                SemanticsConfig.apply(semantics5);
                return unit;
            case 15:
                ActionContext semantics6 = (ActionContext) obj;
                Checks.checkParameter(semantics6, "$this$semantics");
                SemanticsConfig.apply(semantics6);
                return unit;
            case 16:
                CardScreenState setState5 = (CardScreenState) obj;
                Checks.checkParameter(setState5, "$this$setState");
                // CardScreenState takes twelve fields, so 4095 would keep all of them; 4063 is
                // 4095 minus 32, which clears bit 5, so the sixth field becomes
                // FULL_SCREEN_LOADING and the passed nulls and falses are ignored.
                return CardScreenState.copy$default(setState5, null, null, null, null, null, ScreenLoadingState.FULL_SCREEN_LOADING, null, null, null, false, false, false, 4063);
            case 17:
                CardScreenState setState6 = (CardScreenState) obj;
                Checks.checkParameter(setState6, "$this$setState");
                // 4031 is 4095 minus 64: bit 6 is clear, so the seventh field is set to null.
                return CardScreenState.copy$default(setState6, null, null, null, null, null, null, null, null, null, false, false, false, 4031);
            case 18:
                CardScreenState setState7 = (CardScreenState) obj;
                Checks.checkParameter(setState7, "$this$setState");
                // 3967 is 4095 minus 128, which clears bit 7 and sets the eighth field to null.
                return CardScreenState.copy$default(setState7, null, null, null, null, null, null, null, null, null, false, false, false, 3967);
            case 19:
                CardScreenState setState8 = (CardScreenState) obj;
                Checks.checkParameter(setState8, "$this$setState");
                // 3839 is 4095 minus 256, which clears bit 8, so the ninth field, which carries
                // MessageData in cases 22 and 24, is set to null.
                return CardScreenState.copy$default(setState8, null, null, null, null, null, null, null, null, null, false, false, false, 3839);
            case 20:
                CardScreenState setState9 = (CardScreenState) obj;
                Checks.checkParameter(setState9, "$this$setState");
                // 3327 is 4095 minus 768 (512 plus 256), which clears bits 8 and 9: the ninth
                // field becomes null and the tenth false.
                return CardScreenState.copy$default(setState9, null, null, null, null, null, null, null, null, null, false, false, false, 3327);
            case 21:
                CardScreenState setState10 = (CardScreenState) obj;
                // Same mask as case 16, so only the sixth field changes, here to
                // PULL_REFRESH_LOADING; case 26 repeats this body.
                return CardScreenState.copy$default(setState10, null, null, null, null, null, ScreenLoadingState.PULL_REFRESH_LOADING, null, null, null, false, false, false, 4063);
            case 22:
                CardScreenState setState11 = (CardScreenState) obj;
                // 3807 is 4095 minus 288 (256 plus 32), which clears bits 5 and 8: loading goes to
                // IDLE and the ninth field gets an error message built from the two string
                // resources; case 24 repeats this body.
                return CardScreenState.copy$default(setState11, null, null, null, null, null, ScreenLoadingState.IDLE, null, null, new MessageData(Integer.valueOf(R.string.classic_wallet_print_egift_card_error_title), Integer.valueOf(R.string.classic_wallet_print_egift_card_error_subtitle), MessageType.Error, 4), false, false, false, 3807);
            case 23:
                CardScreenState setState12 = (CardScreenState) obj;
                // Mask 4063 again: only the sixth field changes, to IDLE.
                return CardScreenState.copy$default(setState12, null, null, null, null, null, ScreenLoadingState.IDLE, null, null, null, false, false, false, 4063);
            case 24:
                CardScreenState setState13 = (CardScreenState) obj;
                return CardScreenState.copy$default(setState13, null, null, null, null, null, ScreenLoadingState.IDLE, null, null, new MessageData(Integer.valueOf(R.string.classic_wallet_print_egift_card_error_title), Integer.valueOf(R.string.classic_wallet_print_egift_card_error_subtitle), MessageType.Error, 4), false, false, false, 3807);
            case 25:
                CardScreenState setState14 = (CardScreenState) obj;
                Checks.checkParameter(setState14, "$this$setState");
                // 3039 is 4095 minus 1056 (1024 plus 32), which clears bits 5 and 10: the sixth
                // field becomes IDLE and the eleventh true.
                return CardScreenState.copy$default(setState14, null, null, null, null, null, ScreenLoadingState.IDLE, null, null, null, false, true, false, 3039);
            case 26:
                CardScreenState setState15 = (CardScreenState) obj;
                return CardScreenState.copy$default(setState15, null, null, null, null, null, ScreenLoadingState.PULL_REFRESH_LOADING, null, null, null, false, false, false, 4063);
            case 27:
                ActionContext semantics7 = (ActionContext) obj;
                Checks.checkParameter(semantics7, "$this$semantics");
                SemanticsConfig.apply(semantics7);
                return unit;
            case 28:
                ActionContext semantics8 = (ActionContext) obj;
                Checks.checkParameter(semantics8, "$this$semantics");
                SemanticsConfig.apply(semantics8);
                return unit;
            // Any variant not listed, including 29 and above or a negative value, runs the
            // semantics body.
            default:
                ActionContext semantics9 = (ActionContext) obj;
                Checks.checkParameter(semantics9, "$this$semantics");
                SemanticsConfig.apply(semantics9);
                return unit;
        }
    }
}
