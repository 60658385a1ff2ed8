// Stand-in for uCrop's com.yalantis.ucrop.UCropFragment (the served ucrop 2.2.0 has no fragment API).
// Hosts the served UCropView, set up from UCrop's intent extras, and reports the crop to the host's callback.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

public class UCropFragment extends Fragment {
    public static final String TAG = "UCropFragment";

    private UCropFragmentCallback callback;
    private UCropView uCropView;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int compressQuality = 90;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    public void setCallback(UCropFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uCropView = new UCropView(inflater.getContext(), null);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String formatName = args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        // An empty format name throws here, unlike uCrop's fragment, which keeps JPEG when the
        // name is empty.
        if (formatName != null) {
            compressFormat = Bitmap.CompressFormat.valueOf(formatName);
        }
        compressQuality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, compressQuality);

        // Of the UCrop.Options extras, only freestyle crop, aspect ratio, maximum size and
        // compression are applied here. uCrop's fragment also reads the gesture, scaling, overlay
        // and grid options.
        GestureCropImageView image = uCropView.getCropImageView();
        OverlayView overlay = uCropView.getOverlayView();
        overlay.setFreestyleCropEnabled(args.getBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));
        float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (x > 0 && y > 0) {
            image.setTargetAspectRatio(x / y);
        }
        int maxX = args.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = args.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0) {
            image.setMaxResultImageSizeX(maxX);
            image.setMaxResultImageSizeY(maxY);
        }
        Uri input = args.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (input != null && output != null) {
            try {
                image.setImageUri(input, output);
            } catch (Exception e) {
                finishWith(getError(e));
            }
        } else {
            finishWith(getError(new NullPointerException("Both input and output Uri must be specified")));
        }
        return uCropView;
    }

    /** Crops the shown image to the frame and saves it to the output Uri; the result goes to the callback. */
    public void cropAndSaveImage() {
        if (uCropView == null) {
            return;
        }
        if (callback != null) {
            callback.loadingProgress(true);
        }
        final GestureCropImageView image = uCropView.getCropImageView();
        image.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                finishWith(getResult(resultUri, image.getTargetAspectRatio(), imageWidth, imageHeight));
            }

            @Override
            public void onCropFailure(Throwable t) {
                finishWith(getError(t));
            }
        });
    }

    protected UCropResult getResult(Uri uri, float resultAspectRatio, int imageWidth, int imageHeight) {
        return new UCropResult(Activity.RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, uri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, resultAspectRatio)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight));
    }

    protected UCropResult getError(Throwable throwable) {
        return new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }

    private void finishWith(UCropResult result) {
        if (callback != null) {
            callback.loadingProgress(false);
            callback.onCropFinish(result);
        }
    }

    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
