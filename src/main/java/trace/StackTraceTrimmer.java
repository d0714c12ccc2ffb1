package trace;

// Shortens a stack trace before it is stored; may return the input array itself.
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
