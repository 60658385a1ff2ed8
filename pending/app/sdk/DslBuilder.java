/*
 * Builds a field element by running the caller's block on the new instance during construction.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class DslBuilder extends FieldElement {
    public final BuilderScope builder = new BuilderScope(this);
    public final TaggedPayload cacheConfig = new TaggedPayload(10);

    public DslBuilder(Function1 block) {
        super(20);
        // This runs after super(20) and after the field initializers, so the block can already use
        // builder and cacheConfig.
        block.invoke(this);
    }

    @Override
    public final TaggedPayload getStructure() {
        return this.cacheConfig;
    }
}
