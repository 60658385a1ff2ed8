/*
 * Composable content for the gift reminder screen, written as a two-argument function over a
 * composer and a change mask. Any mode other than 0 wraps a mode-0 instance in
 * SerializationExceptions.ThemeWrapper. Mode 0 remembers two state cells: a text value that starts
 * empty and a PackedColor that starts at its default. It picks the text and status bar colours by
 * whether the colour cell still holds that default, sets the window's status bar colour and lays
 * out a Scaffold with a top bar and a body lambda that receives both setters. Both modes skip
 * their work when the mask and the composer allow it.
 */
package app.sdk;

import android.app.Activity;

import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity;

import com.peltenor.peltenor.R;

import kotlin.jvm.functions.Function1;

public final class GiftReminderContent implements TwoArgFunction {
    public final int mode;
    public final GiftReminderActivity activity;

    public GiftReminderContent(GiftReminderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) first;
                // When the low two bits of the mask equal 2 and the composer reports skipping, the
                // body is skipped; for example, mask 6 gives 6 & 3 = 2 and can skip, while 7 gives
                // 3 and always composes.
                if ((((Number) second).intValue() & 3) == 2 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                } else {
                    NavigationController colors =
                            SdkUtils.rememberMergedStyle(new StyleLayer[0], composer);
                    ((ComposeState) composer).startGroup(-1013912847);
                    // When the slot yields ComposerConstants.EMPTY, a new state cell starting at
                    // an empty string is created and written back with updateValue, so later
                    // passes read the same cell.
                    Object restartGroup = ((ComposeState) composer).rememberedValue();
                    TypeTag empty = ComposerConstants.EMPTY;
                    Resolution never = Resolution.POLICY;
                    if (restartGroup == empty) {
                        restartGroup = ComposeStateFactory.mutableStateOf("", never);
                        ((ComposeState) composer).updateValue(restartGroup);
                    }
                    StateCell nameState = (StateCell) restartGroup;
                    ((ComposeState) composer).endGroup(false);
                    // component1 is the current text and component2 its setter, which is not
                    // called here and is passed on to the body lambda.
                    String description = (String) nameState.component1();
                    Function1 setName = nameState.component2();
                    ((ComposeState) composer).startGroup(-1013910080);
                    // Same remember pattern for a colour cell starting at PackedColor.DEFAULT; its
                    // setter is also passed on to the body lambda.
                    Object restartGroup2 = ((ComposeState) composer).rememberedValue();
                    if (restartGroup2 == empty) {
                        long otherColor = PackedColor.DEFAULT;
                        restartGroup2 =
                                ComposeStateFactory.mutableStateOf(
                                        new PackedColor(otherColor), never);
                        ((ComposeState) composer).updateValue(restartGroup2);
                    }
                    StateCell iconState = (StateCell) restartGroup2;
                    ((ComposeState) composer).endGroup(false);
                    long iconTint = ((PackedColor) iconState.component1()).value;
                    Function1 onTopBarPress = iconState.component2();
                    long contentStyle = PackedColor.DEFAULT;
                    // While the colour cell still equals PackedColor.DEFAULT, the light text
                    // colour and the transparent status bar are used; any other stored colour
                    // switches to the dark text colour and the other colour resource.
                    long localColorZero =
                            PackedColor.isEqual(iconTint, contentStyle) ? ColorPalette.TEXT_LIGHT : ColorPalette.TEXT_DARK;
                    int sdkEnvTag =
                            PackedColor.isEqual(iconTint, contentStyle) ? R.color.transparent : R.color.peltenorRed_100;
                    Activity ctx = this.activity;
                    // This runs on every pass that is not skipped, so the status bar follows
                    // changes to the colour cell.
                    ctx.getWindow().setStatusBarColor(ColorResources.getColor(ctx, sdkEnvTag));
                    // The top bar lambda gets the colour, the text, the chosen text colour, the
                    // merged style and the activity; the body lambda gets the merged style and
                    // both setters.
                    ScaffoldFactory.Scaffold(
                            null,
                            null,
                            ComposableLambdas.composableLambda(5023282, new GiftReminderTopBar(iconTint, description, localColorZero, colors, this.activity), composer),
                            null,
                            null,
                            null,
                            0,
                            false,
                            null,
                            false,
                            null,
                            0.0f,
                            0L,
                            0L,
                            0L,
                            0L,
                            0L,
                            ComposableLambdas.composableLambda(
                                    1961238379,
                                    new ComposeLambdaFunction(colors, onTopBarPress, setName, 3),
                                    composer),
                            (ComposeState) composer,
                            384,
                            12582912,
                            131067);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) first;
                if ((((Number) second).intValue() & 3) == 2 && ((ComposeState) composer).isSkipping()) {
                    ((ComposeState) composer).skipToGroupEnd();
                } else {
                    // Wraps a mode-0 instance for the same activity, so the screen content renders
                    // inside ThemeWrapper.
                    SerializationExceptions.ThemeWrapper(
                            false,
                            false,
                            ComposableLambdas.composableLambda(-90260179, new GiftReminderContent(this.activity, 0), composer),
                            composer,
                            384,
                            3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
