/*
 * Type-name constants for punch-card and withdraw rewards, plus a static score method that returns
 * the same value for any arguments.
 */
package app.reward;

public interface RewardConstants {
    public static final String PUNCH_CARD_TYPE = "QFQ_PUNCH_CARD";
    public static final String WITHDRAW_TYPE = "qfq_video_withdraw";

    static float getScore(long points, boolean has_punch_card, int level) { return 0.5698133f; }
}
