/*
 * Callback interface declaring a single no-argument onRefresh method.
 */
package app.sdk;

public interface OnRefreshListener {
    void onRefresh();
}
