package listeners;

import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.c_2;

import prefs.PreferenceStore;

// Kind 23: the in-app review request ended. Success or failure, the rate offers end
// ("offerRate"), as in PaywallRateListener.onComplete.
public final class ReviewRequestListener implements OnCompleteListener {
    public ReviewRequestListener(int kind, c_2 reviewManager, MainActivity activity) {
    }

    @Override
    public final void onComplete(Task task) {
        PreferenceStore.putBoolean("offerRate", true);
    }
}
