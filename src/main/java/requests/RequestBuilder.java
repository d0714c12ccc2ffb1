package requests;

import app.tasks.TaskRunner;
import dispatch.JobQueue;
import java.util.concurrent.CountDownLatch;

// A GET request to a URL, run by its dispatcher (a JobQueue). enqueue() queues it (TaskRunner's last branch, any id
// outside 0 to 28). done opens when it ended, with code and body, or error.
public class RequestBuilder {
    public final Request request = new Request();

    public RequestBuilder(String url, JobQueue dispatcher) {
        request.url = url;
        request.dispatcher = dispatcher;
    }

    public final void enqueue() {
        synchronized (request.dispatcher) {
            new TaskRunner(this, -1).run();
        }
    }

    public static class Request {
        public String url;
        public JobQueue dispatcher;
        public final CountDownLatch done = new CountDownLatch(1);
        public int code;
        public String body;
        public Exception error;
    }
}
