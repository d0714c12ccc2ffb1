package listeners;

import app.purchase.PaywallRateListener;

import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.c_2;

// Kind 23: the in-app review request ended. Success or failure, the rate offers end
// ("offerRate") through PaywallRateListener.onComplete.
public final class ReviewRequestListener implements OnCompleteListener {
    public ReviewRequestListener(int kind, c_2 reviewManager, MainActivity activity) {
    }

    @Override
    public final void onComplete(Task task) {
        PaywallRateListener.DEFAULT_INSTANCE.onComplete(task);
    }
}
