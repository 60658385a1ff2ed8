/*
 * Suspend lambda that builds MobileIntelligence update options from the fraud-data config and the
 * current wallet session, then submits them. Each create call returns a fresh instance with the
 * same captured config and controller, and invoke runs that instance at once. The body has no
 * suspension point. It fills an UpdateOptions.Builder with the flow name, the current wallet
 * session id and the session key, then calls updateOptions.
 */
package app.sdk;

import com.braze.support.StringUtils;
import com.caltenor.ai.mdisdk.MobileIntelligence;
import com.caltenor.ai.mdisdk.UpdateOptions;

public final class UpdateOptionsCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final UpdateFraudData config;
    public final WalletSessionController sessionProvider;

    public UpdateOptionsCoroutine(UpdateFraudData config, WalletSessionController sessionProvider, Continuation2 completion) {
        super(2, completion);
        this.config = config;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new UpdateOptionsCoroutine(this.config, this.sessionProvider, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateOptionsCoroutine uo = (UpdateOptionsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is discarded and Unit returned; that works because the body
        // never suspends.
        uo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any options are built.
        ResultKt.throwOnFailure(obj);
        UpdateOptions.Builder builder = new UpdateOptions.Builder();
        // The flow name goes through StringUtils.ifNonEmpty to the setter with selector 0.
        StringUtils.ifNonEmpty(this.config.flowName, new UpdateOptionsSetter(builder, 0));
        WalletSessionController sessionController = this.sessionProvider;
        String walletSessionId = null;
        WalletSession session = sessionController.walletRepository.getCurrentSession();
        // With no current session the id stays null and is passed to ifNonEmpty as null.
        if (session != null) {
            walletSessionId = session.sessionId;
        }
        StringUtils.ifNonEmpty(walletSessionId, new UpdateOptionsSetter(builder, 1));
        // The cast throws if sessionKeyProvider is not a SecuritySession; the key is set with no
        // emptiness check.
        builder.setSessionKey(((SecuritySession) sessionController.sessionKeyProvider).getSessionKey());
        MobileIntelligence.updateOptions(builder.build());
        return Unit.INSTANCE;
    }
}
