/*
 * Holder with loosely typed fields that each method reads through different casts. build treats
 * them as Token properties. reportError and initRum treat uid as a TelemetryHub and other slots as
 * a payment scope and callback. The BigInteger constructor fills them from two checked pairs plus
 * three scalars. A field must hold the type that the called method casts it to.
 */
package app.sdk;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TokenStateBuilder {
    public Serializable createdAt;
    public Serializable expiresAt;
    public Object expiresInSecs;
    public Serializable registrationStatus;
    public int token;
    public Object tokenCreationEpochInSecs;
    public Object uid;

    public TokenStateBuilder() {
    }

    /**
     * Rejects any array that is not exactly two non-null values, naming the parameter in the
     * message.
     */
    public static void checkPair(BigInteger[] values, String valuesParamName) {
        if (values.length != 2 || values[0] == null || values[1] == null) {
            throw new IllegalArgumentException(StringConcat.concat("'", valuesParamName, "' must consist of exactly 2 (non-null) values"));
        }
    }

    public Token build() {
        // Builds a space-prefixed list of missing labels. For example, token 0 with createdAt null
        // gives "Missing required properties: registrationStatus expiresInSecs".
        String str = this.token == 0 ? " registrationStatus" : "";
        if ((Long) this.createdAt == null) {
            str = str.concat(" expiresInSecs");
        }
        if ((Long) this.expiresAt == null) {
            str = StringHelpers.concat(str, " tokenCreationEpochInSecs");
        }
        if (str.isEmpty()) {
            return new Token((String) this.uid, this.token, (String) this.expiresInSecs, (String) this.registrationStatus, (Long) this.createdAt, (Long) this.expiresAt, (String) this.tokenCreationEpochInSecs);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public void reportError(Exception e) {
        TelemetryHub telemetryHub = (TelemetryHub) this.uid;
        List listMutableListOf = CollectionsUtil.mutableListOf(new UserRole[]{UserRole.USER});
        // An exception adds the TELEMETRY role to the USER role that is always present.
        if (e != null) {
            listMutableListOf.add(UserRole.TELEMETRY);
        }
        ConsentDialogLauncher.logEvent(telemetryHub.getReporter(), 5, listMutableListOf, MessageSuppliers.ERROR_MESSAGE, e, 48);
        PaymentScope paymentScope = (PaymentScope) this.tokenCreationEpochInSecs;
        if (paymentScope != null) {
            // The maintainer message is logged only when the callback is exactly
            // MaintainerCheck.INSTANCE; the callback then runs with the scope either way.
            if (Intrinsics.areEqual((ScopeCallback) this.createdAt, MaintainerCheck.INSTANCE)) {
                ConsentDialogLauncher.logEventWithRole$default(telemetryHub.getReporter(), 4, UserRole.MAINTAINER, MessageSuppliers.MAINTAINER_MESSAGE, null, false, 56);
            }
            ((Function1) (ScopeCallback) this.createdAt).invoke(paymentScope);
        }
    }

    public void initRum() {
        TelemetryHub telemetryHub = (TelemetryHub) this.uid;
        RumSession rumSession = telemetryHub.getSession("rum");
        // The listener is only added when the hub has a "rum" session.
        if (rumSession != null) {
            HandlerFactory.addListener(rumSession, new ReceiverLambda2(this, 19));
        }
    }

    public TokenStateBuilder(BigInteger[] v1, BigInteger[] v2, BigInteger expiresInSecs, BigInteger tokenCreationEpochInSecs, int registrationStatus) {
        checkPair(v1, "v1");
        checkPair(v2, "v2");
        this.uid = v1[0];
        this.expiresInSecs = v1[1];
        this.registrationStatus = v2[0];
        this.tokenCreationEpochInSecs = v2[1];
        this.createdAt = expiresInSecs;
        this.expiresAt = tokenCreationEpochInSecs;
        this.token = registrationStatus;
    }
}
