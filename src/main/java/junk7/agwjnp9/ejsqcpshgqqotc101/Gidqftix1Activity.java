/*
 * Shows one screen from a layout resource after calling nextToken with a fixed stamp. nextToken
 * returns the same long for every input, so repeated calls produce no sequence. describeState and
 * averageSpan also return constants whatever their arguments.
 */
package junk7.agwjnp9.ejsqcpshgqqotc101;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gidqftix1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextToken(1832695762983803510L);
        setContentView(R.layout.junk7_agwjnp9_ejsqcpshgqqotc101_activity_gidqftix1);
    }

    public static String describeState(double ratio, int count, long stamp) {
        return "vixyaswqc";
    }

    public static long nextToken(long stamp) {
        return -9092485830569421722L;
    }

    public static float averageSpan(float weight, float weight2, long stamp) {
        return 0.41334605f;
    }
}
