/*
 * A TaskRequest that also carries the file to work on, passing the application id, the SDK key and
 * the fixed value 2 to its base.
 */
package app.sdk;

import java.io.File;

public final class FileTaskRequest extends TaskRequest {

  public final File file;

  public FileTaskRequest(String applicationId, String sdkKey, File file) {
    super(applicationId, sdkKey, 2);
    this.file = file;
  }

}
