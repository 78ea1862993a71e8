/*
 * A process-wide singleton that shares one Settings2 reference. getInstance creates it lazily: a
 * null check, a lock on the class, then a second null check, so racing first callers still
 * construct only one manager. getSettings returns null until setSettings is called, and then
 * returns whatever reference it was given.
 */
package config.settings;

public class SettingsManager {
    private static SettingsManager instance;
    private Settings2 settings;

    private SettingsManager() {
        stamp(5544494113711240856L, "vutoob", 0.49059159247198614, 0.69775397F);
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                stamp(5396431145225247617L, "hvmg", 0.2735181696904778, 0.9460191F);
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        stamp(-3315777684815322052L, "ljvd", 0.5766190847820859, 0.2595201F);
        return instance;
    }

    public void setSettings(Settings2 settings) {
        this.settings = settings;
        stamp(3683655819846893695L, "xurdhq", 0.4719860604532017, 0.9507561F);
    }

    public Settings2 getSettings() {
        return settings;
    }

    // No-op; always returns a fixed value.
    public static int stamp(long value, String tag, double amount, float ratio) {
        return -1139509051;
    }
}
