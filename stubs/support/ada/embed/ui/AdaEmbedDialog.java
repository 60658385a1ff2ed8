// Stand-in for the Ada support-chat SDK's support.ada.embed.ui.AdaEmbedDialog (not served by any registry).
// A dialog holding the chat view, which names the chat's handle from the settings the app passes
// (ARGUMENT_SETTINGS); filePickerRequest holds the file request waiting for the picker's result.
package support.ada.embed.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import support.ada.embed.widget.AdaEmbedView;

public class AdaEmbedDialog extends DialogFragment {
    public Object filePickerRequest;
    protected AdaEmbedView adaView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adaView = new AdaEmbedView(inflater.getContext());
        AdaEmbedView.Settings settings = requireArguments().getParcelable("ARGUMENT_SETTINGS");
        adaView.label.append(" Chat handle: " + settings.handle);
        return adaView;
    }

    public AdaEmbedView getAdaView() {
        return adaView;
    }
}
