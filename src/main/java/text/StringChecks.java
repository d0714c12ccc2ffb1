package text;

public final class StringChecks {
    // Whether text ends with suffix, e.g. ("A.CLASS", ".class", true) -> true.
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
