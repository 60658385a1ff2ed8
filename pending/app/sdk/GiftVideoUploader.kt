/*
 * Chains two flow stages. The first merges the clips into the video file, and the second uploads
 * the merged result for the media item under the reference. A final result step then runs on the
 * main dispatcher.
 */
package app.sdk

import com.peltenor.flowcore.common.model.GiftMediaVideoDto
import java.io.File

suspend fun GiftVideoUploader(processor: GiftVideoProcessor, clips: List<*>, videoFile: File, mediaItem: GiftMediaVideoDto, reference: String) {
    val merged: DataFlow = FlowBuilders.produce(ClipMergeTask(clips, videoFile, processor, null))
    val uploaded: DataFlow = FlowOps.transform(merged, VideoUploadStep(processor, mediaItem, reference, null))
    val provider = DispatcherProvider.INSTANCE
    CoroutineHelpers.runWithContext(MainDispatcherHolder.dispatcher, VideoResultStep(uploaded, processor, mediaItem, null))
}
