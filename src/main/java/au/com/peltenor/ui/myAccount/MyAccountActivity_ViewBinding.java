/*
 * Binds the single progress bar of a MyAccountActivity from the given root view and clears it in
 * unbind, which throws if called a second time on the same binding.
 */
package au.com.peltenor.ui.myAccount;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class MyAccountActivity_ViewBinding implements Unbinder {
  public MyAccountActivity myAccountActivity;

  public MyAccountActivity_ViewBinding(MyAccountActivity myAccountActivity, View source) {
    this.myAccountActivity = myAccountActivity;

    // Throws if no view with this id exists under source, or if it is not a ProgressBar.
    myAccountActivity.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity myAccountActivity = this.myAccountActivity;
    if (myAccountActivity == null) throw new IllegalStateException("Bindings already cleared.");
    this.myAccountActivity = null;

    myAccountActivity.progressBar = null;
  }
}
