/*
 * Wraps the card remote data source for callers. downloadPdf streams a PDF response into a
 * temporary file in the app cache. The client access token request runs as a cold flow on the IO
 * dispatcher. Each call to createTransactionsPagination builds a fresh paging source for a card's
 * transaction history.
 */
package com.peltenor.flowdata.card.data

import android.app.Application
import com.peltenor.flowdata.card.data.page.CardTransactionsPagination
import com.peltenor.flowdata.card.model.ClientAccessTokenReq
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.sdk.CoroutinesDispatcherProvider
import app.sdk.ErrorBody
import app.sdk.ApiError as Failure
import app.sdk.ApiResult as Result
import app.sdk.RuntimeMarker
import app.sdk.ApiSuccess as Success
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

@RuntimeMarker
internal class CardRepository(
    private val remoteDataSource: CardRemoteDataSource,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val application: Application
) {

    suspend fun downloadPdf(url: String, fileName: String): Result<File> {
        val result = remoteDataSource.downloadPdf(url)

        when (result) {
            is Success<ResponseBody> -> {
                val body = result.value

                // use closes the response body once the copy ends, also when creating or writing
                // the file throws.
                return body.use {
                    val input = body.byteStream()

                    // A generated part is inserted between fileName and .pdf, so repeated
                    // downloads with the same name land in separate files; a fileName shorter than
                    // three characters makes this throw.
                    val file = File.createTempFile(fileName, ".pdf", application.cacheDir)

                    FileOutputStream(file).use { outputStream ->
                        input.copyTo(outputStream)
                    }

                    Success(file)
                }
            }

            is Failure -> return Failure(result.value)
        }
    }

    /**
     * Nothing is requested until the flow is collected; each collection makes one call and emits
     * its result, failures included, instead of throwing.
     */
    fun marqetaClientAccessToken(clientAccessTokenReq: ClientAccessTokenReq) = flow {
        val result = remoteDataSource.marqetaClientAccessToken(clientAccessTokenReq)
        emit(result)
    }.flowOn(context = dispatcherProvider.io)

    fun createTransactionsPagination(uid: String) = CardTransactionsPagination(
        uid = uid,
        remoteDataSource = remoteDataSource
    )
}
