/*
 * Creates view models in one of three modes, chosen by type, with payload holding that mode's
 * input. Mode 0 treats the payload as an activity and builds a feature component from its shared
 * data. Mode 1 treats the payload as a component builder and picks either a provider keyed by
 * class name or an assisted factory that is passed to a creation callback. Any other type treats
 * the payload as an initializer array and checks that the requested class is listed.
 */
package app.sdk;

import androidx.activity.ComponentActivity;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactory implements ViewModelCreator {

    public final int type;

    /**
     * Its runtime type must match the mode in type: an activity, a component builder or an
     * initializer array. Otherwise the casts in create throw ClassCastException.
     */
    public final Object payload;

    public ViewModelFactory(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final BaseViewModel create(Class modelClass, ViewModelExtras extras) {
        int i = type;
        Object obj = payload;
        switch (i) {
            case 0: {
                SavedStateHandleHolder holderResult = new SavedStateHandleHolder();
                holderResult.extras = extras;

                // The activity's shared data component is obtained through Disposable2 and wrapped
                // in a new FeatureComponent, which is paired with the extras holder.
                SharedDataComponent sharedData = ((SharedDataComponent) (Disposable2) ArrayCopier.get((ComponentActivity) obj, Disposable2.class)).sharedData;
                FeatureComponent featureComponent = new FeatureComponent(sharedData);
                return new ViewModelImpl(featureComponent, holderResult);
            }
            case 1: {
                // This registry is attached to the created view model as a closeable at the end,
                // so it is released when the view model is cleared.
                MainThreadRegistry listener = new MainThreadRegistry();
                CoroutineScopeHolder holderResult = HandlerFactory.createHolder(extras);
                // Holds two key and factory pairs: keys at indices 0 and 2 and factories at 1 and
                // 3. This is why PackedMap.create is later called with a count of 2.
                Object[] assistedEntries = new Object[4];
                assistedEntries[0] = "mdi.sdk.vF1";
                Paint2 componentBuilder = (Paint2) obj;
                // The scope holder built from the extras is stored on the builder first, because
                // the component below reads it back from there.
                componentBuilder.scopeHolder = holderResult;
                Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) componentBuilder.scopeHolder;
                FeatureComponent featureComponent = (FeatureComponent) componentBuilder.featureComponent;
                SharedDataComponent sharedData = (SharedDataComponent) componentBuilder.sharedDataComponent;
                ViewModelComponent component = new ViewModelComponent(sharedData, featureComponent, scopeHolder);
                ViewModelComponent entryPoint = (ViewModelComponent) (ViewModelEntryPoint) EntryPointAccessor.get(entryPointClass, component);
                entryPoint.getClass();
                // The expected size 28 matches the 28 provider entries added below.
                BuilderChecks.checkNonNegative(28, "expectedSize");
                MapBuilder mapBuilder = new MapBuilder(28);
                int marker = KtHelpers.marker;
                mapBuilder.put("mdi.sdk.Ri", entryPoint.firstViewModelProvider);
                mapBuilder.put("mdi.sdk.Qt", entryPoint.secondViewModelProvider);
                mapBuilder.put("mdi.sdk.JA", entryPoint.thirdViewModelProvider);
                mapBuilder.put("mdi.sdk.eC", entryPoint.fourthViewModelProvider);
                mapBuilder.put("mdi.sdk.xD", entryPoint.fifthViewModelProvider);
                mapBuilder.put("mdi.sdk.vF", entryPoint.sixthViewModelProvider);
                mapBuilder.put("mdi.sdk.c30", entryPoint.seventhViewModelProvider);
                mapBuilder.put("mdi.sdk.zr0", entryPoint.eighthViewModelProvider);
                mapBuilder.put("mdi.sdk.xs0", entryPoint.ninthViewModelProvider);
                mapBuilder.put("mdi.sdk.vt0", entryPoint.tenthViewModelProvider);
                mapBuilder.put("mdi.sdk.Vt0", entryPoint.eleventhViewModelProvider);
                mapBuilder.put("mdi.sdk.nu0", entryPoint.twelfthViewModelProvider);
                mapBuilder.put("mdi.sdk.Bu0", entryPoint.thirteenthViewModelProvider);
                mapBuilder.put("mdi.sdk.Zu0", entryPoint.fourteenthViewModelProvider);
                mapBuilder.put("mdi.sdk.Tw0", entryPoint.fifteenthViewModelProvider);
                mapBuilder.put("mdi.sdk.vN0", entryPoint.sixteenthViewModelProvider);
                mapBuilder.put("mdi.sdk.MN0", entryPoint.seventeenthViewModelProvider);
                mapBuilder.put("mdi.sdk.u51", entryPoint.eighteenthViewModelProvider);
                mapBuilder.put("mdi.sdk.qd1", entryPoint.nineteenthViewModelProvider);
                mapBuilder.put("mdi.sdk.Sj1", entryPoint.twentiethViewModelProvider);
                mapBuilder.put("mdi.sdk.Sk1", entryPoint.twentyFirstViewModelProvider);
                mapBuilder.put("com.peltenor.peltenor.di.gift.PreviewGiftViewModel", entryPoint.previewGiftViewModelProvider);
                mapBuilder.put("mdi.sdk.Xp1", entryPoint.twentyThirdViewModelProvider);
                mapBuilder.put("mdi.sdk.TK1", entryPoint.twentyFourthViewModelProvider);
                mapBuilder.put("mdi.sdk.gL1", entryPoint.twentyFifthViewModelProvider);
                mapBuilder.put("mdi.sdk.JN1", entryPoint.twentySixthViewModelProvider);
                mapBuilder.put("mdi.sdk.PP1", entryPoint.twentySeventhViewModelProvider);
                mapBuilder.put("mdi.sdk.JR1", entryPoint.twentyEighthViewModelProvider);
                // The lookup is by fully qualified class name. It yields null when the class has
                // no plain provider.
                InstanceProvider provider = (InstanceProvider) mapBuilder.build().get(modelClass.getName());
                Function1 creationCallback = (Function1) extras.get(CallbackKeys.creationCallback);
                ViewModelComponent assistedEntryPoint = (ViewModelComponent) (ViewModelEntryPoint) EntryPointAccessor.get(ViewModelEntryPoint.class, component);
                assistedEntryPoint.getClass();
                // Each factory is placed straight into its slot of the pair array while also being
                // kept for the non-null check below.
                Object firstFactory = assistedEntries[1] = assistedEntryPoint.firstAssistedFactoryProvider.get();
                assistedEntries[2] = "mdi.sdk.j02";
                Object secondFactory = assistedEntries[3] = assistedEntryPoint.secondAssistedFactoryProvider.get();
                BuilderChecks.checkEntryNotNull("mdi.sdk.vF1", firstFactory);
                BuilderChecks.checkEntryNotNull("mdi.sdk.j02", secondFactory);
                // This is null when the class has no assisted factory.
                Object assistedFactory = PackedMap.create(2, assistedEntries, null).get(modelClass.getName());
                BaseViewModel viewModel;
                // Exactly one of provider and assisted factory must exist. The plain path forbids
                // a creation callback, and the assisted path requires one. Example: a class found
                // only in the provider map, with no callback in the extras, is built by
                // provider.get().
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                                + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (BaseViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // The callback receives the assisted factory and is expected to return the
                    // view model.
                    viewModel = (BaseViewModel) creationCallback.invoke(assistedFactory);
                }
                viewModel.addCloseable(new LifecycleCloser(listener, 0));
                return viewModel;
            }
            // Reached for type 2 and for any other value besides 0 and 1.
            default: {
                KtHelpers.checkNotNull(extras, "extras");
                KotlinClassRef jClass = ClassRefs.of(modelClass);
                ValueHolder2[] initializers = (ValueHolder2[]) obj;
                // The search below works on a copy of the array.
                ValueHolder2[] vmInitializers = Arrays.copyOf(initializers, initializers.length);
                KtHelpers.checkNotNull(vmInitializers, "initializers");
                BaseViewModel result = null;
                ValueHolder2 find = null;
                // A linear search that stops at the first initializer whose value equals the
                // requested class reference.
                for (ValueHolder2 it : vmInitializers) {
                    if (it.value.equals(jClass)) {
                        find = it;
                        break;
                    }
                }
                if (find != null) {
                    // A match only allows the call. The view model itself comes from
                    // ViewModelInitializers.initializer applied to the extras.
                    result = (BaseViewModel) ViewModelInitializers.initializer.invoke(extras);
                }

                // Throws both when no initializer matches and when the invoked initializer returns
                // null.
                if (result == null) {
                    throw new IllegalArgumentException(("No initializer set for given class " + jClass.qualifiedName()).toString());
                }
                return result;
            }
        }
    }

    /**
     * Selects mode 2, with the initializer array as the payload.
     */
    public ViewModelFactory(ValueHolder2[] initializers) {
        this.type = 2;
        KtHelpers.checkNotNull(initializers, "initializers");
        this.payload = initializers;
    }
}
