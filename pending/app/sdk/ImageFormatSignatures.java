/*
 * Keeps byte sequences for well-known file-format markers, built once at class initialisation from
 * ASCII text: the two GIF header versions, the RIFF, WEBP and VP8X markers of WebP files, and the
 * ftyp box tag with the hevc, hevx and msf1 brand codes.
 */
package app.sdk;

public abstract class ImageFormatSignatures {
    public static final ByteBlock ftypSignature = SwitchPolicy.encodeUtf8("ftyp");
    public static final ByteBlock gif87Signature = SwitchPolicy.encodeUtf8("GIF87a");
    public static final ByteBlock gif89Signature = SwitchPolicy.encodeUtf8("GIF89a");
    public static final ByteBlock hevcSignature = SwitchPolicy.encodeUtf8("hevc");
    public static final ByteBlock hevxSignature = SwitchPolicy.encodeUtf8("hevx");
    public static final ByteBlock msf1Signature = SwitchPolicy.encodeUtf8("msf1");
    public static final ByteBlock riffSignature = SwitchPolicy.encodeUtf8("RIFF");
    public static final ByteBlock vp8xSignature = SwitchPolicy.encodeUtf8("VP8X");
    public static final ByteBlock webpSignature = SwitchPolicy.encodeUtf8("WEBP");
}
