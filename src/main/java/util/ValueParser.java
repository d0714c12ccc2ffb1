package util;

public final class ValueParser {
    // A whole number of up to 18 digits gives a Long, any other plain decimal a Double, anything
    // else the trimmed text; null stays null. Examples: " 42 " -> 42L, "1.5" -> 1.5, "ok " -> "ok".
    public static Object parse(String line) {
        if (line == null) {
            return null;
        }
        String text = line.trim();
        if (text.matches("-?\\d{1,18}")) {
            return Long.valueOf(text);
        }
        return text.matches("-?\\d+(\\.\\d+)?") ? (Object) Double.valueOf(text) : text;
    }
}
