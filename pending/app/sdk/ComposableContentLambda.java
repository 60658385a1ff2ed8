/*
 * Renders a slot layout from settings fixed at construction, as a two-argument composable function
 * that takes a composer and an integer flag value. Each call either skips the group when the flags
 * and the composer allow it, or wraps the content slot and builder into a remembered lambda and
 * hands everything, in constructor order, to SlotLayout.renderContent.
 */
package app.sdk;

public final class ComposableContentLambda extends LambdaBase implements TwoArgFunction {
    public final boolean enabled;
    public final int variant;
    public final TwoArgFunction startContent;
    public final ComposableSlot startShape;
    public final TwoArgFunction endContent;
    public final ContentShape endShape;
    public final TwoArgFunction trailingContent;
    public final ComposableSlot contentSlot;
    public final FirstSecondPair contentBuilder;

    public ComposableContentLambda(boolean enabled, int variant, TwoArgFunction startContent, ComposableSlot startShape, TwoArgFunction endContent, ContentShape endShape, TwoArgFunction trailingContent, ComposableSlot contentSlot, FirstSecondPair contentBuilder) {
        super(2);
        this.enabled = enabled;
        this.variant = variant;
        this.startContent = startContent;
        this.startShape = startShape;
        this.endContent = endContent;
        this.endShape = endShape;
        this.trailingContent = trailingContent;
        this.contentSlot = contentSlot;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it is skipping; any other flag value renders again.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (((ComposeState) composer).isSkipping()) {
                ((ComposeState) composer).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        // This remembered lambda takes the place of contentSlot and contentBuilder, going into
        // renderContent between startShape and endContent.
        ColorStyle rememberLambda = ComposableLambdas.rememberLambda(433906483, new ContentLambda(16, this.contentSlot, this.contentBuilder), composer);
        TwoArgFunction trailing = this.trailingContent;
        SlotLayout.renderContent(this.enabled, this.variant, this.startContent, this.startShape, rememberLambda, this.endContent, this.endShape, trailing, composer, 24576);
        return UnitValue.INSTANCE;
    }
}
