/*
 * Shows a spinner's choices as a single-choice alert dialog. setAdapter and setPrompt must run
 * before show, which builds the dialog from the adapter, preselects the spinner's current
 * position, and applies text direction and alignment to the dialog's list. A click selects the
 * item on the spinner, fires its item-click listener when one is set, and dismisses the dialog.
 * Offsets are always 0, the background is always null, and the width, offset and background
 * setters do nothing.
 */
package app.sdk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public final class DropdownPopupPresenter implements PopupInterface, DialogInterface.OnClickListener {
    public AlertDialog dialog;
    public DropDownAdapter adapter;
    public CharSequence prompt;
    public final SpinnerView spinner;

    public DropdownPopupPresenter(SpinnerView spinner) {
        this.spinner = spinner;
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final boolean isShowing() {
        Dialog current = this.dialog;
        if (current != null) {
            return current.isShowing();
        }
        return false;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        // Only a DropDownAdapter is accepted; any other ListAdapter fails the cast with a
        // ClassCastException.
        this.adapter = (DropDownAdapter) listAdapter;
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public final void setHorizontalOffset(int i) {
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setVerticalOffset(int i) {
    }

    @Override
    public final void setWidth(int i) {
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        // With no adapter set, show does nothing and no dialog is created.
        if (this.adapter != null) {
            SpinnerView spinner = this.spinner;
            AlertDialogBuilder builder = new AlertDialogBuilder(spinner.getPopupContext());
            if (this.prompt != null) {
                builder.setTitle(this.prompt);
            }
            builder.setSingleChoiceItems(this.adapter, spinner.getSelectedItemPosition(), this);
            AlertDialog alertDialog = builder.create();
            this.dialog = alertDialog;
            // The list view is read from the dialog after create, so this step has to follow the
            // create call.
            View listView = alertDialog.controller.listView;
            listView.setTextDirection(textDirection);
            listView.setTextAlignment(textAlignment);
            this.dialog.show();
        }
    }

    @Override
    public final void dismiss() {
        DialogHandle dialogHandle = this.dialog;
        if (dialogHandle != null) {
            dialogHandle.dismiss();
            // Clearing the field makes isShowing report false and lets a later show build a fresh
            // dialog.
            this.dialog = null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdapterView spinner = this.spinner;
        spinner.setSelection(i);
        // The selection is always updated, but performItemClick runs only when a listener is set,
        // and it passes the adapter's id for position i.
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick((View) null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }
}
