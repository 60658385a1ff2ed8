/*
 * Fills in four headers on one outgoing request: country code, device fingerprint, a User-Agent
 * built from the device OS name, and the security session id. invoke is the entry point: it copies
 * the four captured providers into a fresh instance, hands that instance the request holder, and
 * runs invokeSuspend straight away, so no request state is carried between calls. Each value is
 * read at call time, so a changed country or session shows up on the next request.
 */
package app.sdk;

import java.util.List;

// Adds the country, device, user-agent and session headers to an outgoing request.
public final class ClientHeaderInjector extends SuspendLambda implements Style {
    public RequestHolder requestHolder;
    public final CountryCodeProvider $countryCodeProvider;
    public final DeviceInfo4 $deviceInfo;
    public final HeaderConfig $headerConfig;
    public final EmptyMarker $sessionProvider;

    public ClientHeaderInjector(CountryCodeProvider countryCodeProvider, DeviceInfo4 deviceInfo, HeaderConfig headerConfig, EmptyMarker sessionProvider, Continuation2 continuation) {
        this.$countryCodeProvider = countryCodeProvider;
        this.$deviceInfo = deviceInfo;
        this.$headerConfig = headerConfig;
        this.$sessionProvider = sessionProvider;
        // The arity 4 passed to the superclass matches the four arguments that invoke takes.
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object httpRequestChain, Object requestHolder, Object unit, Object continuation) {
        // A new instance per call keeps requestHolder per request; httpRequestChain and unit are
        // not read, and the result is always Unit.
        ClientHeaderInjector clientHeaderInjector = new ClientHeaderInjector(this.$countryCodeProvider, this.$deviceInfo, this.$headerConfig, this.$sessionProvider, (Continuation2) continuation);
        clientHeaderInjector.requestHolder = (RequestHolder) requestHolder;
        clientHeaderInjector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestHolder requestHolder = this.requestHolder;
        CountryCodeProvider countryCodeProvider = this.$countryCodeProvider;
        // The provider is cast to BaseApplication2, so any other implementation fails here with a
        // ClassCastException.
        String countryCode = ((BaseApplication2) countryCodeProvider).getCountryCode2();
        // An empty code is only logged at ASSERT level; the header is still added, with an empty
        // value.
        if (countryCode.length() == 0) {
            Logger2.log(LogLevel.ASSERT, "ClientHeaderConfigurablePlugin", null, "country code is empty");
        }
        requestHolder.headers.addValue("X-Country-Code", countryCode);
        Logger2.log(LogLevel.DEBUG, "ClientHeaderConfigurablePlugin", null, "Injecting header: X-Country-Code : " + countryCode + " to " + requestHolder.target + " " + requestHolder.context);
        Logger2.log(LogLevel.DEBUG, "ClientHeaderConfigurablePlugin", null, "Injecting header: X-Device-Fingerprint : " + this.$deviceInfo.fingerprint + " to " + requestHolder.target + " " + requestHolder.context);
        DeviceInfo4 deviceInfo4 = this.$deviceInfo;
        String fingerprint = deviceInfo4.fingerprint;
        ValueAdapter valueAdapter = requestHolder.headers;
        valueAdapter.addValue("X-Device-Fingerprint", fingerprint);
        List list = HeaderNames.ALL;
        // The OS name is appended after the fixed client and build prefix and closed with ';',
        // e.g. osName "Android" gives "...; build 3620; Android;".
        valueAdapter.addValue("User-Agent", "consumer-android; production; v2.91.4; build 3620; " + deviceInfo4.osName + ";");
        EmptyMarker emptyMarker = this.$sessionProvider;
        String sessionId = ((SecuritySession) emptyMarker).getSessionId();
        // The session id is a credential, so only its presence is logged.
        Logger2.log(LogLevel.DEBUG, "ClientHeaderConfigurablePlugin", null, "Injecting header: X-SECURITY-SESSIONID : " + (sessionId == null || sessionId.isEmpty() ? "<empty>" : "<redacted>") + " to " + requestHolder.target + " " + requestHolder.context);
        // The header value comes from a fresh getSessionId call, not from the value checked for
        // logging.
        valueAdapter.addValue("X-SECURITY-SESSIONID", ((SecuritySession) emptyMarker).getSessionId());
        return Unit.INSTANCE;
    }
}
