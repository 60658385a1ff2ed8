/*
 * Supplies a value for each integer kind fixed at construction; invoke switches on the kind, and
 * get forwards to invoke. Some kinds build fresh objects on every call (StateHolder, DataBuffer,
 * lists, a map, a log wrapper, an OkHttpClient). Others return shared singletons, the
 * BarcodeFormatDto enum serializer, the OrderStatus serializer, fixed log message strings or
 * ConfigFactory.y results. Kinds 29 and above fall to the default. Callers that need one shared
 * instance of a built object must keep the result themselves.
 */
package app.sdk;

import com.peltenor.consumer.mobile.shared.data.model.OrderStatus;
import com.peltenor.designsystem.utils.PurpleButtonContainer;
import com.peltenor.giftunwrappingflow.ui.GiftBoxAnimationContainer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class ValueProvider implements yo0 {
    public final int kind;

    public ValueProvider(int i) {
        this.kind = i;
    }

    /**
     * A single-method source of a value: the value for this kind.
     */
    public Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                return new StateHolder();
            case 1:
                return new StateHolder();
            case 2:
                // Serial names match BarcodeFormatDto.values() by index, so code128 maps to entry
                // 0; each entry gets an EnumEntryAnnotation numbered 1 to 6.
                return EnumSerializers.createEnumSerializer("com.peltenor.consumer.mobile.shared.data.wallet.model.BarcodeFormatDto", BarcodeFormatDto.values(), new String[]{"code128", "pdf417", "qr", "code39", "ean13", "none"}, new Annotation[][]{new Annotation[]{new EnumEntryAnnotation(1, 0)}, new Annotation[]{new EnumEntryAnnotation(2, 0)}, new Annotation[]{new EnumEntryAnnotation(3, 0)}, new Annotation[]{new EnumEntryAnnotation(4, 0)}, new Annotation[]{new EnumEntryAnnotation(5, 0)}, new Annotation[]{new EnumEntryAnnotation(6, 0)}});
            case 3:
                return "wallet::> show wallet view";
            case 4:
                return "wallet::> show login view";
            case 5:
                return bb2.a;
            case 6:
                return new ToggleFullScreenLoadingView(false);
            case 7:
                return ConnectionFlags.a;
            case 8:
                return ConnectionFlagsInverse.a;
            case 9:
                return "onActivityPaused :: submitting fraud data...";
            case 10:
                int i = GiftBoxAnimationContainer.$stable;
                return bb2.a;
            case 11:
                return new DataBuffer();
            case 12:
                return new ArrayList();
            case 13:
                return new ArrayList();
            case 14:
                return new LinkedHashMap();
            case 15:
                return pK0.b;
            case 16:
                return gK0.b;
            case 17:
                return dK0.b;
            case 18:
                return kK0.b;
            case 19:
                return yJ0.b;
            case 20:
                // Kinds 20 and 28 differ only in the Boolean passed with Resolution.h.
                return ConfigFactory.y(Boolean.TRUE, Resolution.h);
            case 21:
                return Instance.INSTANCE;
            case 22:
                return DefaultSingleton.a;
            case 23:
                // Builds a LogWrapper. On AndroidPlatform it wraps a ResourceHolder that holds the
                // sink and the android.util.Log method i(String, String); otherwise it wraps the
                // sink directly.
                LogSink logSink = new LogSink(23);
                try {
                    Class<?> cls = Class.forName("android.util.Log");
                    if (!(PlatformProvider.b().a() instanceof AndroidPlatform)) {
                        obj = new LogWrapper(logSink);
                    } else {
                        ResourceHolder resourceHolder = new ResourceHolder();
                        resourceHolder.a = logSink;
                        Method method = null;
                        // If the i method can't be looked up, b stays null instead of the call
                        // failing.
                        try {
                            method = cls.getDeclaredMethod("i", String.class, String.class);
                        } catch (Throwable ignored) {
                        }
                        resourceHolder.b = method;
                        obj = new LogWrapper(resourceHolder);
                    }
                } catch (ClassNotFoundException unused) {
                    obj = new LogWrapper(logSink);
                }
                return obj;
            case 24:
                // Each call creates a new client with the builder's default settings.
                return new OkHttpClient.Builder().build();
            case 25:
                return "status reached - stop retrying";
            case 26:
                return "status NOT reached - keep retrying";
            case 27:
                return OrderStatus.buildSerializer();
            case 28:
                return ConfigFactory.y(Boolean.FALSE, Resolution.h);
            default:
                int i2 = PurpleButtonContainer.$stable;
                return bb2.a;
        }
    }
}
