/*
 * Callback receiving a LoadResult together with its LoadParams.
 */
package app.sdk;

public interface Callback3 {

    void onResult(LoadResult loadResult, LoadParams loadParams);
}
