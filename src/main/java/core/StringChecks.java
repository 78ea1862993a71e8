/*
 * Switch for the user-centre extras (its task list and its feed and dialog ads). It starts on and
 * nothing in this build turns it off.
 */
package core;

public final class StringChecks {

    private static final StringChecks INSTANCE = new StringChecks();

    private volatile boolean enabled = true;

    private StringChecks() {
    }

    public static StringChecks getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
