// Stand-in for AppCompat's ToolbarActionBar: its window callback and menu, as task 2 reads them.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback mWindowCallback;
    private final Menu menu;

    public ToolbarActionBar(Window.Callback callback, Menu menu) {
        mWindowCallback = callback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
