/*
 * Stores the arguments of one of three render calls so they can be run later as a two-argument
 * function of a Composer and an Integer. Each constructor fixes variant and fills the shared
 * untyped slots first, second, third and lambda. invoke casts those slots back to the types that
 * constructor accepted and passes them, with changed and defaults, to ComponentRenderer,
 * CardRenderer or TextRendererHelper.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ComposeLambdaWrapper implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final String title;
    public final CoroutineContextElement context;
    /**
     * The slot types differ by variant: 0 holds RenderState, String, String; 1 holds ScreenState,
     * String, ScreenAction; 2 holds ParagraphStyle, ParagraphStyle, TextStyle.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a Function0 for variants 0 and 1 and a Function1 for variant 2. invoke casts it back,
     * so a slot filled by one constructor is only valid for that constructor's branch.
     */
    public final FunctionBase lambda;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant 2, the branch that renders styled text from two paragraph styles and a text
     * style.
     */
    public ComposeLambdaWrapper(String title, CoroutineContextElement context, ParagraphStyle first, ParagraphStyle second, TextStyle third, Function1 lambda, int changed, int defaults) {
        this.variant = 2;
        this.title = title;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.lambda = (FunctionBase) lambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast and null-checked above. The flags passed on
                // come from changed with bit 0 forced on, so changed 6 goes in as 7.
                int flags = ErrorKeys.updateChangedFlags(this.changed | 1);
                RenderState renderState = (RenderState) this.first;
                String str = this.title;
                Function0 function0 = (Function0) this.lambda;
                int defaults = this.defaults;
                ComponentRenderer.render(this.context, renderState, str, (String) this.second, (String) this.third, function0, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ErrorKeys.updateChangedFlags(this.changed | 1);
                ScreenState screenState = (ScreenState) this.first;
                Function0 function0 = (Function0) this.lambda;
                int defaults = this.defaults;
                // Argument order differs from slot order here: third, the ScreenAction, goes
                // before title and second.
                CardRenderer.render(this.context, screenState, (ScreenAction) this.third, this.title, (String) this.second, function0, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ErrorKeys.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.lambda;
                int defaults = this.defaults;
                TextRendererHelper.renderStyledText(this.title, this.context, (ParagraphStyle) this.first, (ParagraphStyle) this.second, (TextStyle) this.third, function1, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaWrapper(CoroutineContextElement context, RenderState first, String title, String second, String third, Function0 lambda, int changed, int defaults) {
        this.variant = 0;
        this.context = context;
        this.first = first;
        this.title = title;
        this.second = second;
        this.third = third;
        this.lambda = lambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeLambdaWrapper(CoroutineContextElement context, ScreenState first, ScreenAction third, String title, String second, Function0 lambda, int changed, int defaults) {
        this.variant = 1;
        this.context = context;
        this.first = first;
        this.third = third;
        this.title = title;
        this.second = second;
        this.lambda = lambda;
        this.changed = changed;
        this.defaults = defaults;
    }
}
