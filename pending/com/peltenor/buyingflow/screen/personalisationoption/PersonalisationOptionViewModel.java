/*
 * Drives the personalisation-option step of the buying flow as an MVI view model. The initial
 * state lists every PersonalisationOption with none chosen, selection events are folded into state
 * through a reducer, and a continue click reports a checkout-step analytics event and then emits a
 * one-off effect to the screen. The injected Analytics is cast to DefaultAnalytics, so any other
 * implementation fails at that cast.
 */
package com.peltenor.buyingflow.screen.personalisationoption;

import kotlinx.serialization.json.c;

import mdi.sdk.Analytics;
import mdi.sdk.AnalyticsEvent;
import mdi.sdk.AnalyticsPayload;
import mdi.sdk.ArraySupport;
import mdi.sdk.CheckoutStepCompletedEvent;
import mdi.sdk.CheckoutStepElement;
import mdi.sdk.CheckoutStepName;
import mdi.sdk.DefaultAnalytics;
import mdi.sdk.EventEffectFactory;
import mdi.sdk.EventStateReducer;
import mdi.sdk.JsonBuilder;
import mdi.sdk.JsonSupport;
import mdi.sdk.KotlinSupport;
import mdi.sdk.MviViewModel;
import mdi.sdk.PersonalisationContinueClicked;
import mdi.sdk.PersonalisationOption;
import mdi.sdk.PersonalisationOptionEvent;
import mdi.sdk.PersonalisationOptionSelected;
import mdi.sdk.PersonalisationOptionState;
import mdi.sdk.PersonalisationType;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;
import mdi.sdk.UnmatchedBranchException;

public final class PersonalisationOptionViewModel extends MviViewModel {
    public final Analytics analytics;

    public PersonalisationOptionViewModel(Analytics analytics) {
        KotlinSupport.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        PersonalisationOptionEvent event = (PersonalisationOptionEvent) uiEvent;
        KotlinSupport.checkNotNullParameter(event, "event");
        if (event instanceof PersonalisationOptionSelected) {
            setState(new EventStateReducer(event, 29));
        } else if (event instanceof PersonalisationContinueClicked) {
            PersonalisationContinueClicked continueClicked = (PersonalisationContinueClicked) event;
            // Maps the chosen option's ordinal to the analytics type: 0 greeting card, 1 GIF, 2
            // video, 3 none; any other ordinal throws, so a new enum constant needs its own branch
            // here.
            int ordinal = continueClicked.option.ordinal();
            PersonalisationType personalisationType;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new UnmatchedBranchException();
                        }
                        personalisationType = PersonalisationType.NONE;
                    } else {
                        personalisationType = PersonalisationType.VIDEO;
                    }
                } else {
                    personalisationType = PersonalisationType.GIF;
                }
            } else {
                personalisationType = PersonalisationType.GREETING_CARD;
            }
            // Reports the continue button on the wrap step together with the chosen type and the
            // product name; the other fields are left null.
            AnalyticsPayload analyticsEvent = new CheckoutStepCompletedEvent(CheckoutStepElement.CONTINUE_CTA, personalisationType, CheckoutStepName.WRAP, null, continueClicked.productName, null, null, null, null, null, 1000);
            DefaultAnalytics defaultAnalytics = (DefaultAnalytics) this.analytics;
            defaultAnalytics.getClass();
            AnalyticsEvent agVar = AnalyticsEvent.ORDER_FAILED;
            c stepProperties = analyticsEvent.toJson();
            c commonProperties = defaultAnalytics.context.toJson();
            KotlinSupport.checkNotNullParameter(stepProperties, "<this>");
            // Merges the step properties and the shared analytics context into one JSON object,
            // which becomes the tracked event's properties.
            JsonBuilder builder = new JsonBuilder();
            JsonSupport.putAll(builder, stepProperties);
            JsonSupport.putAll(builder, commonProperties);
            defaultAnalytics.client.track("Checkout Step Completed", builder.build(), 2);
            // The effect is sent only after tracking returns, so an exception while tracking also
            // stops the effect.
            sendEffect(new EventEffectFactory(event, 22));
        }
    }

    @Override
    public final UiState initialState() {
        // Every enum value is offered, in declaration order, and no option is selected at the
        // start.
        return new PersonalisationOptionState(ArraySupport.toList(PersonalisationOption.values()), null);
    }
}
