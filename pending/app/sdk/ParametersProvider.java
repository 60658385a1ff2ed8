/*
 * Interface for any source that can supply a ParameterSet on request.
 */
package app.sdk;

public interface ParametersProvider {
    ParameterSet getParameters();
}
