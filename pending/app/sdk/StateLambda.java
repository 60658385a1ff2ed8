/*
 * Lambda with two behaviors on an IndicationNode, chosen by kind. Kind 0 returns the configured
 * alpha when a config provides one, otherwise one of three StateDefaults values based on whether
 * the color value is light and on the content color's luminance. Any other kind keeps the node's
 * delegate in step with the config: it detaches the delegate when no config is present and, when a
 * config exists and none is attached, creates one fed by a ColorProducer and a new kind-0
 * StateLambda.
 */
package app.sdk;

public final class StateLambda extends LambdaBase implements ValueProducer {
    public final int kind;

    public final IndicationNode state;

    public StateLambda(IndicationNode node, int kind) {
        super(0);
        this.kind = kind;
        this.state = node;
    }

    @Override
    public final Object invoke() {
        Object result;
        IndicationNode node = this.state;
        switch (this.kind) {
            case 0:
                StateConfig config = (StateConfig) ApiCallKt.currentValueOf(node, StateDefaults.LOCAL_CONFIG);
                if (config != null) {
                    result = config.alpha;
                    if (result != null) {
                        break;
                    }
                }
                // Fallback when there is no config or its alpha is null: a non-light color value
                // selects ALPHA_DARK; a light one compares luminance strictly above 0.5, so 0.7
                // gives ALPHA_LIGHT_BRIGHT and exactly 0.5 gives ALPHA_LIGHT_DIM.
                long color = ((LongValue2) ApiCallKt.currentValueOf(node, LocalsHolder.LOCAL)).value;
                boolean light = ((ColorValue2) ApiCallKt.currentValueOf(node, ColorLocalKey.LOCAL)).isLight();
                if (!light) {
                    result = StateDefaults.ALPHA_DARK;
                } else if (ContentInvoker2.luminance(color) > 0.5d) {
                    result = StateDefaults.ALPHA_LIGHT_BRIGHT;
                } else {
                    result = StateDefaults.ALPHA_LIGHT_DIM;
                }
                break;
            default:
                StateConfig currentConfig = (StateConfig) ApiCallKt.currentValueOf(node, StateDefaults.LOCAL_CONFIG);
                if (currentConfig == null) {
                    IndicationDelegate current = node.delegateNode;
                    if (current != null) {
                        node.detachDelegate(current);
                    }
                } else if (node.delegateNode == null) {
                    ColorProducer colorProducer = new ColorProducer(node, 1);
                    StateLambda function = new StateLambda(node, 0);
                    Palette palette = Palettes.DEFAULT;
                    boolean bounded = node.bounded;
                    float radius = node.radius;
                    InteractionTracker interactionSource = node.interactionSource;
                    IndicationDelegate created;
                    // The flag picks between two node types built from the same five arguments.
                    if (MeasureCacheFactory.enabled) {
                        created = new PrimaryIndicationNode(interactionSource, bounded, radius, colorProducer, function);
                    } else {
                        created = new FallbackIndicationNode(interactionSource, bounded, radius, colorProducer, function);
                    }
                    node.attachDelegate(created);
                    node.delegateNode = created;
                }
                // Every kind other than 0 returns UnitValue.INSTANCE after the sync.
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}
