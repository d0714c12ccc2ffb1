package utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * One hop of a trace: its number (the TTL of the probe that reached it), the address that
 * answered (null when nothing answered) and, once the geolocation service knows the address, its
 * place and position.
 */
public final class TraceHop {
    public static final int TIMEOUT = 0;
    public static final int TRANSIT = 1;
    public static final int DESTINATION = 2;
    public static final int UNREACHABLE = 3;

    public final int number;
    public final String address;
    public final int status;
    public String place;
    public LatLng position;

    public TraceHop(int number, String address, int status) {
        this.number = number;
        this.address = address;
        this.status = status;
    }

    /**
     * The log text: "*" for a hop that did not answer, else the address, then the place and the
     * position when known, one a line, e.g. "192.0.2.1\nMoscow, Russia\n" + position.
     */
    @Override
    public String toString() {
        if (address == null) return "*";
        StringBuilder builder = new StringBuilder(address);
        if (place != null) builder.append("\n").append(place);
        if (position != null) builder.append("\n").append(position);
        return builder.toString();
    }
}
