/*
 * Static holder for three attribute keys, built once when the class initializes. The upload and
 * download keys are Yh instances with distinct names, and each is typed through an E92 made from
 * kx1.a(ds1.class) and kx1.c(ds1.class). The body-progress key comes from I8.r.
 */
package app.sdk;

public abstract class ProgressAttributeKeys {
    public static final ZG bodyProgressKey;
    public static final Yh downloadProgressKey;
    public static final Yh uploadProgressKey;

    static {
        EG uploadType = kx1.a(ds1.class);
        H92 downloadKType = null;
        H92 uploadKType = null;
        try {
            // If kx1.c throws, the KType stays null and the key is built from the class type
            // alone, so class initialization does not fail.
            uploadKType = kx1.c(ds1.class);
        } catch (Throwable ignored) {
            // full type information is optional
        }
        uploadProgressKey = new Yh("UploadProgressListenerAttributeKey", new E92(uploadType, uploadKType));
        EG downloadType = kx1.a(ds1.class);
        try {
            downloadKType = kx1.c(ds1.class);
        } catch (Throwable ignored) {
            // full type information is optional
        }
        downloadProgressKey = new Yh("DownloadProgressListenerAttributeKey", new E92(downloadType, downloadKType));
        // Built with a Li(5) and an unnamed.g(4), alongside the name "BodyProgress".
        bodyProgressKey = I8.r("BodyProgress", new Li(5), new unnamed.g(4));
    }
}
