/*
 * Composable content for the recipient name row. It holds the name and the edit flag it was built
 * with, and unless the composer lets it skip, it draws the name through FieldWithBody with the
 * edit flag negated.
 */
package com.peltenor.settingsflow.myorders.ui;

import app.sdk.ComposeFunction2;
import app.sdk.UiComposer;
import app.sdk.UiComposerImpl;
import app.sdk.UnitResult;

final class RecipientDetailsKt$RecipientDetailsSection$1$1$2$1 implements ComposeFunction2 {
    final String $it;
    final boolean $isEditMode;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((UiComposer) o, ((Number) o1).intValue());
        return UnitResult.INSTANCE;
    }

    public final void invoke(UiComposer composer, int changed) {
        // The body is skipped only when the low two changed bits equal 2 and the composer is
        // skipping. In every other case it draws.
        if ((changed & 3) == 2) {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        RecipientDetailFieldsKt.FieldWithBody($it, !$isEditMode, composer, 0);
    }

    public RecipientDetailsKt$RecipientDetailsSection$1$1$2$1(String name, boolean isEditMode) {
        $it = name;
        $isEditMode = isEditMode;
    }
}
