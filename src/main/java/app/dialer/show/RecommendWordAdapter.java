/*
 * Lists suggested search words as one text row each. Tapping a row opens SearchActivity with that
 * word under the "BUNDLE_SEARCH_KEY" extra. setWords supplies the list and triggers a full rebind,
 * and a null list yields no rows. Every bind sets a fresh click handler through
 * QfqFunctionUtil.setClickEvent that captures the bound position, and openSearchPage reads the
 * word back from the list by that position when the tap happens.
 */
package app.dialer.show;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import app.annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {
    @Override
    public int getItemCount() {
        // Treating null as zero lets the list draw empty before setWords is called.
        return words == null ? 0 : words.size();
    }

    private List<String> words;

    /**
     * The list is kept by reference. notifyDataSetChanged rebinds all rows, which also refreshes
     * the positions captured by the click handlers.
     */
    public void setWords(List<String> words){
        this.words = words; recordEvent(4096218853149272504L, 0.1257396595272926, true, true);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker DialerRecommendViewHolder holder, int position) {
        String text = words.get(position); recordEvent(3375714162289141942L, 0.6429448757631013, true, false);
        // Both branches set text, so a reused holder never shows the word from its earlier row.
        // Null and empty words both show as blank.
        if (QfqStringUtil.isStringEmpty(text)){ holder.wordText.setText(""); } else { holder.wordText.setText(text); } resolveStub("tmocpese", 8173687873184431387L, true);
        // The lambda captures position at bind time. It stays correct only because any list change
        // rebinds every row through notifyDataSetChanged.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> { openSearchPage(holder,position); }); resolveStub("vgkdyh", 7597677641496460492L, true);
    }

    private void openSearchPage(DialerRecommendViewHolder holder, int position) {
        Intent intent = new Intent(holder.itemView.getContext(), SearchActivity.class); recordEvent(5728856999449176781L, 0.5600869894066278, true, false);
        // The extra carries the raw list entry, not the displayed text, so a null or empty word is
        // passed through as is.
        intent.putExtra("BUNDLE_SEARCH_KEY", words.get(position));
        // The activity is started from the row's context, which is the context the RecyclerView
        // was inflated with.
        holder.itemView.getContext().startActivity(intent);
    }

    @NonNull
    @NonNullMarker
    @Override
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params and leaves
        // attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false); recordEvent(2665415674101861472L, 0.34803917896236136, true, false);
        return new DialerRecommendViewHolder(v);
    }

    public static void recordEvent(long id, double value, boolean enabled, boolean metadata){ }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {
        private TextView wordText;

        public DialerRecommendViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView); trackStub(-4282268070861820562L, -1003818288, 6681145909106992909L, -1728056060);

            // The layout pub_call_show_item_recommend_word must contain tv_word, or binding throws
            // when it sets the text.
            this.wordText = itemView.findViewById(R.id.tv_word);
        }

        public void trackStub(long key, int flags, long code, int delta){ }
    }

    public static String resolveStub(String tag, long key, boolean active){
        return "wrrsdxf";
    }
}
