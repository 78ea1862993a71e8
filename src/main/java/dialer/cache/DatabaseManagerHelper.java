/*
 * One static method that ignores its argument and always returns the same constant.
 */
package dialer.cache;

public class DatabaseManagerHelper {
    public static long unusedSeed(int interval) { return -3103022317491374734L; }
}
