/*
 * Callback contract with separate hooks for a file that loaded and for one that failed.
 */
package app.sdk;

import java.io.File;

public interface FileCallback
{
    void onFileLoaded(final File file, final qo0 callback);
    
    void onFileFailed(final File file, final oo callback);
}
