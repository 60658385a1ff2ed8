/*
 * Single-method callback that receives a ViewState and a boolean flag.
 */
package app.sdk;

public interface StateChangeListener { void onStateChanged(final ViewState viewState, final boolean flag); }
