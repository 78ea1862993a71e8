/*
 * Serializable holder for one integer delay; its static helpers ignore their arguments and either
 * return fixed values or do nothing.
 */
package app.reward.pack;

import java.io.Serializable;

public class PackDelayConfig implements Serializable {
    public static boolean isEnabled(long foodName){
        return true;
    }

    public static double computeRatio(float booleanValue, final String configuration,
                                      float input,
                                      final String updateName){
        return 0.47757362070320564;
    }

    public static void applyOffset(float baseHeight, int index, final String regexp, float factor){

    }

    public int delay;
}
