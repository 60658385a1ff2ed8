package com.giftcard.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

/** A SKU's description in a dialog; its arguments carry the text (MESSAGE). */
class SkuDescriptionFragment : DialogFragment() {
    /**
     * A missing MESSAGE shows an empty dialog. Legacy mode separates HTML blocks with blank lines.
     * The text is read from the arguments each time the dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(HtmlCompat.fromHtml(arguments?.getString("MESSAGE").orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
