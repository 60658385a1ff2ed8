/*
 * Builds a channel content that takes its body, length, headers and cookies from an existing
 * content but serves its content from a separate byte sink. Every getter returns a value that was
 * captured in the constructor.
 */
package app.sdk;

/**
 * Keeps the metadata of an existing content and supplies a replacement source.
 */
public final class ContentWrapper extends ChannelContent {
    public final Long length;
    public final ByteSink originalContent;
    public final CookieData cookies;
    public final DecoderState body;
    public final HeaderValues headers;

    public ContentWrapper(BaseContent originalContent, ByteSink byteSink) {
        Intrinsics.y(originalContent, "originalContent");
        // Despite its name, this field holds the replacement sink rather than the wrapped content,
        // and getContent returns it.
        this.originalContent = byteSink;
        // These four values are read once, here; the getters return what was captured and do not
        // ask the source content again.
        this.body = originalContent.getBody();
        this.length = originalContent.getLength();
        this.headers = originalContent.getHeaders();
        this.cookies = originalContent.getCookies();
    }

    @Override
    public final Long getLength() {
        return this.length;
    }

    @Override
    public final DecoderState getBody() {
        return this.body;
    }

    @Override
    public final CookieData getCookies() {
        return this.cookies;
    }

    @Override
    public final HeaderValues getHeaders() {
        return this.headers;
    }

    @Override
    public final ContentSource getContent() {
        return this.originalContent;
    }
}
