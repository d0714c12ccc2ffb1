package app.tasks;

import com.belromex.intrace.R;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import prefs.PreferenceStore;
import protocol.ProtocolHelper;
import tracing.TraceController;
import utils.TraceHop;

/**
 * The trace itself, run on TraceController.runner's executor: the host is resolved for the
 * protocol, then probed with one system ping per TTL, 1 up to 30. Each hop is located by the
 * geolocation service and handed to the controller. It stops at the destination, on cancel, on an
 * unreachable answer or after hop 30.
 */
public final class TraceTask implements Runnable {
    public static final int MAX_HOPS = 30;
    // "64 bytes from 127.0.0.1: icmp_seq=1 ttl=64 time=0.268 ms" (IPv6: "from ::1: icmp_seq").
    public static final Pattern REPLY = Pattern.compile("\\d+ bytes from (\\S+): icmp_seq=");
    // "From 192.0.2.1 icmp_seq=1 Time to live exceeded", or "... Destination Net Unreachable".
    public static final Pattern ERROR = Pattern.compile("From (\\S+) icmp_seq=\\d+ (.*)");

    public final TraceController controller;
    public final String host;
    public final int protocol;
    /**
     * Seconds a probe waits for its answer ("ping -W"); also the lookup's connect and read
     * timeout. MainActivity passes 4.
     */
    public final int waitSeconds;
    public volatile boolean cancelled;
    public volatile Process process;

    public TraceTask(TraceController controller, String host, int protocol, int waitSeconds) {
        this.controller = controller;
        this.host = host;
        this.protocol = protocol;
        this.waitSeconds = waitSeconds;
    }

    @Override
    public final void run() {
        controller.started(this);
        int messageId = 0;
        try {
            InetAddress address = resolve(host, protocol);
            String geoUrl = PreferenceStore.getInstance().preferences.getString("geo_url",
                    controller.activity.getString(R.string.geo_url));
            for (int ttl = 1; ttl <= MAX_HOPS && !cancelled; ttl++) {
                TraceHop hop = probe(address, ttl);
                if (cancelled) break;
                if (hop.address != null) locate(hop, geoUrl, waitSeconds * 1000);
                controller.hop(this, hop);
                if (hop.status == TraceHop.DESTINATION) break;
                if (hop.status == TraceHop.UNREACHABLE) {
                    messageId = R.string.app_no_route;
                    break;
                }
            }
        } catch (UnknownHostException e) {
            messageId = R.string.app_unknown_host;
        } catch (IOException e) {
            // ping could not run or could not send, e.g. "connect: Network is unreachable".
            messageId = R.string.app_no_route;
        }
        controller.finished(this, messageId);
    }

    // Kills the running probe; the loop then ends.
    public final void cancel() {
        cancelled = true;
        Process running = process;
        if (running != null) running.destroy();
    }

    /**
     * The first address of the host in the protocol's family (AUTO: any), e.g. "localhost" with
     * IPV6 gives ::1. No such address is an UnknownHostException.
     */
    public static InetAddress resolve(String host, int protocol) throws UnknownHostException {
        for (InetAddress address : InetAddress.getAllByName(host)) {
            if (protocol == ProtocolHelper.AUTO
                    || (protocol == ProtocolHelper.IPV6) == (address instanceof Inet6Address)) {
                return address;
            }
        }
        throw new UnknownHostException(host);
    }

    /**
     * One probe: "ping -4|-6 -n -c 1 -W wait -t ttl address". Exit status 2 with no answer means
     * ping failed (no route, no permission) and is thrown as an IOException.
     */
    public final TraceHop probe(InetAddress address, int ttl) throws IOException {
        List<String> command = Arrays.asList("ping",
                address instanceof Inet6Address ? "-6" : "-4", "-n", "-c", "1",
                "-W", Integer.toString(waitSeconds), "-t", Integer.toString(ttl),
                address.getHostAddress());
        Process started = new ProcessBuilder(command).redirectErrorStream(true).start();
        process = started;
        if (cancelled) started.destroy();
        PendingTask pendingTask = new PendingTask(started);
        StringBuilder output = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(pendingTask.output()));
            for (String line; (line = reader.readLine()) != null; ) {
                output.append(line).append('\n');
            }
        } catch (IOException e) {
        }
        // Waits for ping to exit, killing it if it hangs, and closes its output.
        new TaskRunner(pendingTask, 25).run();
        TraceHop hop = parse(ttl, output.toString());
        if (hop.address == null && !cancelled && !started.isAlive() && started.exitValue() == 2) {
            throw new IOException(output.toString().trim());
        }
        return hop;
    }

    /**
     * One probe's output as a hop numbered ttl: an echo reply is the destination, "From A ...
     * Unreachable" is A unreachable, any other "From A ..." (time to live exceeded) is the transit
     * hop A, and no such line is a timeout with no address.
     */
    public static TraceHop parse(int ttl, String output) {
        Matcher reply = REPLY.matcher(output);
        if (reply.find()) return new TraceHop(ttl, reply.group(1), TraceHop.DESTINATION);
        Matcher error = ERROR.matcher(output);
        if (error.find()) {
            return new TraceHop(ttl, error.group(1), error.group(2).toLowerCase(Locale.ROOT).contains("unreachable")
                    ? TraceHop.UNREACHABLE : TraceHop.TRANSIT);
        }
        return new TraceHop(ttl, null, TraceHop.TIMEOUT);
    }

    /**
     * GET geoUrl + address; a 200 answer such as {"lat":55.75,"lon":37.62,"city":"Moscow",
     * "country":"Russia"} gives the hop its position and place ("Moscow, Russia"). Any other
     * answer or failure leaves the hop unlocated.
     */
    public static void locate(TraceHop hop, String geoUrl, int timeoutMs) {
        try {
            HttpURLConnection connection =
                    (HttpURLConnection) new URL(geoUrl + hop.address).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            try {
                if (connection.getResponseCode() != 200) return;
                StringBuilder body = new StringBuilder();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), "UTF-8"));
                for (String line; (line = reader.readLine()) != null; ) {
                    body.append(line);
                }
                JSONObject json = new JSONObject(body.toString());
                LatLng position = new LatLng(json.getDouble("lat"), json.getDouble("lon"));
                String city = json.optString("city");
                String country = json.optString("country");
                hop.place = city.isEmpty() ? (country.isEmpty() ? null : country)
                        : (country.isEmpty() ? city : city + ", " + country);
                hop.position = position;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
        }
    }
}
