package app.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltenor.peltenor.R;

/**
 * Inflates a layout and binds its views: the layouts with a binding class get that binding, built
 * from the views under the ids the binding's index lists.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Attached only when a parent is given; an unattached root still takes its layout params
        // from parent.
        View root = inflater.inflate(layoutId, parent, attachToParent && parent != null);
        if (layoutId == R.layout.activity_received_gift) {
            // The views go in the order of ReceivedGiftViewBinding's constructor, and the root
            // must be a ConstraintLayout or the cast throws.
            return new ReceivedGiftViewBinding(root,
                    root.findViewById(R.id.confetti_animation_container),
                    root.findViewById(R.id.front_container_logo_image_view),
                    root.findViewById(R.id.gift_box_animation_container),
                    root.findViewById(R.id.receivedgift_back_container),
                    root.findViewById(R.id.receivedgift_front_container),
                    root.findViewById(R.id.receivedgift_progress),
                    root.findViewById(R.id.receivedgift_retry_button),
                    (ConstraintLayout) root);
        }
        if (layoutId == R.layout.fragment_settings) {
            return new FragmentSettingsBinding(root);
        }
        // Every other layout throws, so each new binding needs its own branch here.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
