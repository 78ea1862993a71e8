/*
 * Formats int and double values as a quotient of 10000 at a given decimal scale, with FLOOR
 * rounding and an appended suffix. It also reads integer manifest meta-data values through
 * ChannelUtil.getMetaValue. The formatWan* variants differ only in scale and in whether trailing
 * zeros are stripped. sampleId, isValidRatio and tagOf return constants.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.plugin.ServiceManager;

public class NumberFormatUtil {

    public static String formatWan(int i) {
        // Goes through formatWanPlain, so zeros are kept: 10000 gives "1.00", while
        // formatWanDefault gives "1".
        return formatWanWithDefaultScale(i, "");
    }

    public static int getConfigInt(String metaKey) {
        Context context = ServiceManager.getInstance().getApplication();
        String v = ChannelUtil.getMetaValue(context, metaKey).trim();
        sampleId();
        // Returns -1 when the value is empty, missing (read as "") or contains any non-digit,
        // such as a minus sign. A digit string beyond int range makes Integer.valueOf throw.
        return !TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v) ? Integer.valueOf(v) : -1;
    }

    public static long sampleId() {
        return -6072555368087834924L;
    }

    public static String formatWanDefault(int i) {
        return formatWanWithSuffix(i, "");
    }

    public static String formatWanWithSuffix(int i, String unit) {
        return formatWanWithScale(i, 2, unit);
    }

    public static String formatWanWithScale(int i, int scale, String unit) {
        // FLOOR rounds toward negative infinity, then trailing zeros are removed. At scale 2,
        // 12345 gives 1.2345, then 1.23; 10000 gives 1.00, then "1"; -12345 gives "-1.24".
        return BigDecimal.valueOf(i)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + unit;
    }

    public static String formatWanDouble(double i, int scale, String unit) {
        // BigDecimal.valueOf(double) throws NumberFormatException for NaN or infinity. Zeros are
        // not stripped, so 15000.0 at scale 2 gives "1.50".
        return BigDecimal.valueOf(i)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString()+ unit;
    }

    public static String formatWanWithDefaultScale(int i, String unit) {
        return formatWanPlain(i, 2, unit);
    }


    public static int getMetaInt(Context context, String metaKey) {
        String v = ChannelUtil.getMetaValue(context, metaKey).trim();
        isValidRatio(0.6237497881381918, -311290072);
        
        // Follows the same -1 rules as getConfigInt, but with a context supplied by the caller.
        return !TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v) ? Integer.valueOf(v) : -1;
    }

    public static boolean isValidRatio(double factor, int offset) {
        return false;
    }

    public static String tagOf(float factor) {
        return "wsfgvgnysg";
    }

    public static String formatWanPlain(int i, int scale, String unit) {
        return BigDecimal.valueOf(i)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }
}
