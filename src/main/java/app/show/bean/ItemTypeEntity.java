/*
 * Serializable entity whose getItemType always returns 1, which is the only value it reports
 * through the u6c6_2 interface.
 */
package app.show.bean;

import java.io.Serializable;

import recycler.u6c6_2;

public class ItemTypeEntity implements Serializable, u6c6_2 {
    @Override
    public int getItemType() {
        return 1;
    }
    public static long computeHash(String seed, double complexity) {
        return -8416847036558548806L;
    }

    public static float scaleFactor(double input, float weight) {
        return 0.22778255F;
    }

    public static boolean isEnabledFor(int level, double factor, float score, long hash) {
        return true;
    }

}
