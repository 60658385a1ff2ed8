/*
 * A suspend function object that, when invoked, passes its captured URL to
 * CardService.downloadPdf.
 */
package com.peltenor.flowdata.card.data

private class CardRemoteDataSourceDownloadPdf2(
    private val api: CardService,
    private val url: String,
) : suspend () -> Any? {
    override suspend fun invoke() = api.downloadPdf(url)
}
