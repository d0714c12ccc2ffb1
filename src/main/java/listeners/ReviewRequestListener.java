package listeners;

import app.purchase.PaywallRateListener;

import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

// Kind 23: the in-app review request ended. A successful request launches the review flow on
// the activity, and the rate offers end ("offerRate") through PaywallRateListener.onComplete once
// that flow is over; a failed request ends them at once.
public final class ReviewRequestListener implements OnCompleteListener {
    private final ReviewManager reviewManager;
    private final MainActivity activity;

    public ReviewRequestListener(int kind, ReviewManager reviewManager, MainActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(PaywallRateListener.DEFAULT_INSTANCE);
        } else {
            PaywallRateListener.DEFAULT_INSTANCE.onComplete(task);
        }
    }
}
