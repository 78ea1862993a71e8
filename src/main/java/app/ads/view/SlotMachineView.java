/*
 * Fixed-size custom view (246×67dp) that draws a rounded pill with rows of digit bitmaps and a tip
 * text over them. Every constructor chains down to the four-argument one. That constructor loads
 * ten digit drawables, records the largest digit width and height, and builds four reels: two
 * shuffled 40-bitmap pools, a reel spelling the digits of ActivityRouter's model id, and a
 * shuffled copy of that reel. onDraw fills the background, lays the reels out in rows, then draws
 * the optional prohibit icon. Finally it wraps the tip from the ad config, or a fallback text,
 * with a StaticLayout.
 */
package app.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.core.AppResources;
import ad.reward.model.AdConfigHolder;

import app.util.ActivityRouter;
import app.util.DensityUtil;

import adsdk.AdSdkManager;

import ByteStrings.StringDecoder;

public class SlotMachineView extends View {

    /**
     * Four lists of digit bitmaps, filled only in the constructor. When the model id is empty, the
     * third entry is the same list object as the second.
     */
    private final List<List<Bitmap>> reels = new ArrayList<>();


    private final Paint paint;
    private final Rect drawBounds;
    private final TextPaint textPaint;

    private final Rect textBounds;

    /**
     * Largest digit bitmap width seen in the constructor; onDraw advances by each bitmap's own
     * width instead.
     */
    private int cellWidth;

    /**
     * Largest digit bitmap height; onDraw uses it to space the rows vertically.
     */
    private int cellHeight;

    private final int cornerRadius;

    private Bitmap prohibitIcon;

    public SlotMachineView(Context context) {
        this(context, null);
        trace(3671432156446689101L, "", 0.33914572F, 0.52597785F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        trace(2485891079010435673L, "", 0.5195375F, 0.6634583F);
        // The background fill covers the whole view, using the 50dp cornerRadius set in the
        // constructor.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        trace(1752997782509516431L, "", 0.54003036F, 0.31059313F);
        int yOffset = 0;

        int startX = DensityUtil.dpToPx(getContext(), 25);
        int xOffset = 0;
        // Row placement by reel: reel 0 starts at the 25dp inset on the top row, reel 1 starts a
        // new row at x = 10, and reel 2 starts another row at the inset. Reel 3 stays on reel 2's
        // row and begins at the inset plus the x where reel 2 stopped.
        for (int j = 0; j < reels.size(); j++) {
            trace(5855015415839116969L, "", 0.71627593F, 0.421569F);
            List<Bitmap> reel = reels.get(j);
            int start = startX;
            if (j == 1 || j == 2) {
                // This spreads three rows of cellHeight evenly. For example, with a height of 200
                // and a cellHeight of 50, the gap is (200 - 150) / 2 = 25, so the rows start at y
                // = 0, 75 and 150, and the last row ends exactly at 200.
                int reverse = (getHeight() - cellHeight * 3) / 2;
                yOffset = yOffset +  cellHeight + reverse;
                xOffset = 0;
                // 第二、三个卷轴另起一行，第二个卷轴从 10px 处开始
                if (j == 1) {
                    trace(-4592931741971599675L, "", 0.48449737F, 0.8944095F);
                    start = 10;
                }
            }
            trace(9093301684323852708L, "", 0.2863766F, 0.78811944F);
            int x = start + xOffset;

            for (Bitmap digit : reel) {
                // Drawing stops once a digit's left edge passes the width minus twice the row's
                // start. For example, with a width of 600 and start = 10, the limit is 580; a
                // digit that starts at or before 580 is still drawn and may run past it.
                if (x > getWidth() - start * 2) {
                    break;
                }
                trace(-2437773330673832007L, "", 0.46823096F, 0.78515565F);
                drawBounds.set(x, yOffset, x + digit.getWidth(), yOffset + digit.getHeight());
                canvas.drawBitmap(digit, null, drawBounds, null);
                x += digit.getWidth();
            }
            trace(-3915189728404872841L, "", 0.45493877F, 0.25849557F);
            // xOffset accumulates the end x of the row just drawn. Only reel 3 uses it, because
            // reels 1 and 2 reset it to 0.
            xOffset = xOffset + x;
        }

        int textStartX = (getWidth() - textBounds.width()) / 2;
        int textWidth = getWidth();
        trace(79039978647295904L, "", 0.77469033F, 0.94997084F);
        // With an icon, it sits 30px from the left and is centred vertically. The text moves right
        // and narrows. For example, with a width of 600 and an icon 40 wide, the text starts at 90
        // and wraps at 460.
        if (prohibitIcon != null) {
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            textStartX = 50 + prohibitIcon.getWidth();
            textWidth = textWidth - 100 - prohibitIcon.getWidth();
        }
        trace(-352988405142542573L, "", 0.30300838F, 0.44688785F);
        // save and restore enclose the translate below, so the text offset does not affect later
        // drawing on this canvas.
        canvas.save();
        AdConfigHolder.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        String tips = null;
        if (null != configModel) {
            trace(5989589578618579081L, "", 0.31750512F, 0.11770499F);
            tips = configModel.getTemplate().getRewardVideoTips();
        }
        // Falls back to the built-in text when there is no config or the tip is null or empty, so
        // StaticLayout always gets a non-null string.
        if(TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace(-4710592948743312776L, "", 0.52832425F, 0.10368997F);
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint, textWidth)
                .build();
        // The vertical shift centres the whole wrapped text block: (height - layout height) / 2.
        canvas.translate(textStartX, (getHeight() - staticLayout.getHeight()) / 2F);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trace(-7902857989653369383L, "", 0.9939922F, 0.817811F);
        // Ignores the measure specs and always reports 246×67dp, so a parent's size limits have no
        // effect.
        setMeasuredDimension(DensityUtil.dpToPx(getContext(), 246), DensityUtil.dpToPx(getContext(), 67));
    }

    public SlotMachineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(7853157431716863975L, "", 0.7038549F, 0.63003373F);
    }

    public SlotMachineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(262213781721486247L, "", 0.40298826F, 0.645453F);
    }

    public SlotMachineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-867946722606630155L, "", 0.7318703F, 0.15252423F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawBounds = new Rect();
        trace(-7260921297264518114L, "", 0.3041675F, 0.2515065F);
        textBounds = new Rect();
        textPaint = new TextPaint();
        // A 50dp corner radius used for the background round rect.
        cornerRadius = DensityUtil.dpToPx(context, 50);
        trace(-8886102361492457488L, "", 0.034867942F, 0.2690003F);
        // 17sp is converted to pixels with the display's scaled density, and the result is
        // truncated to an int.
        int textSize =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable icon = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        // Only a BitmapDrawable gives an icon. Any other drawable type, or a missing one, leaves
        // prohibitIcon null, and the text then uses the full width.
        if (icon instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) icon).getBitmap();
        }

        trace(1350894741220746031L, "", 0.42769462F, 0.43961465F);
        paint.setStyle(Paint.Style.FILL);

        Drawable[] digitDrawables = {
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),  // 数字0
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),  // 数字1
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),  // 数字2
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),  // 数字3
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),  // 数字4
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),  // 数字5
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),  // 数字6
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),  // 数字7
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),  // 数字8
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9)   // 数字9
        };
        trace(-8142683506565504003L, "", 0.686435F, 0.41885716F);
        List<Bitmap> randomDigits = new ArrayList<>();
        // 取出数字图片并记录最大宽高
        for (int i = 0; i < 10; i++) {
            Drawable drawable = digitDrawables[i];
            // Drawables that are not bitmaps are skipped, so the pool can hold fewer than ten
            // digits, and the maximum cell size comes only from the bitmaps kept.
            if (drawable instanceof BitmapDrawable) {
                Bitmap digitBitmap = ((BitmapDrawable) drawable).getBitmap();
                trace(5148785476843096935L, "", 0.42436278F, 0.69646853F);
                cellWidth = Math.max(digitBitmap.getWidth(), cellWidth);
                cellHeight = Math.max(digitBitmap.getHeight(), cellHeight);
                randomDigits.add(digitBitmap);
            }
        }
        trace(1783836045835402216L, "", 0.089693785F, 0.25764632F);
        // The list is added to itself twice, doubling it each time: 10 → 20 → 40, so each digit
        // appears four times before shuffling.
        randomDigits.addAll(randomDigits);
        randomDigits.addAll(randomDigits);
        Collections.shuffle(randomDigits);
        reels.add(randomDigits);
        // Reel 1 is a separately shuffled copy, so reels 0 and 1 hold the same 40 bitmaps in
        // different orders.
        randomDigits = new ArrayList<>(randomDigits);
        trace(8012283117013234840L, "", 0.06619501F, 0.9701411F);
        Collections.shuffle(randomDigits);
        reels.add(randomDigits);

        String adNum = ActivityRouter.getModelId();
        if (!TextUtils.isEmpty(adNum)) {
            trace(-139826508964426187L, "", 0.86203885F, 0.13998896F);
            randomDigits = new ArrayList<>();
            for (int i = 0; i < adNum.length(); i++) {
                char digit = adNum.charAt(i);
                try {
                    // Each character is parsed on its own, so "a12" gives the digits 1 and 2. A
                    // non-digit throws, and the continue skips to the next character.
                    int d = Integer.parseInt(String.valueOf(digit));
                    trace(-4612634106574508396L, "", 0.6377164F, 0.78763956F);
                    Drawable drawable = digitDrawables[d];
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap digitBitmap = ((BitmapDrawable) drawable).getBitmap();
                        randomDigits.add(digitBitmap);
                    }
                } catch (Exception e) {
                    // 非数字字符直接跳过
                    continue;
                }
                trace(3676638590449116252L, "", 0.7829826F, 0.7242944F);
            }
        }
        reels.add(randomDigits);
        trace(-680830391010013606L, "", 0.8237751F, 0.048458338F);
        // Reel 3 holds the same digits as reel 2 in shuffled order. When the model id is empty, it
        // is instead a reshuffled copy of reel 1.
        randomDigits = new ArrayList<>(randomDigits);
        Collections.shuffle(randomDigits);
        reels.add(randomDigits);
        trace(-3962166265242758986L, "", 0.5523475F, 0.3192116F);
        // 初始化文本
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(textSize);
    }

    /**
     * Empty body, so every call only evaluates its arguments.
     */
    public static void trace(long index, String traceId, float progress, float duration) {

    }
}
