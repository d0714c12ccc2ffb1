// Stand-in for the geolocation web service: a loopback HTTP server answering GET /<address> from a CIDR range table.
package geoservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class GeoServer {
    // One table row: network bytes, prefix length in bits, and the JSON answer for it.
    private static final class Range {
        byte[] network;
        int bits;
        String json;

        // The first `bits` bits agree; an IPv4 address never matches an IPv6 range or the reverse.
        boolean contains(byte[] address) {
            if (address.length != network.length) return false;
            for (int i = 0; i < bits; i++) {
                int mask = 0x80 >> (i % 8);
                if ((address[i / 8] & mask) != (network[i / 8] & mask)) return false;
            }
            return true;
        }
    }

    private final HttpServer server;
    private final List<Range> ranges = new ArrayList<>();

    // Reads lines "cidr,lat,lon,city,country"; blank lines and lines starting with # are skipped.
    private GeoServer(File table) throws IOException {
        for (String line : Files.readAllLines(table.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split(",");
            String[] cidr = f[0].split("/");
            Range range = new Range();
            range.network = InetAddress.getByName(cidr[0]).getAddress();
            range.bits = Integer.parseInt(cidr[1]);
            range.json = String.format("{\"lat\":%s,\"lon\":%s,\"city\":\"%s\",\"country\":\"%s\"}",
                    f[1], f[2], f[3], f[4]);
            ranges.add(range);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::answer);
    }

    // Binds 127.0.0.1 on a free port and starts serving.
    public static GeoServer start(File table) throws IOException {
        GeoServer geo = new GeoServer(table);
        geo.server.start();
        return geo;
    }

    // e.g. "http://127.0.0.1:40123/"; append an address to query it.
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // 200 with the first matching row's JSON, else 404. Only address literals are parsed (a
    // dotted quad of 0..255 or text with a colon), so no name is ever looked up in DNS.
    private void answer(HttpExchange exchange) throws IOException {
        String address = exchange.getRequestURI().getPath().substring(1);
        String json = null;
        try {
            String octet = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";
            if (address.matches(octet + "(\\." + octet + "){3}|[0-9a-fA-F:.]*:[0-9a-fA-F:.]*")) {
                byte[] bytes = InetAddress.getByName(address).getAddress();
                for (Range range : ranges) {
                    if (json == null && range.contains(bytes)) json = range.json;
                }
            }
        } catch (IOException e) {
            // a malformed literal such as "1:2" is not found
        }
        byte[] body = (json != null ? json : "{\"error\":\"not found\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(json != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
