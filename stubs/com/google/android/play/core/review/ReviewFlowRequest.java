// Stand-in for Play Core's review-flow request: with no review service here, running it fails
// the result task with error -1 (Play Store not found).
package com.google.android.play.core.review;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewFlowRequest implements Runnable {
    public final TaskCompletionSource result;

    public ReviewFlowRequest(ReviewService service, TaskCompletionSource source, TaskCompletionSource result) {
        this.result = result;
    }

    @Override
    public void run() { result.trySetException(new ReviewException(new Status(-1))); }
}
