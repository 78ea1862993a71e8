/*
 * Holds shared int level constants and text constants. The texts come from StringDecoder.decode
 * while the class is statically initialized, in declaration order, so a failure there surfaces as
 * ExceptionInInitializerError on first use of SdkConstants.
 */
package app.util;

import ByteStrings.StringDecoder;

public class SdkConstants {
    /**
     * These are compile-time constants, so callers inline their values and must be recompiled
     * after any change here.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    /**
     * Equal to LEVEL_0, just as LEVEL_1_ALT and LEVEL_1_B equal LEVEL_1 and LEVEL_6_ALT equals
     * LEVEL_6; two equal names cannot both be case labels in one switch.
     */
    public static final int LEVEL_0_ALT = 0;
    public static final int LEVEL_1_ALT = 1;
    public static final int LEVEL_6_ALT = 6;
    public static final int LEVEL_1_B = 1;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_28 = 28;
    public static final int LEVEL_22 = 22;
    public static final int LEVEL_15 = 15;

    /**
     * Computed at run time, these are not compile-time constants, so callers read them from this
     * class rather than inlining them.
     */
    public static final String TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same value for every index; the three helpers below likewise ignore their
     * arguments.
     */
    public static double getScaleForLevel(int index) {
		return 0.02927517572717442;
	}


	public static float getStringWeight(String input) {
		return 0.47821152F;
	}


	public static String getLabel(boolean enable, int min, float weight) {
		return "klren";
	}


	public static double getDefaultWeight(boolean enable) {
		return 0.32907253552719573;
	}

}
