/*
 * One-argument function that stores a string in an UpdateOptions builder. Kind 0 sets the flow and
 * any other kind sets the user ID; both return the unit value.
 */
package app.sdk;

import com.caltenor.ai.mdisdk.UpdateOptions;

import kotlin.jvm.functions.Function1;

public final class UpdateOptionsSetter implements Function1 {
    public final int kind;
    public final UpdateOptions.Builder builder;

    public UpdateOptionsSetter(UpdateOptions.Builder builder, int i) {
        this.kind = i;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object item) {
        int i = this.kind;
        // A non-String argument throws ClassCastException here.
        String s = (String) item;

        switch (i) {
            case 0:
                builder.setFlow(s);
                return UnitValue.INSTANCE;
            default:
                builder.setUserId(s);
                return UnitValue.INSTANCE;
        }
    }
}
