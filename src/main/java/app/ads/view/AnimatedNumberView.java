/*
 * A TextView that counts its number up from 0 to the value given by setNumberString over the set
 * duration, between a prefix and a postfix (e.g. "+" 300 " 金币"); decimals keep their places.
 */
package app.ads.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Animates the text with a float ValueAnimator running from 0 to the parsed target. On each frame
 * it cuts the current float to the target's decimal places and shows it between the prefix and the
 * postfix. Text that is not a decimal number is shown at once, without animation.
 */
public class AnimatedNumberView extends AppCompatTextView {
    private long duration = 1000;
    private String prefix = "";
    private String postfix = "";

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    public void setNumberString(String number) {
        BigDecimal target;
        try {
            target = new BigDecimal(number);
        } catch (NumberFormatException e) {
            setText(prefix + number + postfix);
            return;
        }
        // A negative scale such as "1E+3" (scale -3) is clamped to 0; "2.50" keeps two places.
        final int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target.floatValue());
        animator.setDuration(duration);
        // ROUND_DOWN truncates, so a frame value of 7.389 for target "12.5" shows 7.3.
        animator.addUpdateListener(a -> show(new BigDecimal((Float) a.getAnimatedValue()).setScale(scale, BigDecimal.ROUND_DOWN)));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                // The last frame comes from a float and can miss the exact value, so the end shows
                // the target itself, e.g. "2.50".
                show(target);
            }
        });
        animator.start();
    }

    private void show(BigDecimal value) {
        setText(prefix + value.toPlainString() + postfix);
    }
}
