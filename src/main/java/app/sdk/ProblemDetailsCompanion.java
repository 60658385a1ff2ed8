package app.sdk;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ProblemDetails: hands out its serializer.
 */
public final class ProblemDetailsCompanion {

    /**
     * ProblemDetails is read and written with the RFC 7807 error serializer.
     */
    public final KSerializer serializer() {
        return ErrorAsRFC7807Serializer.INSTANCE;
    }
}
