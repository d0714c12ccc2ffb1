package jobs;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import requests.RequestBuilder;

// Sends a request's GET, keeps the status code and body (or the error) in the request, then opens its done latch.
public class RequestJob extends QueuedJob {
    public final RequestBuilder.Request request;

    public RequestJob(RequestBuilder.Request request) {
        this.request = request;
    }

    @Override
    protected void execute() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            request.code = connection.getResponseCode();
            InputStream in = request.code < 400 ? connection.getInputStream() : connection.getErrorStream();
            request.body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            connection.disconnect();
        } catch (Exception e) {
            request.error = e;
        } finally {
            request.done.countDown();
        }
    }
}
