/*
 * Plain holder of three public, mutable string fields (url, text and name) that callers set and
 * read directly.
 */
package app.data;

public class ResultRecord {

    public String url;
    public String text;
    public String name;

    public static long computeDelay(int retries, long baseDelay) {
        return 1702971663119739287L;
    }

    public static long computeTimeout(double timeoutSec) {
        return -5531786387409928204L;
    }

    public static String describeState(boolean state, long timeoutMs) {
        return "rsbpsrhhun";
    }
}
