/*
 * Runs a chunked media upload and a theme image upload through two services, turning each HTTP
 * outcome into a Result. The upload methods follow a sequence: requestCreateMedia asks for a
 * numbered list of parts, uploadChunkMedia sends one byte range and returns the ETag from the
 * response, and uploadMediaComplete sends the parts together with the upload ID. Upload progress
 * flows through a MutableStateFlow that the caller supplies and that is passed into each chunk's
 * request body.
 */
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
import app.sdk.ErrorBody
import app.sdk.ApiError as Failure
import app.sdk.ErrorDetails
import app.sdk.ErrorType
import app.sdk.ApiResult as Result
import app.sdk.ApiSuccess as Success
import app.sdk.retryWithBackoff
import app.sdk.apiCall as toResult
import kotlinx.coroutines.flow.MutableStateFlow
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
     * Sends only partBytesLength bytes starting at bytesOffset, and passes the caller's
     * bytesUploaded flow into ChunkRequestBody.
     */
    private suspend fun uploadVideoChunk(url: String, videoFile:File, bytesOffset:Long, partBytesLength:Long, bytesUploaded: MutableStateFlow<Long>) =
        uploadMediaService.uploadVideo(url, ChunkRequestBody(videoFile,bytesOffset,partBytesLength,bytesUploaded))

    /**
     * Posts the UID and the image as two multipart form parts, and labels the image image/jpg
     * whatever the file's real type.
     */
    private suspend fun uploadThemeImage(designUID: String, imageFile:File) =
        apiService.uploadThemeDesign(
            MultipartBody.Part.createFormData("uid", designUID),
            MultipartBody.Part.createFormData("image",imageFile.name, imageFile.asRequestBody("image/jpg".toMediaTypeOrNull())
        ))

    suspend fun requestCreateMedia(numberOfParts: Int, mediaType: MediaType):
            Result<GiftMediaVideoDto> = toResult({
        // Parts are numbered from 1, so 3 gives parts 1, 2 and 3, each built with null and 4; a
        // value of 0 gives an empty list.
        val videoParts = (1..numberOfParts).map { partNumber -> PartDto(partNumber, null, 4) }
        // The upload ID slot is null here, while uploadMediaComplete fills it in.
        val requestCreateMediaDto = GiftMediaRequestDto(mediaType, MultipartUploadDetailsDto(videoParts, null))
        apiService.requestCreateGiftMedia(requestCreateMediaDto)
    }, GiftMediaVideoDto(), fallbackMessage = "Error requesting video creation")


    suspend fun uploadChunkMedia(url:String, file:File, offset:Long, partLength:Long, bytesUploaded: MutableStateFlow<Long>) : Result<String> =
        try {
            // Up to 5 attempts, backing off from 2s to at most 8s, doubling each time
            retryWithBackoff(5, 2000L, 8000L, 2.0) {
                val response = uploadVideoChunk(url, file,offset,partLength,bytesUploaded)
                if(response.isSuccessful){
                    // The ETag header is this chunk's result, with its quotes stripped, so "abc"
                    // becomes abc.
                    val etag = response.headers()["ETag"]
                    if (etag != null){
                        Success(etag.replace("\"",""))
                    }else{
                        // A successful response without an ETag still counts as a failure.
                        Failure(UploadVideoPartFailure("No ETag found in video part response"))
                    }

                }else{
                    // A non-success response becomes a failure that carries the code and message,
                    // for example "500 : Internal Server Error".
                    Failure(UploadVideoPartFailure("${response.code()} : ${response.message()}"))
                }
            }
        } catch (e: IOException) {
            // An IOException that escapes retryWithBackoff becomes a network error.
            Failure(ErrorBody.NetworkError(e.message))
        } catch (e: Throwable) {
            // Any other throwable becomes an UNKNOWN error, and the fallback message names the
            // file.
            Failure(ErrorDetails(ErrorType.UNKNOWN, e.localizedMessage ?: "Error uploading video file $file"))
        }

    /**
     * On failure, toResult gets a plain-text "Error" body as its default value.
     */
    suspend fun uploadMediaComplete(url:String, uploadID:String, parts:List<PartDto>): Result<ResponseBody> =
        toResult({apiService.uploadVideoComplete(url, UploadVideoCompletedDto(
            MultipartUploadDetailsDto(parts, uploadID)))},
                 "Error".toResponseBody("text/plain".toMediaTypeOrNull()),
                 fallbackMessage = "Error setting the video upload status as completed"
        )

    /**
     * Passes an empty SKUTheme to toResult, with a message that names the theme and the file.
     */
    suspend fun uploadThemeDesign(themeId:String, imageFile : File) : Result<SKUTheme> = toResult({uploadThemeImage(themeId, imageFile)},
                                                                                                     SKUTheme(),"Error uploading theme $themeId with image file $imageFile")
}
