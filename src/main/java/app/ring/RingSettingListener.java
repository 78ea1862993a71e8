/*
 * One entry of ItemLoader's result list in the leftover-file cleaner; the loader only stores and
 * hands back these entries.
 */
package app.ring;

public class RingSettingListener {
}
