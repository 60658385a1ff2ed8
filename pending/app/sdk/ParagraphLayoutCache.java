/*
 * Caches layout work for one string and style. obtainParagraph builds and keeps a ParagraphImpl.
 * createParagraph wraps it in a ja for given constraints, and lineCount remembers the line count
 * for the last width asked. The caches stay valid while layoutInput keeps the same packed density.
 * setLayoutInput drops every cached result when that value changes or the input becomes null.
 */
package app.sdk;

public final class ParagraphLayoutCache {
    public String text;
    public A52 textStyle;
    public FontResolver fontFamilyResolver;
    public int overflow;
    public int maxLines;
    public int minLines;
    public boolean softWrap;

    public ja paragraph;

    public P11 m;

    public CachedParagraphInfo cachedParagraphInfo;

    public qO0 density;
    public ConstraintSystem layoutInput;

    /**
     * Packed density of layoutInput: the upper 32 bits hold the density float bits and the lower
     * 32 the font scale, as toString unpacks them.
     */
    public long lastDensity;
    public boolean needsLayout;

    public long lastSize;
    public long lastConstraints;

    /**
     * Width that cachedLineCount belongs to; -1 means nothing is cached.
     */
    public int cachedWidth;

    public int cachedLineCount;

    public ParagraphLayoutCache(String text, A52 textStyle,
                                FontResolver fontFamilyResolver, int maxLines,
                                boolean softWrap, int overflow, int minLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        long l = PackedDensity.a;
        this.lastDensity = l;
        this.lastSize = DispatcherFactory.c(0, 0);
        this.lastConstraints = FlowRunner.C(0, 0, 0, 0);
        this.cachedWidth = -1;
        this.cachedLineCount = -1;
    }

    /**
     * Lays out at most once per distinct width: it calls createParagraph with FlowRunner.b(0, i,
     * 0, Integer.MAX_VALUE), stores the count from LineCounter.e, and returns the stored count
     * while the same width is asked again.
     */
    public final int lineCount(int i, qO0 constraints) {
        int createParagraph = this.cachedWidth;
        int i2 = this.cachedLineCount;
        // The -1 check forces a layout on first use, even if the caller passes -1 as the width.
        if (i != createParagraph || createParagraph == -1) {
            ja createParagraph2 = createParagraph(FlowRunner.b(0, i, 0, Integer.MAX_VALUE), constraints);
            int firstBaselineToTopHeight = LineCounter.e(createParagraph2.d());
            this.cachedWidth = i;
            this.cachedLineCount = firstBaselineToTopHeight;
            return firstBaselineToTopHeight;
        }
        return i2;
    }

    public final ja createParagraph(long minWidth, qO0 constraints) {
        CachedParagraphInfo paragraph = obtainParagraph(constraints);
        // Combines the given constraints with softWrap, maxLines and the paragraph's b() through
        // HandlerFactory.B.
        long B = HandlerFactory.B(minWidth, this.softWrap, this.maxLines, paragraph.b());
        boolean z = this.softWrap;
        int i = this.maxLines;
        int i2 = this.overflow;
        // Chooses the overflow passed to ja: 1 when softWrap is off and LineBreakUtil.e(maxLines,
        // 2) holds, otherwise overflow raised to at least 1; for example, overflow 0 with softWrap
        // on gives 1.
        int i3 = (!z && LineBreakUtil.e(i, 2)) ? 1 : i2 < 1 ? 1 : i2;
        boolean e = LineBreakUtil.e(this.maxLines, 2);
        return new ja((ParagraphImpl) paragraph, i3, e, B);
    }

    public final void setLayoutInput(ConstraintSystem constraintSystem) {
        ConstraintSystem constraintSystem2 = this.layoutInput;
        long l = PackedDensity.a;
        if (constraintSystem != null) {
            int i = PackedDensity.b;
            l = PackedDensity.a(constraintSystem.c(), constraintSystem.i0());
        }
        // With no earlier input there is nothing to discard, so the input and its density are only
        // recorded.
        if (constraintSystem2 == null) {
            this.layoutInput = constraintSystem;
            this.lastDensity = l;
        } else if (constraintSystem == null || this.lastDensity != l) {
            this.layoutInput = constraintSystem;
            this.lastDensity = l;
            this.paragraph = null;
            this.cachedParagraphInfo = null;
            this.density = null;
            this.cachedWidth = -1;
            this.cachedLineCount = -1;
            this.lastConstraints = FlowRunner.C(0, 0, 0, 0);
            this.lastSize = DispatcherFactory.c(0, 0);
            this.needsLayout = false;
        }
    }

    public final CachedParagraphInfo obtainParagraph(qO0 constraints) {
        CachedParagraphInfo cachedParagraphInfo = this.cachedParagraphInfo;
        // Rebuilds when nothing is cached, when a different qO0 object is passed (compared by
        // identity), or when the cached info's a() returns true.
        if (cachedParagraphInfo == null || constraints != this.density || cachedParagraphInfo.a()) {
            this.density = constraints;
            String str = this.text;
            // The style is resolved against the given qO0 through WindowStyler.g before the
            // paragraph is built.
            A52 g = WindowStyler.g(this.textStyle, constraints);
            ConstraintSystem constraintSystem = this.layoutInput;
            hH0.u(constraintSystem);
            Bb0 list = Bb0.a;
            cachedParagraphInfo = new ParagraphImpl(str, g, list, list, this.fontFamilyResolver, constraintSystem);
        }
        this.cachedParagraphInfo = cachedParagraphInfo;
        return cachedParagraphInfo;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphLayoutCache(paragraph=");
        sb.append(this.paragraph != null ? "<paragraph>" : "null");
        sb.append(", lastDensity=");
        long j = this.lastDensity;
        int i = PackedDensity.b;
        // Unpacks lastDensity: the upper 32 bits as density and the lower 32 as fontScale.
        sb.append((Object) ("InlineDensity(density=" + Float.intBitsToFloat((int) (j >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (j & 4294967295L)) + ')'));
        sb.append(')');
        return sb.toString();
    }
}
