/*
 * Grid adapter that shows each ShowBean as a fixed-height card with its cover, title and like
 * count, and opens ShowDetailActivity when a card is tapped. A full bind draws the whole card, and
 * a bind with the "点赞刷新" payload redraws only the heart icon and the count. Tapping the heart or
 * the count goes through handleLike, which toggles the like in DialerCache and then tells the
 * OnLikeListener. The listener flips the local like state and requests that partial redraw. The
 * list given to the constructor is kept by reference, so the owner's changes to it show up here
 * after a notify call.
 */
package app.dialer.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.List;

import app.show.bean.ShowBean;

import options.ImageOptions;

import app.dialer2.DialerCache;

import app.annotation.NonNullMarker;

import transform.RoundCorners;

import imaging.ImageLoader;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    private List<ShowBean> items;
    private OnLikeListener likeListener;
    private Context context;
    /**
     * Card height in pixels, computed once from the screen width and used both for the item layout
     * params and for the image request size.
     */
    private int itemHeight;
    /**
     * Label and page default to 1 until setLabelAndPage is called; they are only passed on to the
     * detail screen.
     */
    private int labelId = 1;
    private int pageNum = 1;
    private ImageOptions imageOptions;

    public ShowSubAdapter(List<ShowBean> items) {
        // About 43% of the screen width scaled by 261/162; on a 1080 px wide screen that is 466.56
        // * 261 / 162 = 751.68, truncated to 751.
        this.itemHeight = (int) ((ScreenUtils.getScreenWidth() * 0.432F) * 261.0F / 162.0F);
        this.items = items;

        // One options object is shared by every cover load: half the screen width by itemHeight, 8
        // px rounded corners, and the same drawable for placeholder and error.
        ImageOptions reqOptions = new ImageOptions()
                .size((int) (ScreenUtils.getScreenWidth() / 2.0f), itemHeight)
                .transform(new RoundCorners(8))
                .placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .error(R.drawable.pub_call_show_radius_8dp_fff_bg)
                .circle(false)
                .build();

        this.imageOptions = reqOptions;
    }

    @NonNull
    @NonNullMarker
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // The context is captured here because both bind overloads and onItemClick need it, and
        // RecyclerView always creates a holder before binding it.
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_item_show_sub2, parent, false);
        return new ShowSubViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ShowSubViewHolder2 holder, int position) {
        // Every card gets the same height whatever the layout XML says, so all rows of the grid
        // line up.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);
        if (items != null) {
            ShowBean item = items.get(position);

            if (item != null) {
                // When the cover URL is empty the card shows the placeholder drawable instead.
                if (!QfqStringUtil.isStringEmpty(item.getDetailcover())) {
                    ImageLoader.with(context).load(item.getDetailcover())
                            .options(imageOptions)
                            .into(holder.coverImage);
                } else {
                    ImageLoader.with(context).placeholder(R.drawable.pub_call_show_radius_8dp_fff_bg).into(holder.coverImage);
                }
                if (QfqStringUtil.isStringEmpty(item.getTitle())) {
                    holder.titleView.setText("");
                } else {
                    holder.titleView.setText("" +item.getTitle());
                }
                if (item.getStar() != null) {
                    // The count is shown in units of ten thousand with two decimals, so 12345
                    // becomes "1.23w" and 0 becomes "0.00w".
                    holder.likeCountView.setText(String.format("%.2f", (double) (((double) item.getStar().getCount()) / 10000.0f)) + "w");
                    if (item.getStar().isIslike()) {
                        //已点赞
                        ImageLoader.with(context).placeholder(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                    } else {
                        //未点赞
                        ImageLoader.with(context).placeholder(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                    }
                } else {
                    //未点赞
                    holder.likeCountView.setText("0");
                    ImageLoader.with(context).placeholder(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                }

                // The position is captured when the card is bound and is used as the start index
                // in the detail screen.
                holder.itemView.setOnClickListener(v -> onItemClick(position, v));

                //点赞
                holder.likeIcon.setOnClickListener(v -> onLikeIconClick(item, position, v));
                // The heart and the count text act as one like button; both end in handleLike.
                holder.likeCountView.setOnClickListener(v -> onLikeCountClick(item, position, v));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker ShowSubViewHolder2 holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // Only the "点赞刷新" string payload is acted on, and it changes just the heart and the count,
        // so the cover image is not reloaded.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (((String) payload).equals("点赞刷新")) {
                        if (items != null) {
                            ShowBean item = items.get(position);
                            if (item != null) {
                                if (item.getStar() != null) {
                                    // 加载不同view
                                    if (item.getStar().isIslike()) {
                                        //已点赞
                                        ImageLoader.with(context).placeholder(R.drawable.pub_call_show_love_sel_icon).into(holder.likeIcon);
                                    } else {
                                        //未点赞
                                        ImageLoader.with(context).placeholder(R.drawable.pub_call_show_love_nor_icon).into(holder.likeIcon);
                                    }
                                    holder.likeCountView.setText(String.format("%.2f", (double) (((double) item.getStar().getCount()) / 10000.0f)) + "w");

                                }
                            }
                        }
                    }
                }

            }
        } else {
            // With no payloads the base class falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
    private void onItemClick(int position, View v) {
        Bundle bundle = new Bundle();


        // The whole list goes to the detail screen, so the cast needs a Serializable list, as the
        // fragment's ArrayList is.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) items);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId); // 记录标签id
        bundle.putInt("BUNDLE_CURRENT_PN", pageNum); //页号

        //界面跳转--》详情界面
        Intent detailIntent = new Intent(context, ShowDetailActivity.class);
        detailIntent.putExtra("argument_bundle", bundle);

        // This starts the activity from the context of the RecyclerView's parent.
        context.startActivity(detailIntent);
    }

    private void onLikeIconClick(ShowBean item, int position, View v) {
        handleLike(item, position);
    }

    private void onLikeCountClick(ShowBean item, int position, View v) {
        handleLike(item, position);
    }




    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView likeCountView;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            this.coverImage = itemView.findViewById(R.id.iv_show_bg);
            this.likeIcon = itemView.findViewById(R.id.iv_show_like);
            this.titleView = itemView.findViewById(R.id.tv_show_title);
            this.likeCountView = itemView.findViewById(R.id.tv_like_count);
            this.likeGroup = itemView.findViewById(R.id.group_like);
        }
    }

    /**
     * Called by the fragment after each refresh or load-more so the detail screen gets the current
     * label and page.
     */
    public void setLabelAndPage(int labelId, int pageNum) {
        this.labelId = labelId;
        this.pageNum = pageNum;
    }

    public void setLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * The cache toggle comes first, then the listener. The listener updates the local item and
     * requests the partial redraw, so this method never touches the views itself.
     */
    public void handleLike(ShowBean entity, int position) {
        DialerCache.getInstance().toggleLike(entity.getId(), entity.isTmpLocalData());

        if (likeListener != null) {
            likeListener.onLike(entity.getId());
        }
    }

    public interface OnLikeListener {
        void onLike(int id);
    }
}
