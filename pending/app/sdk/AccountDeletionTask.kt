/*
 * Asks the repository to delete the account and shows loading while it waits. Either outcome
 * clears loading and sends an outcome effect followed by DeletionFinished. Success also stores the
 * returned message and sets isResult.
 */
package app.sdk

import androidx.lifecycle.viewModelScope
import com.peltenor.flowdata.settings.accountdetails.deleteaccount.model.DeleteAccountDto
import kotlinx.coroutines.launch

suspend fun DeleteAccountViewModel.deleteAccount() {
    setState { it.copy(isLoading = true) }
    when (val result = repository.requestDeletion()) {
        is Failure -> {
            // On failure, message and isResult keep their earlier values.
            setState {
                it.copy(
                    isLoading = false
                )
            }
            viewModelScope.launch { sendEffect(DeletionFailed) }
            viewModelScope.launch { sendEffect(DeletionFinished) }
        }
        is Success -> {
            val dto: DeleteAccountDto = result.value
            setState {
                it.copy(
                    message = dto.message,
                    isLoading = false,
                    isResult = true
                )
            }
            viewModelScope.launch { sendEffect(AccountDeleted) }
            viewModelScope.launch { sendEffect(DeletionFinished) }
        }
    }
}
