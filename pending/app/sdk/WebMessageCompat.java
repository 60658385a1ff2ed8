/*
 * Wraps Android WebView messaging, error and settings calls as static helpers, and converts
 * between the platform WebMessage and WebMessageData, which carries the message text and an array
 * of PortWrapper. toWebMessage and toCompatMessage run in opposite directions: one unwraps each
 * wrapper's port, the other wraps each platform port. Both keep array order and map a null port
 * array to null. Most other methods pass straight through to one platform call.
 */
package app.sdk;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebMessageCompat {
    public static void closePort(WebMessagePort webMessagePort) {
        webMessagePort.close();
    }

    public static WebMessage toWebMessage(WebMessageData message) {
        WebMessagePort[] webMessagePortArr;
        String str = message.data;
        PortWrapper[] portWrapperArr = message.ports;
        // A null port array stays null instead of becoming an empty array.
        if (portWrapperArr == null) {
            webMessagePortArr = null;
        } else {
            int length = portWrapperArr.length;
            WebMessagePort[] webMessagePortArr2 = new WebMessagePort[length];
            for (int i = 0; i < length; i++) {
                PortWrapper portWrapper = portWrapperArr[i];
                // A wrapper with no platform port gets one stored back into it, so a later
                // conversion of the same wrapper reuses that port.
                if (((WebMessagePort) portWrapper.port) == null) {
                    CompatHolder compatHolder = WebViewCompatFeatures.compatHolder;
                    portWrapper.port = (WebMessagePort) ((WebkitToCompatConverterBoundaryInterface) compatHolder.converter).convertWebMessagePort(Proxy.getInvocationHandler(null));
                }
                webMessagePortArr2[i] = (WebMessagePort) portWrapper.port;
            }
            webMessagePortArr = webMessagePortArr2;
        }
        return new WebMessage(str, webMessagePortArr);
    }

    public static WebMessagePort[] createWebMessageChannel(WebView webView) {
        // Returns the platform's pair of connected ports for a new channel.
        return webView.createWebMessageChannel();
    }

    public static WebMessageData toCompatMessage(WebMessage webMessage) {
        PortWrapper[] portWrapperArr;
        String data = webMessage.getData();
        WebMessagePort[] ports = webMessage.getPorts();
        if (ports == null) {
            portWrapperArr = null;
        } else {
            // Each platform port gets a new PortWrapper at the same index.
            PortWrapper[] portWrapperArr2 = new PortWrapper[ports.length];
            for (int i = 0; i < ports.length; i++) {
                portWrapperArr2[i] = new PortWrapper(ports[i]);
            }
            portWrapperArr = portWrapperArr2;
        }
        return new WebMessageData(data, portWrapperArr);
    }

    public static CharSequence getDescription(WebResourceError webResourceError) {
        return webResourceError.getDescription();
    }

    public static int getErrorCode(WebResourceError webResourceError) {
        return webResourceError.getErrorCode();
    }

    public static boolean getOffscreenPreRasterEnabled(WebSettings webSettings) {
        return webSettings.getOffscreenPreRaster();
    }

    public static void sendPortMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        webMessagePort.postMessage(webMessage);
    }

    public static void postVisualState(WebView webView, long requestId, VisualStateListener callback) {
        webView.postVisualStateCallback(requestId, new VisualStateCallbackAdapter());
    }

    public static void postMessageToView(WebView webView, WebMessage webMessage, Uri uri) {
        webView.postWebMessage(webMessage, uri);
    }

    public static void setOffscreenPreRasterEnabled(WebSettings webSettings, boolean z) {
        webSettings.setOffscreenPreRaster(z);
    }

    public static void setMessageCallback(WebMessagePort webMessagePort, MessageListener messageListener) {
        WebMessageHandler webMessageHandler = new WebMessageHandler(0);
        webMessagePort.setWebMessageCallback(webMessageHandler);
    }

    public static void setMessageCallbackOnHandler(WebMessagePort webMessagePort, MessageListener messageListener, Handler handler) {
        WebMessageHandler webMessageHandler = new WebMessageHandler(1);
        // Passing a Handler makes the platform deliver callbacks on that Handler's thread rather
        // than the default one.
        webMessagePort.setWebMessageCallback(webMessageHandler, handler);
    }
}
