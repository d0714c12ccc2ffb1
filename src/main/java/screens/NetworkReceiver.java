package screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belromex.intrace.R;
import com.belromex.intrace.ui.MainActivity;

import utils.AppUtils;

/**
 * Hears connectivity changes. When the network is lost, a running trace is cancelled (its pings
 * and lookups would only fail) and the "no network" toast shows.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public NetworkReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppUtils.isOnline()) return;
        if (activity.traceController != null) {
            activity.traceController.cancel();
        }
        AppUtils.showToast(activity.getString(R.string.app_online_fail));
    }
}
