package app.sdk

import com.peltenor.flowcore.common.model.SKUTheme
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

class ThemeImageUploadTask(
    val viewModel: PurchaseViewModel,
    val theme: ThemeUiModel,
    val imageFile: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uid = theme.uid
        val designs = viewModel.designsDataSource
        val result = designs.uploadThemeDesign(uid, imageFile)
        // On an API error, the purchase flag is cleared and errorState is set. The theme state is
        // left unchanged.
        if (result is ApiError) {
            val errorBody = result.value as ErrorBody
            viewModel.purchaseState.value = false
            val error = MessageException3("Caught error uploading the theme image")
            viewModel.errorState.value = error
            return
        }
        // Any result other than ApiError or ApiSuccess throws.
        if (result !is ApiSuccess) throw IllegalSizeException()
        val savedTheme = result.value as SKUTheme
        viewModel.purchaseState.value = false
        // The promo code comes from the saved theme's uid, while selectedTheme keeps the theme
        // passed in.
        viewModel.promoCode = savedTheme.uid
        viewModel.selectedTheme = theme
        viewModel.themeState.value = theme
    }
}
