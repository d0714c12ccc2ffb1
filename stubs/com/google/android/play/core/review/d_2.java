// Stand-in for Play Core's review-flow request: with no review service here, running it fails
// the task with error -1 (Play Store not found).
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 implements Runnable {
    public final TaskCompletionSource c;

    public d_2(f_2 service, TaskCompletionSource source, TaskCompletionSource result) {
        c = result;
    }

    @Override
    public void run() { c.trySetException(new a_2(new Status(-1))); }
}
