/*
 * Contract that the component is cast to when Hilt_MyOrdersActivity injects itself.
 */
package com.peltenor.peltenor.di.myorders;

public interface MyOrdersActivity_GeneratedInjector {
    void injectMyOrdersActivity(MyOrdersActivity myOrdersActivity);
}
