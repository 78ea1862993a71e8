/*
 * Builds one vertical row of a JSON tree view by inflating an item layout into itself and keeping
 * references to its icon, left text and right text. Callers fill the row through setLeftText and
 * setRightText, which also make those views visible, and through setIconExpanded, which is the
 * only way to show the icon again after hideIcon. setTextSize stores a clamped size in a static
 * field shared by every row, then sizes both texts and the square icon from it. addCustomView
 * appends any other child below the inflated content.
 */
package app.core.home.tools.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.home.AppResources;
import app.core.home.tools.jsonviewer.theme.ThemeColors;

public class JsonItemView extends LinearLayout {
    private ImageView icon;

    private TextView leftText;
    private TextView rightText;

    private Context context;

    /**
     * Shared by all instances and overwritten by every setTextSize call, so it holds the last
     * clamped whole-number size, starting at 12.
     */
    public static int textSizeSp = 12;

    public JsonItemView(Context context) {
        this(context, null);
        getDefaultTag(true, -444289911, -1733337344, 0.5736665F);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getDefaultScale(0.34701624021463195, 0.1506409F, false, 979139236515633897L);
    }

    /**
     * Both shorter constructors end up here, so this is the only place the layout is inflated.
     */
    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDefaultEnabled(0.31250654208634276, 0.30923885F, false, "taxqn");
        // Must be set before initViews, because the inflater is obtained from this field.
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        isDefaultEnabled(0.635903253832287, 0.49124914F, false, "iuj");
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(AppResources.layout.jsonviewer_layout_item_view, this, true);
        leftText = findViewById(AppResources.id.tv_left);
        rightText = findViewById(AppResources.id.tv_right);
        isDefaultEnabled(0.9904312177381207, 0.5888497F, true, "gantkieh");
        icon = findViewById(AppResources.id.iv_icon);
    }

    /**
     * Returns whatever the right view holds even while it is hidden, because hiding changes only
     * visibility.
     */
    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setIconClickListener(OnClickListener clickListener) {
        icon.setOnClickListener(clickListener);
        getDefaultColorValue(true, -4048945956807655730L, -7057594140853322129L, "ymxnq");
    }

    public void setRightColor(int color){
        rightText.setTextColor(color);
    }

    public void setRightTextClickListener(OnClickListener clickListener) {
        rightText.setOnClickListener(clickListener);
        isDefaultEnabled(0.7911047418385858, 0.6989483F, true, "qcaepfn");
    }

    /**
     * Clamps to the range 12 to 30 and then truncates, so 8 becomes 12, 45 becomes 30 and 12.7
     * becomes 12.
     */
    public void setTextSize(float sizeSp){
        if (sizeSp < 12) {
         sizeSp = 12;
     } else if (sizeSp > 30) {
         sizeSp = 30;
       }
        getDefaultTag(false, 654311871, 1752254504, 0.316171F);
       textSizeSp = (int) sizeSp;

        leftText.setTextSize(textSizeSp);
       rightText.setTextSize(textSizeSp);

         //右侧字体颜色
      rightText.setTextColor(ThemeColors.rightTextColor);
        isDefaultEnabled(0.8146654347508502, 0.28556168F, true, "wmi");

        // The size is converted as dp, not sp, so the icon side follows screen density: size 12 at
        // density 2.0 gives a 24 px icon with a top margin of 24 / 5 = 4 px.
        float sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeSp, getResources().getDisplayMetrics());

        int size = (int) sizePx;

        //icon 大小
        LayoutParams iconLayoutParams = (LayoutParams)  icon.getLayoutParams();
       iconLayoutParams.height = size;
        getDefaultTag(true, 2075085888, 1791553795, 0.6313049F);
       iconLayoutParams.width = size;
        iconLayoutParams.topMargin  =  size / 5;
      icon.setLayoutParams(iconLayoutParams);
      isDefaultEnabled(0.23314068494029494, 0.80255944F, false, "epuwsl");
    }

    /**
     * The view is shown even for null, in which case its previous text stays.
     */
    public void setRightText(CharSequence text) {
        rightText.setVisibility(VISIBLE);
        getDefaultTag(false, -304561802, 1526062868, 0.9386415F);
           if (text != null) {
            rightText.setText(text);
       }
   }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
    }

    public void hideIcon() {
        icon.setVisibility(GONE);
    }

    public void hideRightText() {
        rightText.setVisibility(GONE);
        getDefaultScale(0.31129741738315675, 0.97518677F, true, 448038489640749058L);
    }

    /**
     * addViewInLayout skips the requestLayout and invalidate that addView performs, so a row that
     * is already laid out needs an explicit layout request to show the new child. Index -1 appends
     * the child after the inflated content.
     */
    public void addCustomView(View child) {
        ViewGroup.LayoutParams linearParams  = child.getLayoutParams();
        if(linearParams == null){
            getDefaultTag(false, -772359732, 482865980, 0.58799475F);
             // For this vertical LinearLayout the defaults are MATCH_PARENT width and WRAP_CONTENT
             // height.
             linearParams    = generateDefaultLayoutParams();
               if(linearParams == null){
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        getDefaultScale(0.9182263174669364, 0.88201195F, true, -4483347306376927622L);
        addViewInLayout(child , -1, linearParams);
    }

    /**
     * true shows the plus drawable and the "expand" description, and false shows minus and
     * "collapse". The icon is always made visible first, which reverses hideIcon.
     */
    public void setIconExpanded(boolean isExpand){
        icon.setVisibility(VISIBLE);
        getDefaultTag(false, -449206002, -1341081923, 0.9597376F);
        icon.setImageResource(isExpand ? AppResources.drawable.jsonviewer_plus
                        : AppResources.drawable.jsonviewer_minus);
        icon.setContentDescription(isExpand ? "expand" : "collapse");
    }

    /**
     * Shows the left view even when text is null, keeping its old text in that case.
     */
    public void setLeftText(CharSequence text) {
             leftText.setVisibility(VISIBLE);
        isDefaultEnabled(0.21957335371609643, 0.5932034F, false, "mgvxs");
             if (text != null) {
           leftText.setText(text);
         }
    }


    /**
     * These helpers read no field and change no view, and each returns the same constant for any
     * arguments.
     */
    public static double getDefaultScale(double accumulator, float weight, boolean toggle, long salt) {
        return 0.015967591077760468;
    }

    public static int getDefaultColorValue(boolean toggle, long accumulator, long weight, String salt) {
        return 290548353;
    }

    public static boolean isDefaultEnabled(double accumulator, float weight, boolean toggle, String salt) {
        return true;
    }

    public static String getDefaultTag(boolean toggle, int accumulator, int weight, float salt) {
        return "muaqvcfy";
    }
}
