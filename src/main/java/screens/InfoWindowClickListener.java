package screens;

import com.belromex.intrace.R;
import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import utils.HopMarker;
import utils.TraceHop;

/**
 * A tap on a marker's info window shows, in the share dialog, the log lines of every hop at that
 * place, numbered as in the trace log, e.g. "#2: 192.0.2.1 ..." and "#3: ...".
 */
public final class InfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
    public final MainActivity activity;

    public InfoWindowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        for (HopMarker hopMarker : activity.hopMarkers) {
            if (!hopMarker.marker.equals(marker)) continue;
            StringBuilder builder = new StringBuilder();
            for (int index : hopMarker.indexes) {
                // -1 is the user's own position, shown as "#0" like the trace log.
                if (index < 0) {
                    builder.append("#0: ").append(activity.getString(R.string.app_user_position))
                            .append("\n").append(marker.getPosition()).append("\n\n");
                }
                for (TraceHop hop : activity.traceResults) {
                    if (hop.number == index) {
                        builder.append("#").append(index).append(": ").append(hop).append("\n\n");
                    }
                }
            }
            activity.showShareDialog(builder.toString());
            return;
        }
    }
}
