/*
 * Decodes a source flow to strings on demand. Each collect call wraps the downstream collector in
 * a new DecodingFlow that carries the charset, strategy and element collector given at
 * construction. It then collects the source into that wrapper, so every decoded value reaches the
 * caller through it. Nothing is decoded until collect runs, and each call starts its own pass over
 * the source.
 */
package app.sdk;

import java.nio.charset.Charset;

public final class DecodingFlow2 implements SharedFlow {
    public final ElementCollector $collector$inlined;
    public final Charset $defaultCharset$inlined;
    public final DecodingStrategy $strategy$inlined;
    public final SourceFlow $this_decodeToString$inlined;
    public final int mode;

    public DecodingFlow2(SourceFlow source, Charset charset, DecodingStrategy strategy, ElementCollector collector, int mode) {
        this.mode = mode;
        this.$this_decodeToString$inlined = source;
        this.$defaultCharset$inlined = charset;
        this.$strategy$inlined = strategy;
        this.$collector$inlined = collector;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        // Mode 0 builds a DecodingFlow of variant 0, and every other mode value builds variant 1;
        // apart from that, the two branches are the same.
        switch (this.mode) {
            case 0:
                DecodingFlow decodingFlow = new DecodingFlow(flowCollector, this.$defaultCharset$inlined, this.$strategy$inlined, this.$collector$inlined, 0);
                Object collected = this.$this_decodeToString$inlined.collect(decodingFlow, continuation2);
                // When the source suspends, the suspension marker is returned unchanged so the
                // caller suspends too; any other result is replaced by Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            default:
                DecodingFlow decodingFlow2 = new DecodingFlow(flowCollector, this.$defaultCharset$inlined, this.$strategy$inlined, this.$collector$inlined, 1);
                Object collected2 = this.$this_decodeToString$inlined.collect(decodingFlow2, continuation2);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
        }
    }
}
