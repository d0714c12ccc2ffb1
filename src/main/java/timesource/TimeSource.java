package timesource;

// The current time, given to settings parsers (tests can pass a fixed one).
public interface TimeSource {
    long currentTimeMillis();
}
