/*
 * Base RecyclerView holder that keeps references to the views of one form row, such as text
 * fields, a button and a switch, along with a SelectedSkuBinding delegate. Binding code can then
 * reach these views directly.
 */
package app.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltenor.peltenor.ui.dialogs.SofiaProRegularEditText;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final RelativeLayout container;
    public final TextView titleView;
    public final Button actionButton;
    public final SofiaProRegularEditText nameField;
    public final SofiaProRegularEditText emailField;
    public final SwitchMaterial toggle;
    public final SelectedSkuBinding delegate;

    /**
     * The root view goes to ViewHolder, and the other arguments are stored exactly as given.
     */
    public FormViewHolder(View view, RelativeLayout relativeLayout, TextView textView, Button button, SofiaProRegularEditText sofiaProRegularEditText, SofiaProRegularEditText sofiaProRegularEditText2, SwitchMaterial switchMaterial, SelectedSkuBinding editProfileDelegate) {
        super(view);
        this.container = relativeLayout;
        this.titleView = textView;
        this.actionButton = button;
        this.nameField = sofiaProRegularEditText;
        this.emailField = sofiaProRegularEditText2;
        this.toggle = switchMaterial;
        this.delegate = editProfileDelegate;
    }
}
