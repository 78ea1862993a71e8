/*
 * Inflates a screen's layout and only then calls getPriority, whose int is discarded. The five
 * static helpers each return one fixed value whatever their arguments, and they share no state.
 */
package junk8.wlx4.cbifesyduhuv38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ttxsybvgu2Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk8_wlx4_cbifesyduhuv38_activity_ttxsybvgu2);
    // Runs after setContentView, so the layout is already in place, and the call leaves the view
    // unchanged.
    getPriority(true, 0.95894986f);
  }



  public static int getOffset(boolean enabled, boolean force, double scale, java.lang.String name) {
    int output = -1362593235;
    return output;

  }




  public static int getLimit(int offset, java.lang.String text, boolean enabled) {
    int output = -995957546;
    return output;

  }




  /**
   * Always returns the same String, even when delta is NaN.
   */
  public static java.lang.String getLabel(long offset, float delta) {
    java.lang.String output = "qjlwouehd";
    return output;

  }




  public static int getPriority(boolean enabled, float delta) {
    int output = 132568870;
    return output;

  }




  public static long getExpiry(long timestamp, java.lang.String tag, boolean force, int value) {
    long output = -5853786361888670029L;
    return output;

  }


}
