package com.peltenor.flowdata.payment.design

import com.peltenor.flowcore.common.model.GiftMediaRequestDto
import com.peltenor.flowcore.common.model.GiftMediaVideoDto
import com.peltenor.flowcore.common.model.MediaType
import com.peltenor.flowcore.common.model.MultipartUploadDetailsDto
import com.peltenor.flowcore.common.model.PartDto
import com.peltenor.flowcore.common.model.SKUTheme
import com.peltenor.flowcore.common.model.UploadVideoCompletedDto
import java.io.File
import java.io.IOException
import app.sdk.ErrorCode
import app.sdk.Failure
import app.sdk.GV1
import app.sdk.GenericFailure
import app.sdk.NetworkConnectionException
import app.sdk.Result
import app.sdk.Success
import app.sdk.T31
import app.sdk.retryWithBackoff
import app.sdk.toResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class DesignsRemoteDataSource(
    private val apiService: DesignsService,
    private val uploadMediaService: UploadMediaService
) {

    /**
     * Each chunk sends partBytesLength bytes of videoFile starting at bytesOffset, reporting
     * progress through bytesUploaded.
     */
    private suspend fun uploadVideoChunk(url: String, videoFile:File, bytesOffset:Long, partBytesLength:Long, bytesUploaded: T31) =
        uploadMediaService.uploadVideo(url, ChunkRequestBody(videoFile,bytesOffset,partBytesLength,bytesUploaded))

    private suspend fun uploadThemeImage(designUID: String, imageFile:File) =
        apiService.uploadThemeDesign(
            MultipartBody.Part.createFormData("uid", designUID),
            MultipartBody.Part.createFormData("image",imageFile.name, imageFile.asRequestBody("image/jpg".toMediaTypeOrNull())
        ))

    suspend fun requestCreateMedia(numberOfParts: Int, mediaType: MediaType):
            Result<GiftMediaVideoDto> = toResult({
        // Part numbers are 1-based: numberOfParts = 3 requests parts 1, 2 and 3, while zero or a
        // negative count gives an empty list.
        val videoParts = (1..numberOfParts).map { partNumber -> PartDto(partNumber) }
        // No upload id exists yet at creation, so it is null here; uploadMediaComplete sends the
        // real uploadID.
        val requestCreateMediaDto = GiftMediaRequestDto(mediaType, MultipartUploadDetailsDto(videoParts, null))
        apiService.requestCreateGiftMedia(requestCreateMediaDto)
    }, GiftMediaVideoDto(), errorLabel = "Error requesting video creation")


    suspend fun uploadChunkMedia(url:String, file:File, offset:Long, partLength:Long, bytesUploaded: GV1) : Result<String> =
        try {
            // Up to 5 attempts, backing off from 2s to at most 8s, doubling each time
            retryWithBackoff(5, 2000L, 8000L, 2.0) {
                val response = uploadVideoChunk(url, file,offset,partLength,bytesUploaded)
                if(response.isSuccessful){
                    val etag = response.headers()["ETag"]
                    if (etag != null){
                        // S3-style ETags arrive wrapped in double quotes; they are stripped, so
                        // "\"abc123\"" becomes abc123 before it is returned as this part's result.
                        Success(etag.replace("\"",""))
                    }else{
                        // A successful HTTP status without an ETag still counts as a failed part,
                        // because the part cannot be identified later without it.
                        Failure(UploadVideoPartFailure("No ETag found in video part response"))
                    }

                }else{
                    // Non-2xx responses become failures carrying the status code and message, e.g.
                    // "403 : Forbidden".
                    Failure(UploadVideoPartFailure("${response.code()} : ${response.message()}"))
                }
            }
        } catch (e: IOException) {
            Failure(NetworkConnectionException)
        } catch (e: Throwable) {
            Failure(GenericFailure(ErrorCode.GENERIC_ERROR, e.localizedMessage ?: "Error uploading video file $file"))
        }

    suspend fun uploadMediaComplete(url:String, uploadID:String, parts:List<PartDto>): Result<ResponseBody> =
        toResult({apiService.uploadVideoComplete(url, UploadVideoCompletedDto(
            MultipartUploadDetailsDto(parts, uploadID)))},
                 "Error".toResponseBody("text/plain".toMediaTypeOrNull()),
                 errorLabel = "Error setting the video upload status as completed"
        )

    suspend fun uploadThemeDesign(themeId:String, imageFile : File) : Result<SKUTheme> = toResult({uploadThemeImage(themeId, imageFile)},
                                                                                                     SKUTheme(),"Error uploading theme $themeId with image file $imageFile")
}
