/*
 * Loads a card's PDF through the view model's repository and turns the result into a state plus a
 * one-off effect: a file that exists yields PdfLoaded and a print request, while a missing file or
 * an API error yields a failure state and a PdfErrorEffect.
 */
package app.sdk

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CardPdfLoader(
    private val viewModel: CardListViewModel,
    private val cardId: String,
    private val cardCode: String
) {

    suspend fun load() {
        val result = viewModel.cardRepository.fetchPdf(cardId, cardCode)

        when (result) {

            is ApiSuccess -> {
                val file = result.data

                // A success result can still name a file that is absent from disk, so the path is
                // checked before any print request is sent.
                if (file.exists()) {
                    viewModel.emit(
                        StateReducer.PdfLoaded
                    )

                    val request = PdfPrintRequest(
                        filePath = file.absolutePath,
                        PdfAction.PRINT_PDF
                    )
                    // Launched on viewModelScope, so load() does not wait for the effect to be
                    // sent, and cancelling the caller's coroutine does not cancel the send.
                    viewModel.viewModelScope.launch {
                        viewModel.sendEffect(request)
                    }
                } else {
                    Logger.error(
                        "❌ PDF file not found: ${file.absolutePath}",
                        "CardListViewModel"
                    )

                    viewModel.emit(
                        StateReducer.PdfFileMissing
                    )

                    val effect = PdfErrorEffect()
                    viewModel.viewModelScope.launch {
                        viewModel.sendEffect(effect)
                    }
                }
            }

            is ApiError -> {
                viewModel.emit(
                    StateReducer.PdfLoadFailed
                )

                val effect = PdfErrorEffect()
                viewModel.viewModelScope.launch {
                    viewModel.sendEffect(effect)
                }
            }
        }
    }
}
