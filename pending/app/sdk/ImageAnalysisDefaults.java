/*
 * Builds a fixed image-analysis use-case configuration once at class load, with a 640x480
 * resolution, a resolution selector made from the default ratio strategy and a rule on the default
 * size, rotation 0, the standard dynamic range and the image-analysis capture type. The builder's
 * options are then passed through ImmutableOptions.copyOf into the shared AnalysisUseCaseConfig.
 */
package app.sdk;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisUseCaseConfig imageAnalysisConfig;

    static {
        Size size = new Size(640, 480);
        DynamicRangeSpec dynamicRange = DynamicRangeSpec.standard;
        RatioStrategy ratioStrategy = RatioStrategy.defaultStrategy;
        Size size2 = SizeConstants.defaultSize;
        ResolutionRule resolutionRule = new ResolutionRule();
        resolutionRule.size = size2;
        resolutionRule.rule = 1;
        // The selector pairs the default ratio strategy with the size rule built just above.
        ResolutionSelectorSpec selector = new ResolutionSelectorSpec(ratioStrategy, resolutionRule);
        AnalysisConfigBuilder builder = new AnalysisConfigBuilder(2);
        builder.options.setOption(OutputOptionKeys.resolutionKey, size);
        builder.options.setOption(UseCaseOptionKeys.priorityKey, 1);
        builder.options.setOption(OutputOptionKeys.rotationKey, 0);
        builder.options.setOption(OutputOptionKeys.selectorKey, selector);
        builder.options.setOption(UseCaseOptionKeys.captureTypeKey, UseCaseCaptureType.IMAGE_ANALYSIS);
        if (!dynamicRange.equals(dynamicRange)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        builder.options.setOption(RangeOptionKeys.dynamicRangeKey, dynamicRange);
        imageAnalysisConfig = new AnalysisUseCaseConfig(ImmutableOptions.copyOf(builder.options));
    }
}
