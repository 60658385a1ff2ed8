/*
 * Callback that receives the selected theme model and an int.
 */
package app.sdk;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;

public interface ThemeSelectionListener {
    void onThemeSelected(ThemeUiModel themeUiModel, int i);
}
