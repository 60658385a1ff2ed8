/*
 * Calls the view model's designsSource.uploadMediaComplete with the video URL, the design id and
 * the given parts, and returns its result.
 */
package app.sdk

import com.peltenor.flowcore.common.model.GiftMediaVideoDto
import com.peltenor.flowcore.common.model.PartDto

class DesignVideoLoader(val repository: GiftMediaViewModel,
                        val media: GiftMediaVideoDto,
                        val designId: String) {
    suspend fun load(items: List<PartDto>): Any = repository.designsSource.uploadMediaComplete(media.url, this@DesignVideoLoader.designId, items)
}
