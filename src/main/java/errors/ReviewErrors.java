package errors;

import java.util.HashMap;

// In-app review error codes (-1 so far): messages and names in the error reference.
public final class ReviewErrors {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> codeNames = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is not installed or is not the official version.");
        codeNames.put(-1, "ERROR_PLAY_STORE_NOT_FOUND");
    }
}
