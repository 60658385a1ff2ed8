/*
 * For each loaded key file, locks its shared state and, only when key differs from the stored one,
 * creates an empty marker file named "aqs." plus key, then stores key.
 */
package app.sdk

import android.util.Log
import java.io.IOException

class CrashlyticsKeyJob(
    private val key: String
) {
    suspend operator fun invoke() {
        KeysSource.load().values.forEach { keyFile ->
           with(
               KeyMessage(key)
           ) {
               toString()
               Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)

               val state = keyFile.state
               synchronized(state) {
                   if (state.key != key) {
                       val store = state.store
                       val f = state.fileName
                       // Without a file name, or when creating the file throws IOException, the
                       // new key is still recorded, so no retry follows.
                       if (f != null) {
                           try {
                               store.fileFor(f, "aqs.".plus(key)).createNewFile()
                           } catch (ignore: IOException) {}
                       }
                       state.key = key
                   }
               }
               LogPriority.CRASHLYTICS.toString()
           }
        }
    }
}
