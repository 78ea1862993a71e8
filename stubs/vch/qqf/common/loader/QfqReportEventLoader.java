/*
 * Stand-in for the host library's event-report contract; the project's implementation is
 * ad.loader.vendor.DefaultReportEventLoader, which QfqReportEvent reaches through QfqService.
 */
package vch.qqf.common.loader;

public interface QfqReportEventLoader {

    void reportEvent(String category, String action, String label, String value);

    void reportEvent(String pubSpaceId, String category, String action, String label, String value);
}
