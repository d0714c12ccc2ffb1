// Stand-in for AndroidX's list auto-scroll helper, as task 3 reads it: flags p (animating), n (restart the ramp),
// o (send a cancel event); view d gets the event and reposts, list r is scrolled.
package androidx.core.widget;

import android.widget.ListView;

public class e_2 {
    // Times in ms: e start, f last delta (0 before start), g stop (-1 while running), i ramp-down after g, c ramp-up;
    // h value at stop; d velocity in px per ms. a(time) rises from 0 at e to 0.5 after c ms.
    public static class Scroller {
        public long e, f, g = -1;
        public float h, d;
        public int i, c = 500;

        public float a(long time) {
            return time < e ? 0 : 0.5f * Math.min(1f, (time - e) / (float) c);
        }
    }

    public final ListView d, r;
    public final Scroller b = new Scroller();
    public boolean p, n, o;

    public e_2(ListView list) {
        d = list;
        r = list;
    }

    // The list can scroll further in the velocity's direction.
    public boolean e() {
        return b.d != 0 && r.canScrollList(b.d > 0 ? 1 : -1);
    }
}
