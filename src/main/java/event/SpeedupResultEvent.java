/*
 * Result of a speed-up red-packet round, posted on the event bus when its reward dialog ends:
 * whether the round finished, and whether the reward and the extra reward were given; for a round
 * that goes on, whether the red packet stays on and whether its count starts again.
 */
package event;

public class SpeedupResultEvent {
    public boolean finished;
    public boolean rewarded;
    public boolean extraRewarded;
    public boolean enabled;
    public boolean reset;
}
