/*
 * Node holding two strings that hands itself to the visitor's D and renders as "destination=g,
 * title=h".
 */
package app.sdk;

public final class yS0 extends pO {
    public final String g;
    public final String h;

    public yS0(String str, String str2) {
        this.g = str;
        this.h = str2;
    }

    @Override
    public final void a(VL1 visitor) {
        visitor.D(this);
    }

    @Override
    public final String k() {
        return "destination=" + this.g + ", title=" + this.h;
    }
}
