package logging;

import java.util.Locale;
import java.util.logging.Logger;
import scheduling.TaskScheduler;

// The task scheduler's log lines, at FINE, e.g. "io finished run in   12 µs: refresh".
public final class TaskLogging {
    public static void log(Logger logger, TaskScheduler.Task task, String queue, String message) {
        logger.fine(queue + " " + message + ": " + task.name);
    }

    // Rounds ns to the largest fitting unit: 12_400 -> "  12 µs", 3_000_000 -> "   3 ms", 1_200_000_000 -> "   1 s".
    public static String formatDuration(long ns) {
        if (ns < 999_500) return String.format(Locale.ROOT, "%4d µs", (ns + 500) / 1_000);
        if (ns < 999_500_000) return String.format(Locale.ROOT, "%4d ms", (ns + 500_000) / 1_000_000);
        return String.format(Locale.ROOT, "%4d s", (ns + 500_000_000) / 1_000_000_000);
    }
}
