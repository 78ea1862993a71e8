/*
 * Shared constant defaults for boxed numbers, points, a transform and a color filter. Interface
 * fields are implicitly public, static and final, so each PointF is a single shared instance. Its
 * public x and y can be changed by any user, and the change is then seen everywhere.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PointF;

import app.anim.Transform;

public interface DefaultValues {
    Integer ONE = 1;
    Integer TWO = 2;
    Integer THREE = 3;
    Integer FOUR = 4;
    PointF ORIGIN = new PointF();
    PointF PIVOT = new PointF();
    PointF POSITION = new PointF();
    PointF SIZE = new PointF();
    Float ZERO_FLOAT = 0f;
    PointF ANCHOR = new PointF();
    Transform DEFAULT_TRANSFORM = new Transform();
    Float UNIT_SCALE = 1f;
    /**
     * MIN_SCALE and MIN_ALPHA refer to the same boxed zero as ZERO_FLOAT.
     */
    Float MIN_SCALE = ZERO_FLOAT;
    Float MIN_ALPHA = MIN_SCALE;
    Float TWO_F = 2f;
    Float THREE_F = 3f;
    Float FOUR_F = 4f;
    Float FIVE_F = 5f;
    Float SIX_F = 6f;
    Float SEVEN_F = 7f;
    Float EIGHT_F = 8f;
    Float NINE_F = 9f;
    Float TEN_F = 10f;
    Float ELEVEN_F = 11f;
    Float TWELVE_F = 12f;
    Float TWELVE_ALIAS = TWELVE_F;
    Float THIRTEEN_F = 13f;
    ColorFilter DEFAULT_COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGER_ARRAY = new Integer[0];
}
