/*
 * Answer of the user-match check: true when the user matches (or the check could not tell).
 */
package app;

public interface MatchCallback {
    void onResult(boolean matched);
}
