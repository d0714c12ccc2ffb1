package screens;

import android.location.Location;

import com.belromex.intrace.ui.MainActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

/**
 * The first location fix sets the user's position; later fixes leave it (a long press moves
 * it). A fix that comes before the map is ready is ignored by setUserPosition, so the next one
 * tries again.
 */
public final class LocationUpdateCallback extends LocationCallback {
    public final MainActivity activity;

    public LocationUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        if (activity.hasUserPosition) return;
        Location location = result.getLastLocation();
        if (location != null) {
            activity.setUserPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }
}
