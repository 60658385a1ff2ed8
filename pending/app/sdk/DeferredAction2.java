/*
 * A Runnable that carries one of two deferred jobs, picked by which constructor built it. The
 * consent job compares the previous and new consent states and picks a runnable that applies
 * consent through the old or new orchestrator's delegate, or does nothing, then stores the new
 * orchestrator on the parser. The in-app message job passes its five captured values to a static
 * helper on Braze's full-view factory. The five Object fields are shared by both jobs, and run
 * casts them back according to variant.
 */
package app.sdk;

import android.content.Context;
import android.view.View;

import com.braze.models.inappmessage.InAppMessageFull;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

import java.util.List;

public final class DeferredAction2 implements Runnable {
    /**
     * Set to 0 by the consent constructor and 1 by the in-app message constructor; run sends any
     * value other than 0 to the default branch.
     */
    public final int variant;

    /**
     * In the consent job, primary holds the parser, secondary the previous consent, tertiary the
     * new consent, context the previous orchestrator and last the new one.
     */
    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    public final Object context;

    public final Object last;

    /**
     * Builds the in-app message job; the arguments are passed to the factory in this same order
     * when run executes.
     */
    public DeferredAction2(View primary, InAppMessageFullView secondary, InAppMessageFull tertiary, Context context, View last) {
        this.variant = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.context = context;
        this.last = last;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                JsonModelParser jsonModelParser = (JsonModelParser) this.primary;
                // Each captured value except the previous consent is checked for null, so a null
                // previous state is allowed and means no earlier consent.
                KotlinChecks.checkNotNullParameter(jsonModelParser, "this$0");
                ConsentOrchestrator consentOrchestrator = (ConsentOrchestrator) this.context;
                KotlinChecks.checkNotNullParameter(consentOrchestrator, "$previousOrchestrator");
                ConsentState consentState2 = (ConsentState) this.tertiary;
                KotlinChecks.checkNotNullParameter(consentState2, "$newConsent");
                ConsentOrchestrator consentOrchestrator2 = (ConsentOrchestrator) this.last;
                KotlinChecks.checkNotNullParameter(consentOrchestrator2, "$newOrchestrator");
                DispatchHolder dispatchHolder = jsonModelParser.dispatchHolder;
                ConsentState consentState = (ConsentState) this.secondary;
                // (previous consent, new consent)
                NamedIndex transition = new NamedIndex(consentState, consentState2);
                ConsentState pending = ConsentState.PENDING;
                // fromNone covers a first consent, from null to any of the three states, and also
                // PENDING to NOT_GRANTED; for example (null, GRANTED) and (PENDING, NOT_GRANTED)
                // both give true.
                boolean fromNone = transition.equals(new NamedIndex(null, pending));
                ConsentState granted = ConsentState.GRANTED;
                fromNone = fromNone || transition.equals(new NamedIndex(null, granted));
                ConsentState notGranted = ConsentState.NOT_GRANTED;
                fromNone = fromNone || transition.equals(new NamedIndex(null, notGranted)) || transition.equals(new NamedIndex(pending, notGranted));
                ConsentStorage storage = (ConsentStorage) dispatchHolder.storage;
                SdkLogger logger = (SdkLogger) dispatchHolder.logger;
                Runnable runnable;
                if (fromNone) {
                    // The apply runnable gets the previous orchestrator's delegate here.
                    runnable = new ConsentApplyRunnable(consentOrchestrator.getDelegate(), storage, logger);
                } else if (transition.equals(new NamedIndex(granted, pending)) || transition.equals(new NamedIndex(notGranted, pending))) {
                    runnable = new ConsentApplyRunnable(consentOrchestrator2.getDelegate(), storage, logger);
                } else if (transition.equals(new NamedIndex(pending, granted))) {
                    // Only PENDING to GRANTED gets both delegates, previous then new.
                    runnable = new ConsentRunnableB(consentOrchestrator.getDelegate(), consentOrchestrator2.getDelegate(), storage, logger);
                } else if (transition.equals(new NamedIndex(pending, pending)) || transition.equals(new NamedIndex(granted, granted))
                        || transition.equals(new NamedIndex(granted, notGranted)) || transition.equals(new NamedIndex(notGranted, notGranted))
                        || transition.equals(new NamedIndex(notGranted, granted))) {
                    runnable = new NoOpRunnable(4);
                } else {
                    // any other transition is reported before doing nothing
                    List list = CollectionBuilder.listOf(new LogTarget[]{LogTarget.MAINTAINER, LogTarget.TELEMETRY});
                    // The lambda receives both states so that the log entry can name the
                    // transition.
                    LambdaAction lambdaAction = new LambdaAction(10, consentState, consentState2);
                    LogHelper.log((SdkLogger) dispatchHolder.logger, 4, list, lambdaAction, null, 56);
                    runnable = new NoOpRunnable(4);
                }
                // The chosen runnable runs on this thread before the orchestrator is swapped; if
                // it throws, the parser keeps the previous orchestrator.
                runnable.run();
                jsonModelParser.orchestrator = consentOrchestrator2;
                return;
            }
            default: {
                View last = (View) this.last;
                InAppMessageFullView inAppMessageView = (InAppMessageFullView) this.secondary;
                InAppMessageFull inAppMessage = (InAppMessageFull) this.tertiary;
                // Only the in-app message constructor sets a non-zero variant, so these casts
                // match the types it stored.
                DefaultInAppMessageFullViewFactory.a((View) this.primary, inAppMessageView, inAppMessage, (Context) this.context, last);
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: the previous orchestrator goes into context
     * and the new consent into tertiary.
     */
    public DeferredAction2(JsonModelParser primary, ConsentState secondary, ConsentOrchestrator context, ConsentState tertiary, ConsentOrchestrator last) {
        this.variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
        this.tertiary = tertiary;
        this.last = last;
    }
}
