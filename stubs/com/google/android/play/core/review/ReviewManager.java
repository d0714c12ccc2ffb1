// Stand-in for Play Core's ReviewManager: holds the review service. The Play Store's review
// screen is not rebuilt: launchReviewFlow keeps the activity the flow was launched on (flowActivity)
// and returns a task already completed, as the real flow's task completes whether or not the
// user reviewed.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    public final ReviewService service;
    public Activity flowActivity;

    public ReviewManager(ReviewService service) {
        this.service = service;
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        flowActivity = activity;
        return Tasks.forResult(null);
    }
}
