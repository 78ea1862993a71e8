/*
 * Row container of one label in the category grid popup (layout pub_call_show_item_category_pop);
 * the adapter colours its background to mark the selected label.
 */
package app.common.base.module.ui.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CategoryItemView extends LinearLayout {

    public CategoryItemView(Context context) {
        super(context);
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
