/*
 * Multi-valued parameter set whose text form is "Parameters " followed by its entries.
 */
package app.sdk;

import java.util.Map;

public final class Parameters extends MultiValueBase implements ParameterSource {
    @Override
    public final String toString() {
        return "Parameters " + entries();
    }

    public Parameters(Map set, boolean z) {
        super(set, z);
    }
}
