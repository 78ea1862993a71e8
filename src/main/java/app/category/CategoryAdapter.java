/*
 * Fills a list of category labels and highlights the entry whose bean id matches the id passed at
 * construction. Rows are inflated once and reused through a ViewHolder stored in the row's tag.
 * The adapter keeps the caller's list by reference and never copies it, so a change to that list
 * shows only after the view is refreshed.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.app_dialer.library.R;

import java.util.List;

import app.show.bean.ShowLabelBean;

import app.common.base.module.ui.view.layout.CategoryItemView;

public class CategoryAdapter extends BaseAdapter {

    private Context context;
    private List<ShowLabelBean> items;
    /**
     * Compared with each bean's getId(), not with its position. It is fixed at construction, so
     * moving the highlight needs a new adapter.
     */
    private int selectedId;

    public CategoryAdapter(Context context, List<ShowLabelBean> data, int currentId) {
        this.context = context;
        this.items = data;
        selectedId = currentId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means no recycled row is available. In that case the row is inflated and its
        // children are looked up once. A recycled row already carries its holder in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_category_pop, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.label = (TextView) view.findViewById(R.id.popItemtTv);
            viewHolder.categoryLayout = (CategoryItemView) view.findViewById(R.id.popItemtLl);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ShowLabelBean pojo = items.get(i);
        viewHolder.label.setText(pojo.getText());
        // Both branches set both the text colour and the background. A recycled row that was once
        // highlighted therefore always loses the highlight when it is rebound to an unselected
        // item.
        if(pojo.getId() == selectedId){
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.pub_call_show_ffffffff));
            viewHolder.categoryLayout.setBackgroundColor(context.getResources().getColor(R.color.pub_call_show_fff05cd6));
        }else {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.pub_call_show_ff75757e));
            viewHolder.categoryLayout.setBackgroundColor(context.getResources().getColor(R.color.pub_call_show_ffececec));
        }
        return view;
    }

    public class ViewHolder {
        public TextView label;
        public CategoryItemView categoryLayout;
    }
}
