/*
 * Forwards each ActionMode.Callback event to a ProviderStore host. Creation always reports true,
 * whatever the host does. Prepare and item clicks return the host's own answer. On destroy, the
 * host's lists value, if set, is cast to ValueProvider2 and its getValue2 is called.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackAdapter implements ActionMode.Callback {
    public final ProviderStore host;
    public ActionModeCallbackAdapter(ProviderStore host) { this.host = host; }
    @Override
    public final boolean onCreateActionMode(ActionMode am, Menu menu) {
        host.onCreateActionMode(am, menu);
        return true;
    }
    @Override
    public final boolean onPrepareActionMode(ActionMode am, Menu menu) {
        return host.onPrepareActionMode(am, menu);
    }
    @Override
    public final boolean onActionItemClicked(ActionMode am, MenuItem item) {
        return host.onActionItemClicked(am, item);
    }
    @Override
    public final void onDestroyActionMode(ActionMode am) {
        ValueProvider2 list = (ValueProvider2) host.lists;
        if (list != null) list.getValue2();
    }
}
