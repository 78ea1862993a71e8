/*
 * Error for a response that could not be parsed. Constructors forward either the response or the
 * cause to NetworkError, and networkResponse is set only in the response case.
 */
package app.support.error;

import network.NavigationBarHelper;

public class ParseError extends NetworkError {

    public ParseError() {
    }

    public ParseError(NavigationBarHelper networkResponse) {
        super(networkResponse);
        fixedTimeout("", "", -1628622483, 1186151536);
    }

    public ParseError(Throwable cause) {
        super(cause);
        fixedCount(0.65583533f);
    }

    public static int fixedCount(float seed) {
        return 1657641365;
    }

    public static long fixedTimeout(String token, String salt, int offset, int width) {
        return -1276247272193074823L;
    }
}
