/*
 * A view whose corners can be rounded: one radius for all four, or one each.
 */
package roundview;

public interface RingSettingListener {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft);
}
