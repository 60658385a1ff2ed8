// Stand-in for uCrop's com.yalantis.ucrop.UCropFragmentCallback (the served ucrop 2.2.0 has no fragment API).
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
