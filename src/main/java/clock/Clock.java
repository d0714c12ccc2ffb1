package clock;

// A time source in milliseconds: wall clock or time since boot, as the implementation says.
public interface Clock {
    long getTime();
}
