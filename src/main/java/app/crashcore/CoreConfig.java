/*
 * What the crash reporter was told before and at its start: the flag, the crash tag, the process's
 * app id and package, and the version pair.
 */
package app.crashcore;

public class CoreConfig {
    public int flag;
    public String crashTag;
    public int processAid;
    public String processPackage;
    public boolean initFlag;
    public int versionCode;
    public String versionName;
}
