/*
 * Loads a card's transaction history for Paging ten items at a time. Each remote success becomes a
 * page and each failure becomes a load error carrying a message for the user.
 */
package com.peltenor.flowdata.card.data.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltenor.flowdata.card.data.CardRemoteDataSource
import app.sdk.ErrorBody
import app.sdk.ApiError as Failure
import app.sdk.ApiSuccess as Success

internal class CardTransactionsPagination(
    private val uid: String?,
    private val remoteDataSource: CardRemoteDataSource
) : PagingSource<Int, Any>() {

    private val pageSize = 10

    // Pages start at 1 when no key is given
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = when (val result = remoteDataSource.transactionHistory(cardUid = uid.orEmpty(), pageNumber = params.key ?: 1, limit = pageSize)) {
        is Success -> {
            // The next key is the page number the server reports plus one, not the requested key
            // plus one, and an empty list ends the paging.
            val resp = result.value
            // With key 3 the previous key is 2, while the first page (key 1 or none) has no
            // previous page.
            LoadResult.Page(
                data = resp.transactions,
                prevKey = if ((params.key ?: 1) == 1) null else (params.key ?: 1) - 1,
                nextKey = if (!resp.transactions.isEmpty() == true) resp.pagination.page + 1 else null
            )
        }

        is Failure -> {
            // Network failures get a fixed message, while HTTP failures use the server's message
            // and fall back to the generic text when it is null.
            when (result.value) {
                is ErrorBody.NetworkError -> {
                    LoadResult.Error(Exception("network error, please try later"))
                }

                is ErrorBody.HttpError -> {
                    LoadResult.Error(Exception((result.value as? ErrorBody.HttpError)?.message ?: "unknown error, please try again"))
                }

                else -> {
                    LoadResult.Error(Exception("unknown error, please try again"))
                }
            }
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
