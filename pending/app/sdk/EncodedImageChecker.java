/*
 * Image filter stage that takes an encoded image's size from the image itself. It accepts a result
 * only when the status lacks the flag and the compatibility rules approve it. It builds decode
 * options with sampling, progressive and full decoding all off.
 */
package app.sdk;

public final class EncodedImageChecker extends ImageFilterBase {

  public EncodedImageChecker(Progress3 previous, RequestFlags requestFlags, KeyValueList nextProducer,
                             int intermediateResultsCount) {
    super(previous, requestFlags, nextProducer, intermediateResultsCount);
  }

  @Override
  public final int getSize(ResultHolder2 encodedImage) {
    Intrinsics.checkNotNullParameter(encodedImage, "encodedImage");
    return encodedImage.getSize();
  }

  /**
   * Synchronized, so concurrent calls on one checker run one at a time.
   */
  @Override
  public final synchronized boolean checkResult(ResultHolder2 encodedImage, int status) {
    // a status with the flag set is rejected before the inherited check runs
    if (RequestFlags.isFlagSet(status)) {
      return false;
    }
    return compatibilityRules.isCompatible(encodedImage, status);
  }

  @Override
  public final DecodeOptions createOptions() {
    final DecodeOptions options = new DecodeOptions();
    options.sampleSize = 0;
    options.progressive = false;
    options.decodeAll = false;
    return options;
  }
}
