package app.sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peltenor.peltenor.R;

/**
 * The data-binding lookup of the app's bound layouts: mapper binds an inflated layout to its
 * generated binding, getBinding finds the binding a view was bound with.
 */
public final class ViewInflater {
    public static final Mapper mapper = new Mapper();

    private ViewInflater() {
    }

    public static ViewDataBinding getBinding(View view) {
        return ViewDataBinding.getBinding(view);
    }

    public static final class Mapper {
        /** Binds a view inflated from layoutId (so far alert_message) to its binding. */
        public ViewDataBinding bind(int layoutId, View view) {
            // A view already bound keeps its binding, so binding a view twice never makes a second
            // binding.
            ViewDataBinding existing = ViewDataBinding.getBinding(view);
            if (existing != null) {
                return existing;
            }
            if (layoutId == R.layout.alert_message) {
                return new AlertMessageViewHolder(view, (ImageView) view.findViewById(R.id.alert_message_icon),
                        (ConstraintLayout) view, (TextView) view.findViewById(R.id.alert_message_title),
                        (TextView) view.findViewById(R.id.alert_message_message));
            }
            // Any other layout id throws rather than returning no binding.
            throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
