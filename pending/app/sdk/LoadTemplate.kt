/*
 * Runs a TemplateAssetsTask for the template and optional uri through the view model's production
 * call.
 */
package app.sdk

import android.net.Uri
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType

private suspend fun PurchaseViewModel.loadTemplate(
    template: ThemeUiModelType.Template,
    uri: Uri?
) = production(
    TemplateAssetsTask(template, assetLoader, uri, sessionStore)
)
