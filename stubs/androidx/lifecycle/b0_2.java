// Stand-in for AndroidX LiveData: a value with observers. A posted value waits in f (k when none) under lock a until
// task 4 delivers it with e(value), which sets the value and tells each observer.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class b0_2<T> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile T value;
    public final List<Consumer<T>> observers = new CopyOnWriteArrayList<>();

    public void e(T value) {
        this.value = value;
        for (Consumer<T> observer : observers) observer.accept(value);
    }
}
