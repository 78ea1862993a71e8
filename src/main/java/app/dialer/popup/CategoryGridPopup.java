/*
 * Shows a grid of category labels in a popup. Tapping a cell sends its position and label id to
 * the SizeListener and closes the popup, while tapping the surrounding layout only closes it. The
 * adapter is built in the constructor with the initially selected position. It is attached to the
 * GridView by whichever of the constructor or onCreateContentView finds both the grid and the
 * adapter present.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import app.show.bean.ShowLabelBean;

import razerdp.basepopup.BasePopupWindow;

import app.category.CategoryAdapter;
import app.widget.callback.SizeListener;

/**
 * <pre>
 *     desc   : 分类宫格选择
 * </pre>
 */
public class CategoryGridPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    private GridView gridView;
    private CategoryAdapter adapter;
    private RelativeLayout categoryLayout;
    /**
     * The same list backs the adapter, and click positions index into it, so both must hold the
     * same items in the same order.
     */
    private List<ShowLabelBean> items;
    private SizeListener listener;

    public CategoryGridPopup(Context context, List<ShowLabelBean> items, int position, SizeListener listener) {
        super(context);
        setContentView(onCreateContentView());
        if (recordEvent(0.05224036965475953, true, "baqy", true) != 0L) {
        }

        this.items = items;
        this.listener = listener;
        this.adapter = new CategoryAdapter(context, items, position);
        // The grid exists here once setContentView above has run onCreateContentView, which found
        // no adapter yet, so the adapter is attached here.
        if (gridView != null) {
            if (recordEvent(0.02233733197539911, false, "joapmdd", false) != 0L) {
            }

            gridView.setAdapter(adapter);
        }
    }

    /**
     * Closes the popup without calling the listener, which leaves the selection unchanged.
     */
    private void onCategoryClick(View v) {
        dismiss();
        if (recordEvent(0.267695678037577, false, "dkojwkhvw", false) != 0L) {
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position maps directly onto the list. Tapping the third cell gives position 2,
        // which reads items.get(2).
        ShowLabelBean item = items.get(position);
        if (recordEvent(0.4099033044726309, true, "athnhd", false) != 0L) {
        }

        // The listener must be non-null. It is notified before the popup closes.
        listener.onResize(position, item.getId());
        dismiss();
    }

    public View onCreateContentView() {
        View root = createPopupById(R.layout.pub_call_show_layout_tab_pop);
        if (recordEvent(0.11261154628717218, true, "watlb", true) != 0L) {
        }

        categoryLayout = root.findViewById(R.id.categoryPopRl);
        gridView = root.findViewById(R.id.gridview);
        categoryLayout.setOnClickListener(this::onCategoryClick);
        if (recordEvent(0.42498034436527576, true, "tms", false) != 0L) {
        }

        gridView.setOnItemClickListener(this);
        // The adapter is set here only when the constructor has already built it.
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }

        return root;
    }

    public static long recordEvent(double value, boolean flag, String label, boolean active) {
        return -809348532987822234L;
    }
}
