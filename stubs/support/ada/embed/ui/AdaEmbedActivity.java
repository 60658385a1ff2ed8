// Stand-in for the Ada support-chat SDK's support.ada.embed.ui.AdaEmbedActivity (not served by any registry).
// Shows the chat view full screen; filePickerRequest holds the file request waiting for the picker's result.
package support.ada.embed.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import support.ada.embed.widget.AdaEmbedView;

public class AdaEmbedActivity extends AppCompatActivity {
    public Object filePickerRequest;
    protected AdaEmbedView adaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adaView = new AdaEmbedView(this);
        setContentView(adaView);
    }

    public AdaEmbedView getAdaView() {
        return adaView;
    }
}
