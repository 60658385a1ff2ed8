/*
 * Composable lambda that draws the captured image with its description through ImageIcon.show,
 * unless the changed bits and composer allow a skip.
 */
package unnamed;

import app.sdk.BiLambda;
import app.sdk.ComposeContext;
import app.sdk.ComposeState;
import app.sdk.ImageAsset;
import app.sdk.ImageIcon;
import app.sdk.UnitValue;

public final class CaptionContent implements BiLambda {
    public final ImageAsset icon;
    public final String description;

    public CaptionContent(ImageAsset icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ComposeState composeState;
        // Skips only when the changed int's low two bits equal 2 and the composer is skipping;
        // ScreenContent uses this class as its icon button's content.
        if ((((Number) obj2).intValue() & 3) == 2 && (composeState = (ComposeState) composer).isSkipping()) {
            composeState.skipToGroupEnd();
        } else {
            ImageIcon.show(this.icon, this.description, null, 0L, composer, 0, 12);
        }
        return UnitValue.INSTANCE;
    }
}
