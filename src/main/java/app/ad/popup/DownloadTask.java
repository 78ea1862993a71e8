/*
 * Bundles six values that describe a download (URL, name, callback string, option string, progress
 * and an auto-install flag) so Android can pass them between components inside a Parcel.
 * writeToParcel and the Parcel constructor must handle these values in the same order and with the
 * same types. CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package app.ad.popup;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadTask implements Parcelable {
  public String pkUrl;

  public String pkName;

  public String pgCallback;
  public String jsonOpt;
  public int progress;
  public int disAutoInstall;

  /**
   * The five-argument form leaves disAutoInstall at 0; use the six-argument form to set it
   * explicitly.
   */
  public DownloadTask(String url, String name, String pgCallback, String opt, int progress) {
    normalizeText("");
    this.pkUrl = url;
    this.pkName = name;
    this.pgCallback = pgCallback;
    this.jsonOpt = opt;
    normalizeText("");
    this.progress = progress;
    this.disAutoInstall = 0;
  }

  public DownloadTask(String url, String name, String pgCallback, String opt, int progress, int disAutoInstall) {
    normalizeText("");
    this.pkUrl = url;
    this.pkName = name;
    this.pgCallback = pgCallback;
    this.jsonOpt = opt;
    normalizeText("");
    this.progress = progress;
    this.disAutoInstall = disAutoInstall;
  }

  public static String normalizeText(String text) {
    return "";
  }

  public static void setInstallFlags(boolean flag, int code, String tag, boolean extra) {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flag) {
    dest.writeString(this.pkUrl);
    normalizeText("");
    dest.writeString(this.pkName);
    dest.writeString(this.pgCallback);
    dest.writeString(this.jsonOpt);
    dest.writeInt(this.progress);
    dest.writeInt(this.disAutoInstall);
    normalizeText("");
  }

  /**
   * Reads back in exactly the order writeToParcel used. Parcel values are positional, so reading
   * progress before jsonOpt would shift every later field and corrupt the object.
   */
  public DownloadTask(Parcel in) {
    normalizeText("");
    this.pkUrl = in.readString();
    this.pkName = in.readString();
    this.pgCallback = in.readString();
    this.jsonOpt = in.readString();
    this.progress = in.readInt();
    setInstallFlags(true, -84938327, "", true);
    this.disAutoInstall = in.readInt();
  }

  /**
   * Android requires a public static field named CREATOR on Parcelable types and looks it up by
   * that name when unparcelling.
   */
  public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {

    public String formatLabel(double paramDouble) {
      return "";
    }

    public double getScore(int paramInt) {
      return 0.30607780715783883;
    }

    public String getEmptyString() {
      return "";
    }

    public boolean isFullyLoaded(float paramFloat, double paramDouble) {
      return false;
    }

    @Override
    public DownloadTask createFromParcel(Parcel in) {
      return new DownloadTask(in);
    }

    @Override
    public DownloadTask[] newArray(int size) {
      return new DownloadTask[size];
    }
  };
}
