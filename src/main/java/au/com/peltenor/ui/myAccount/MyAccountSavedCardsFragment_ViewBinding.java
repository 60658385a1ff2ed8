/*
 * Binds the saved-cards fragment's card list, empty-state text, encrypted-note text and scroll
 * container from a root view, and clears them when unbind runs. All lookups happen in the
 * constructor, so a missing or mistyped view fails the whole binding before the fragment can use
 * it. Unbind is allowed once per binding.
 */
package au.com.peltenor.ui.myAccount;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltenor.peltenor.R;

public final class MyAccountSavedCardsFragment_ViewBinding implements Unbinder {
  public MyAccountSavedCardsFragment mySavedCardsFragment;

  public MyAccountSavedCardsFragment_ViewBinding(MyAccountSavedCardsFragment mySavedCardsFragment, View source) {
    this.mySavedCardsFragment = mySavedCardsFragment;

    // Resolved from the id recyclerview; throws if it is absent under source or is not a
    // RecyclerView.
    mySavedCardsFragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    mySavedCardsFragment.noSavedCardTextView = Utils.findRequiredViewAsType(source, R.id.no_saved_card_text, "field 'noSavedCardTextView'", TextView.class);
    mySavedCardsFragment.encryptedTextView = Utils.findRequiredViewAsType(source, R.id.encrypted_text, "field 'encryptedTextView'", TextView.class);
    mySavedCardsFragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MyAccountSavedCardsFragment mySavedCardsFragment = this.mySavedCardsFragment;
    if (mySavedCardsFragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind throws at the check above instead of resetting the
    // fields twice.
    this.mySavedCardsFragment = null;

    mySavedCardsFragment.recyclerView = null;
    mySavedCardsFragment.noSavedCardTextView = null;
    mySavedCardsFragment.encryptedTextView = null;
    mySavedCardsFragment.scrollView = null;
  }
}
