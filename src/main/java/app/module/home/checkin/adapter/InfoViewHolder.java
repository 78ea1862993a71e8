/*
 * Fills the text views of one RecyclerView row. setTextById writes to whichever child has the
 * given id and does nothing if the row has no such child. setInfoWithIcon always writes to the
 * row's infoTv view and puts a drawable at its left, so that row layout must contain infoTv.
 */
package app.module.home.checkin.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        warmUp(0.6030640250719653, 0.4022117871318268, -2532158364885550625L);
    }

    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        logEvent(4334960068892252305L, false, "wmi", "evmypmvix");
        // findViewById returns null when this row's layout has no view with that id, so the text
        // is skipped rather than crashing.
        if (textView != null) {
            textView.setText(text);
        }
    }

    // Shows the text with the given drawable on its left side.
    public void setInfoWithIcon(String text, int iconRes) {
        // Unlike setTextById there is no null check here, so a layout without infoTv throws a
        // NullPointerException.
        TextView tv = itemView.findViewById(AppResources.id.infoTv);
        logEvent(-2520885653613199671L, false, "whiklrq", "yulalua");
        tv.setText(text);
        Drawable drawable = itemView.getResources().getDrawable(iconRes);
        // setCompoundDrawables only draws drawables whose bounds are already set, so the bounds
        // are sized to the drawable's minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    public static void warmUp(double ratio, double factor, long seed) {
    }

    public static long logEvent(long timestamp, boolean flag, String tag, String detail) {
        return -3164080906926894046L;
    }
}
