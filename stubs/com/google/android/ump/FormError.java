// Stand-in for Google UMP FormError: a consent error's code and message.
package com.google.android.ump;

public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) { this.code = code; this.message = message; }

    public String getMessage() { return message; }
}
