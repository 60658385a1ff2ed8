// Stand-in for Datadog's com.datadog.android.core.internal.data.upload.UploadWorker (dd-sdk-android 1.x is not served).
// A WorkManager worker: there is no Datadog intake to send batches to, so each run succeeds with nothing uploaded.
package com.datadog.android.core.internal.data.upload;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UploadWorker extends Worker {
    public UploadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
