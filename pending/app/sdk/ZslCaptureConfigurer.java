/*
 * Adds a capture stage that sets the zero-shutter-lag request flag from an image-capture config.
 * It does this only when ZslQuirk is registered and the config holds the option. The parent
 * configuration runs first.
 */
package app.sdk;

import android.hardware.camera2.CaptureRequest;

public final class ZslCaptureConfigurer extends CaptureConfigurer {
    public static final ZslCaptureConfigurer INSTANCE;

    static {
        new TypeTag(18);
        INSTANCE = new ZslCaptureConfigurer();
    }

    @Override // app.sdk.CaptureConfigurer
    public final void configureCaptureOptions(ImageCaptureConfig optionsBundle, CaptureRequestBuilder builder) {
        MutableOptions optionsBundle2;
        int zslDisableMode;
        super.configureCaptureOptions(optionsBundle, builder);
        // The null check comes after the parent call, so the parent still sees a null config
        // before this throws.
        if (optionsBundle == null) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        optionsBundle2 = MutableOptions.create();
        if (optionsBundle.containsOption(ImageCaptureConfig.ZSL_OPTION)) {
            zslDisableMode = ((Integer) optionsBundle.retrieveOption(ImageCaptureConfig.ZSL_OPTION)).intValue();
            // Without the quirk, the option is ignored and the stage has no ZSL setting.
            if ((ZslQuirk) QuirkRegistry.registry.get(ZslQuirk.class) != null) {
                // mode 0 turns zero-shutter-lag on, mode 1 turns it off
                if (zslDisableMode == 0) {
                    optionsBundle2.setOption(CaptureKey.of((CaptureRequest.Key<Boolean>) CaptureRequest.CONTROL_ENABLE_ZSL), true);
                } else if (zslDisableMode == 1) {
                    optionsBundle2.setOption(CaptureKey.of((CaptureRequest.Key<Boolean>) CaptureRequest.CONTROL_ENABLE_ZSL), false);
                }
            }
        }
        // The stage is added every time, even when it has no options.
        builder.addStage(new CaptureKey(CaptureRequestFactory.build(optionsBundle2), 8));
    }
}
