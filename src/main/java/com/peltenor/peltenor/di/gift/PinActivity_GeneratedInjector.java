/*
 * Contract that the component is cast to when Hilt_PinActivity injects a PinActivity.
 */
package com.peltenor.peltenor.di.gift;

public interface PinActivity_GeneratedInjector {
    void injectPinActivity(PinActivity pinActivity);
}
