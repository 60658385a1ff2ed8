/*
 * Wraps one string, which every implemented interface uses. It is text to match against a span,
 * the content of a QR bitmap, an alert message, the message of a thrown MessageException and the
 * base of a GET request sent through the imported SDK. phaseType affects only toString, and value
 * returns the instance itself.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.caltenor.ai.mdisdk.MobileIntelligence;
import com.caltenor.ai.mdisdk.Options;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public final class SardinePhase implements BitmapProvider, AlertSource, TextFilter, ValueHolder, FailureSource {

    public final int phaseType;
    public final String url;

    public SardinePhase(String str, int type) {
        this.phaseType = type;
        this.url = str;
    }

    @Override
    public boolean matches(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        if (TextUtils.equals(charSequence.subSequence(start, end), this.url)) {
            // A matching span keeps its two low flag bits, gets the third bit set, and the method
            // returns false; for example, cacheFlags 11 becomes 7.
            glyph.cacheFlags = (glyph.cacheFlags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public Bitmap createQrBitmap() {
        Bitmap bitmap = null;
        try {
            LocaleUtils3 writer = new LocaleUtils3(0);
            HashMap hashMap = new HashMap();
            // The barcode is encoded with error-correction hint 2 and zero margin; any failure in
            // encoding or in bitmap creation yields null.
            hashMap.put(EncodeHint.ERROR_CORRECTION, 2);
            hashMap.put(EncodeHint.MARGIN, 0);
            return Assertions.createBitmapFromBits(writer.encodeBarcode(url, hashMap));
        } catch (Exception e) {
            return bitmap;
        }
    }

    @Override
    public void showAlert(BaseActivity baseActivity, AlertContext alertContext) {
        baseActivity.alert(this.url, null);
    }

    @Override
    public Object value() {
        return this;
    }

    @Override
    public Object throwError() {
        throw new MessageException(this.url);
    }

    @Override
    public void run() {
        String phaseUrl = this.url;
        com.caltenor.ai.mdisdk.g instance = com.caltenor.ai.mdisdk.g.b;
        try {
            Options options = MobileIntelligence.getOptions();
            MobileIntelligence.assertNotNull(options, "Options should not be null");
            // The request URI is built from the string and the current SDK options, which must be
            // non-null.
            Uri uri = com.caltenor.ai.mdisdk.p.a(phaseUrl, options).build();
            URL requestUrl = new URL(uri.toString());
            requestUrl.toString();
            HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("X-SDK-VERSION", "1.2.46");
            connection.setDoOutput(true);
            if (connection.getResponseCode() != 200) {
                connection.getResponseCode();
                connection.getHeaderField("x-request-id");
            }
        } catch (Throwable e) {
            // Any failure, including a failed options check or a network error, is reported to the
            // SDK and not rethrown.
            MobileIntelligence.reportError(e);
        }
    }

    @Override
    public String toString() {
        switch (this.phaseType) {
            case 3:
                // Only type 3 prints as Phase('...') around the string; every other type falls
                // back to Object's default.
                return TextBuilders.concat(new StringBuilder("Phase('"), this.url, "')");
            default:
                return super.toString();
        }
    }
}
