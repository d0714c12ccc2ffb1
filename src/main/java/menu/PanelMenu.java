package menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

// The action bar's menu (the framework's MenuBuilder). Item changes made while updates are suspended are passed on
// once on resume. Example: 3 items added while suspended count 1 update, not 3.
public class PanelMenu extends MenuBuilder {
    public boolean suspended;
    public int updates; // changes passed on to the menu's views

    public PanelMenu(Context context) {
        super(context);
    }

    public final void suspendUpdates() {
        suspended = true;
        stopDispatchingItemsChanged();
    }

    public final void resumeUpdates() {
        suspended = false;
        startDispatchingItemsChanged();
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        if (!suspended) updates++;
        super.onItemsChanged(structureChanged);
    }
}
