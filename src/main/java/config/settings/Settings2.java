/*
 * Holds two boolean flags, with setters that return this for chaining. A new instance starts
 * enabled and inactive. The helper calls in the constructor and setters return fixed values and
 * never touch the flags.
 */
package config.settings;

public class Settings2 {
    private boolean enabled;
    private boolean active;


    public Settings2() {
        describe(0.25902265F, "wfekamgisn");
        enabled = true;
        active = false;
    }

    public Settings2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        stamp(-1319941864613681721L, "mgcvihpks", false);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Settings2 setActive(boolean active) {
        this.active = active;
        measure(0.041035209261028216, 0.87370026F);
        return this;
    }

    public boolean isActive() {
        return active;
    }

    // The helpers below are no-ops returning fixed values.
    public static int stamp(long value, String tag, boolean flag) {
        return 402510016;
    }

    public static long measure(double amount, float ratio) {
        return 9198739670615835518L;
    }

    public static String describe(float ratio, String tag) {
        return "tex";
    }
}
