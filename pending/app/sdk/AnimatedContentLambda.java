/*
 * A two-argument function object that replays one of two stored composable calls with captured
 * arguments. The constructor chosen fixes variant and the runtime types held in target and the
 * five argument fields, and invoke casts them back to those same types, so these fields must only
 * be set through the matching constructor. Both branches read the composer from the first argument
 * and return UnitValue.INSTANCE.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class AnimatedContentLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Change flags captured at construction and forwarded, after ErrorKeys.updateChanged, to the
     * replayed call.
     */
    public final int $$changed;
    // 0: animated content call, 1: composable block call
    public final int variant;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public AnimatedContentLambda(ComposableBlock $composition, Object $pages, Object $modifier, Object $box, Object $horizontalAlignment, Object $config, int $$changed) {
        super(2);
        this.variant = 1;
        this.target = $composition;
        this.firstArg = $pages;
        this.secondArg = $modifier;
        this.thirdArg = $box;
        this.fourthArg = $horizontalAlignment;
        this.fifthArg = $config;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer;
        switch (this.variant) {
            case 0: {
                ComposeContext $composer = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // Here the low bit is set before updateChanged, whereas the other branch sets it
                // after; e.g. a $$changed of 4 becomes updateChanged(5).
                int $$changed = this.$$changed | 1;
                int i = ErrorKeys.updateChanged($$changed);
                androidx.compose.animation.a.e((AnimationTransition) this.target, (Function1) ((LambdaBase) this.firstArg), (CoroutineContextElement) this.secondArg, (ColorSet) this.thirdArg, (ColorSetHolder) this.fourthArg, (ContentBlock) this.fifthArg, $composer, i);
                return UnitValue.INSTANCE;
            }
            // Reached for every variant other than 0; only the first constructor sets 1.
            default: {
                composer = (ComposeContext) obj;
                ((Number) obj2).intValue();
                ((ComposableBlock) this.target).call(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, composer, ErrorKeys.updateChanged(this.$$changed) | 1);
                return UnitValue.INSTANCE;
            }
        }
    }

    public AnimatedContentLambda(AnimationTransition $completer, Function1 $eventListener, CoroutineContextElement $pageComponent, ColorSet $pageComponentConfig, ColorSetHolder $taskManager, ContentBlock $interactionLogger, int $$changed) {
        super(2);
        this.variant = 0;
        this.target = $completer;
        this.firstArg = (LambdaBase) $eventListener;
        this.secondArg = $pageComponent;
        this.thirdArg = $pageComponentConfig;
        this.fourthArg = $taskManager;
        this.fifthArg = $interactionLogger;
        this.$$changed = $$changed;
    }
}
