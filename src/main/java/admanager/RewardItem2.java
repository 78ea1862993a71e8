/*
 * The error a loader hands its caller: a code and a message.
 */
package admanager;

public class RewardItem2 {

    public final int code;
    public final String message;

    public RewardItem2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
