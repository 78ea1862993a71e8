/*
 * Supplies configuration by delegating to PackageUtils.loadConfig, and answers every flag query
 * with false, so install expiry, disabling and manual ad opening are never reported.
 */
package ad.loader.vendor;

import app.PackageUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DefaultDataLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        return PackageUtils.loadConfig();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
