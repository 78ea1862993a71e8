/*
 * Stand-in for the host library's config/flag provider contract; the project's implementation is
 * ad.loader.vendor.DefaultDataLoader.
 */
package vch.qqf.common.loader;

public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
