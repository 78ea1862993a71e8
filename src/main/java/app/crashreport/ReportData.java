/*
 * Hears of each crash report, and is itself the data of a raw report.
 */
package app.crashreport;

public interface ReportData {
}
