package app.sdk

import android.graphics.Bitmap

/**
 * Builds an UploadRequest from the view model's items, the metadata, the file and a flag for a
 * non-null preview bitmap, then executes it with the activity.
 */
private suspend fun uploadWithPreview(
    activity: SyncAction,
    viewModel: ScopeFactory,
    fileMetadata: FileMetadata,
    file: UploadFile?,
    previewBitmap: Bitmap?
): Any? {
    val userId = viewModel.items
    val hasPreview = previewBitmap != null
    return UploadRequest(
        activity,
        userId,
        0,
        activity,
        fileMetadata,
        file,
        hasPreview
    ).execute(activity)
}
