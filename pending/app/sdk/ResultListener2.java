/*
 * Callback interface that receives a single ResultEvent through onResult.
 */
package app.sdk;

public interface ResultListener2 {
    void onResult(ResultEvent result);
}
