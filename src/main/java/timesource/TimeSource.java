package timesource;

// The time source handed to settings parsers. Both parsers here read the system clock instead, so it has no
// methods of its own.
public interface TimeSource {
}
