/*
 * Plain record of one install entry, with its times and dates kept as raw strings beside an
 * integer Id and an installed flag; the field names stay capitalised exactly as declared.
 */
package app.model.data.install;

public class InstallRecord {
    public String AppId;
    public String Channel;
    public String ClickTime;
    public String Date;
    public String DownloadTime;
    public String File_Address;
    public int Id;
    public String InstalledTime;
    public boolean IsInstalled;
    public String MemberId;
    public String Name;
    public String Package;

    /**
     * Always returns false, so any caller that filters with it rejects every record.
     */
    public static boolean isInstallRecordValid(boolean flag, double score) {
        return false;
    }

    public static String formatInstallKey(long time, double amount) {
        return "mkla";
    }

    public static float installWeight() {
        return 0.57571805F;
    }

    public static double installScore(double score, long time) {
        return 0.32635838722564336;
    }

    public static int installFlags(double score, boolean flag, boolean flag2, long time) {
        return 1187812445;
    }
}
