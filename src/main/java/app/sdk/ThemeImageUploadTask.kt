/*
 * Uploads imageFile as a design for the theme's uid. On success, it stores the saved theme's uid
 * as promoCode and marks theme as selected in both the field and the observable state.
 */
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
        // On an API error the theme state is left unchanged.
        if (result !is ApiSuccess) return
        val savedTheme = result.value as SKUTheme
        // promoCode takes the uid from the upload result, not theme.uid.
        viewModel.promoCode = savedTheme.uid
        viewModel.selectedTheme = theme
        viewModel.themeState.value = theme
    }
}
