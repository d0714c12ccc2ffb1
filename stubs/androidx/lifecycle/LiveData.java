// Stand-in for AndroidX LiveData: a value with observers. A posted value waits in mPendingData (NOT_SET when none)
// under mDataLock until task 4 delivers it with setValue(value), which sets the value and tells each observer.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class LiveData<T> {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    public volatile T value;
    public final List<Consumer<T>> observers = new CopyOnWriteArrayList<>();

    public void setValue(T value) {
        this.value = value;
        for (Consumer<T> observer : observers) observer.accept(value);
    }
}
