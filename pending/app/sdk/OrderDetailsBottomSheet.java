/*
 * Bottom sheet dialog fragment whose content is a ComposeView built from the recipientName and
 * orderNumber arguments and the fragment itself. Once the view is created, it attaches a show
 * listener to the dialog.
 */
package app.sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class OrderDetailsBottomSheet extends BottomSheetDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BaseBundle arguments = getArguments();
        // If there are no arguments or the key is absent, the value is null. Null is passed on to
        // ComposeContent unchanged.
        String string = arguments != null ? arguments.getString("recipientName") : null;
        BaseBundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("orderNumber") : null;
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // requireContext throws IllegalStateException if the fragment is not attached.
        ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
        // The content captures both strings and this fragment.
        composeView.setContent(new ColorStyle(-1176379571, new ComposeContent(string, string2, this, 1), true));
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        // getDialog returns null when no dialog exists for this fragment, and then no show
        // listener is set.
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(0));
        }
    }
}
