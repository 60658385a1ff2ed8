/*
 * Gathers device data during construction and later turns it, with the caller's request fields,
 * into a URL-encoded form body. The constructor works through the application held by the weak
 * reference. It reads the default display's size and density and, when camera permission is
 * granted, a few traits of the first listed camera. buildRequestBody then joins these stored
 * values with the request data, the event list and the static device fields of BaseRequest. When
 * the reference is already cleared, defaults are stored and the listener, if any, receives error
 * 504.
 */
package app.sdk;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import co.ixbenia.sdk.IxbeNiaEvent;
import co.ixbenia.sdk.IxbeNiaSDKListener;
import co.ixbenia.sdk.IxbeNiaUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;

public final class IxbeNiaRequest extends BaseRequest {
    /**
     * Source of cid, ddvc, ddk, request, userAgent and events for the form body.
     */
    public final ComponentContainer requestData;
    public final ScreenInfo screenInfo;
    public final ValueWriter2 deviceInfo;

    public IxbeNiaRequest(IxbeNiaSDKListener ixbeNiaSDKListener, WeakReference weakReference, ComponentContainer requestData) {
        this.requestData = requestData;

        // Stays at density 0 with the default size when the context is gone, the window service is
        // missing or no default display exists.
        ScreenInfo screenInfo = new ScreenInfo(0);
        if (weakReference.get() == null) {
            if (ixbeNiaSDKListener != null) {
                ixbeNiaSDKListener.onError(504, "Empty application context.");
            }
        } else {
            WindowManager windowManager = (WindowManager) ((Application) weakReference.get()).getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    screenInfo = new ScreenInfo(displayMetrics.densityDpi);
                    // getSize fills this object in place, so ScreenInfo serves as the point
                    // receiving width and height; negatives are clamped to 0 below.
                    defaultDisplay.getSize(screenInfo);
                    if (screenInfo.x < 0) {
                        screenInfo.x = 0;
                    }
                    if (screenInfo.y < 0) {
                        screenInfo.y = 0;
                    }
                } else {
                    screenInfo = new ScreenInfo(0);
                }
            }
        }
        this.screenInfo = screenInfo;

        // A reference found cleared above is still cleared here, so the listener receives 504 a
        // second time.
        CameraInfo cameraInfo = new CameraInfo(0);
        ValueWriter2 deviceInfo;
        if (weakReference.get() == null) {
            if (ixbeNiaSDKListener != null) {
                ixbeNiaSDKListener.onError(504, "Empty application context.");
            }
            deviceInfo = new ValueWriter2(false, cameraInfo, 9);
        } else {
            boolean cameraPermission = false;
            // Camera traits are read only with CAMERA permission granted; otherwise the stored
            // pair holds false and an empty CameraInfo.
            if (weakReference.get() != null && ContextPermissions.checkSelfPermission((Context) weakReference.get(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraPermission = true;
            }
            if (cameraPermission) {
                cameraInfo = new CameraInfo(0);
                try {
                    CameraManager cameraManager = (CameraManager) ((Application) weakReference.get()).getSystemService(Context.CAMERA_SERVICE);
                    if (cameraManager != null) {
                        String[] cameraIdList = cameraManager.getCameraIdList();
                        // Only the first camera id is inspected. An empty list, a missing service
                        // or any exception leaves the default CameraInfo(0).
                        if (cameraIdList.length > 0) {
                            cameraInfo = getCameraInfo(cameraManager.getCameraCharacteristics(cameraIdList[0]));
                        }
                    }
                } catch (Exception ignored) { }
            }
            // first holds the permission flag and second the camera info; buildRequestBody reads
            // both back.
            deviceInfo = new ValueWriter2(cameraPermission, cameraInfo, 9);
        }
        this.deviceInfo = deviceInfo;
    }

    /**
     * Holds at most two entries: name from INFO_VERSION on API 28 and above, and flash as the text
     * true or false, with a missing flash key counted as false.
     */
    public static CameraInfo getCameraInfo(CameraCharacteristics cameraInfo) {
        String valueOf;
        CameraInfo cameraInfo2 = new CameraInfo(0);
        if (Build.VERSION.SDK_INT >= 28) {
            cameraInfo2.put("name", (String) cameraInfo.get(CameraCharacteristics.INFO_VERSION));
        }
        Boolean bool = cameraInfo.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        if (bool) {
            valueOf = "true";
        } else {
            valueOf = "false";
        }
        cameraInfo2.put("flash", valueOf);
        return cameraInfo2;
    }

    public final FormBody buildRequestBody() {
        String events;
        ComponentContainer ixbeNiaRequestData = this.requestData;
        String request = IxbeNiaUtils.stringOrEmpty((String) ixbeNiaRequestData.request);
        String userAgent = IxbeNiaUtils.stringOrEmpty((String) ixbeNiaRequestData.userAgent);
        List ixbeNiaEvents = (List) ixbeNiaRequestData.events;
        if (ixbeNiaEvents == null) {
            // A missing event list is sent as an empty JSON array.
            events = "[]";
        } else {
            ArrayList arrayList = new ArrayList<>();
            for (IxbeNiaEvent ixbeNiaEvent : (List<IxbeNiaEvent>) ixbeNiaEvents) {
                arrayList.add(ixbeNiaEvent.customJsonString());
            }
            // ArrayList.toString joins entries with ", " inside brackets, so two events give [e1,
            // e2], each inserted as its raw JSON string.
            events = arrayList.toString();
        }
        ValueWriter2 deviceInfo = this.deviceInfo;
        deviceInfo.getClass();
        Locale.getDefault();
        CameraInfo cameraInfo = (CameraInfo) deviceInfo.second;
        // The permission flag and CameraInfo's string form are placed inside quotes without
        // escaping, for example "auth":"true".
        String camera = "{\"auth\":\"" + deviceInfo.first + "\", \"info\":\"" + cameraInfo + "\"}";
        String model = BaseRequest.model;
        // Each static device field from BaseRequest falls back to the empty string when null; cid,
        // ddvc, ddk, osr and osn are added without that fallback.
        if (model == null) {
            model = "";
        }
        String product = BaseRequest.product;
        if (product == null) {
            product = "";
        }
        String manufacturer = BaseRequest.manufacturer;
        if (manufacturer == null) {
            manufacturer = "";
        }
        String device = BaseRequest.device;
        if (device == null) {
            device = "";
        }
        String hardware = BaseRequest.hardware;
        if (hardware == null) {
            hardware = "";
        }
        String fingerprint = BaseRequest.fingerprint;
        if (fingerprint == null) {
            fingerprint = "";
        }
        String tagsValue = BaseRequest.tags;
        String tags = tagsValue == null ? "" : tagsValue;
        FormBody.Builder builder = new FormBody.Builder()
                .add("cid", (String) ixbeNiaRequestData.cid)
                .add("ddv", "1.9.0")
                .add("ddvc", (String) ixbeNiaRequestData.ddvc)
                .add("ddk", (String) ixbeNiaRequestData.ddk)
                .add("request", request)
                .add("os", "Android")
                .add("osr", BaseRequest.osRelease)
                .add("osn", BaseRequest.osName)
                .add("osv", "" + BaseRequest.osVersion)
                .add("ua", userAgent);
        ScreenInfo ixbeNiaScreenInfo = this.screenInfo;
        // Screen values are sent as decimal text, for example screen_x "1080".
        return builder.add("screen_x", "" + ixbeNiaScreenInfo.x)
                .add("screen_y", "" + ixbeNiaScreenInfo.y)
                .add("screen_d", "" + ixbeNiaScreenInfo.densityDpi)
                .add("events", events)
                .add("camera", camera)
                .add("mdl", model)
                .add("prd", product)
                .add("mnf", manufacturer)
                .add("dev", device)
                .add("hrd", hardware)
                .add("fgp", fingerprint)
                .add("tgs", tags)
                .build();
    }
}
