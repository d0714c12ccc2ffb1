// Stand-in for AppCompat's toolbar action bar: its window callback (b) and menu (v()), as task 2 reads them.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class s0_2 {
    public Window.Callback b;
    private final Menu menu;

    public s0_2(Window.Callback callback, Menu menu) {
        b = callback;
        this.menu = menu;
    }

    public Menu v() {
        return menu;
    }
}
