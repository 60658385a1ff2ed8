package app.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltenor.peltenor.R

/**
 * Bottom sheet with a title and a text (the "title" and "content" arguments), such as a product's
 * terms or its full description; "fullscreen" opens it fully expanded.
 */
class TermsBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_terms_bottom_sheet, container, false)
        (view.findViewById<View>(R.id.terms_title_text_view) as TextView).text = arguments?.getString("title").orEmpty()
        (view.findViewById<View>(R.id.terms_content_text_view) as TextView).text = arguments?.getString("content").orEmpty()
        // A missing "fullscreen" argument reads as false, and the sheet opens at its usual height.
        if (arguments?.getBoolean("fullscreen") == true) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return view
    }
}
