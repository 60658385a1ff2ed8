/*
 * Callbacks for an action mode's lifecycle: creation with its Menu, preparation with an
 * ActionMenu, item selection and destruction, each receiving the ActionModeHandle.
 */
package app.sdk;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    void onActionModeDestroyed(ActionModeHandle actionMode);

    boolean onActionModeCreated(ActionModeHandle actionMode, Menu menu);

    boolean onActionModePrepared(ActionModeHandle actionMode, ActionMenu menu);

    boolean onActionItemSelected(ActionModeHandle actionMode, MenuItem menuItem);
}
