/*
 * Binds the region-change screen's list, progress bar and confirm button into ChangeRegionActivity
 * fields, and clears them in unbind(). If a view is missing from content, or is of the wrong
 * class, construction throws, and the message carries the quoted field name.
 */
package au.com.peltenor.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class ChangeRegionActivity_ViewBinding implements Unbinder {
  public ChangeRegionActivity activity;

  public ChangeRegionActivity_ViewBinding(ChangeRegionActivity activity, View content) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(content, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    activity.progressBar = Utils.findRequiredViewAsType(content, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    activity.setRegionButton = Utils.findRequiredViewAsType(content, R.id.set_region_button, "field 'setRegionButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeRegionActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this the binding holds no activity, so a second unbind() fails at the null check.
    this.activity = null;

    activity.recyclerView = null;
    activity.progressBar = null;
    activity.setRegionButton = null;
  }
}
