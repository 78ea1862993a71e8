/*
 * Hears of each crash that the crash reporter records: the crash type and the throwable.
 */
package app.crashcore;

import com.apm.insight.CrashType;

public interface CrashListener {

    void onCrash(CrashType type, Throwable throwable);
}
