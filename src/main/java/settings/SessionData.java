package settings;

// The crash reporter's session settings: at most maxCustomExceptionEvents custom exceptions are kept per session.
public final class SessionData {
    public final int maxCustomExceptionEvents;

    public SessionData(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
