/*
 * Debug-page list of name/value rows built from a JSON object (or any object turned into JSON):
 * one JsonItemView row per top-level key, nested values shown as their JSON text. Tapping a row hands its item
 * to the value-click listener.
 */
package app.module.home.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.core.home.tools.jsonviewer.view.JsonItemView;
import app.module.home.ui.widget.model.InfoItem;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Every child is a JsonItemView added by addRow, because setTextSize casts each child; adding any
 * other view type here would make that cast throw.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * Kept so that rows built later by addRow get the size last set, while setTextSize also pushes
     * it to rows already shown.
     */
    private float textSizeSp = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int sp) {
        textSizeSp = sp;
        for (int i = 0; i < getChildCount(); i++) {
            ((JsonItemView) getChildAt(i)).setTextSize(sp);
        }
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    public void setObjectData(Object data) {
        setJson(QfqStringUtil.toJson(data));
    }

    /**
     * Null clears the list and leaves it empty. Text starting with "[" is read as an array, one
     * row per element named by its index, so "[5,\"a\"]" gives rows "0: 5" and "1: a". Any other
     * text is read as an object, one row per key, and a JSON null value shows as the text null.
     */
    public void setJson(String json) {
        removeAllViews();
        if (json == null) {
            return;
        }
        try {
            String text = json.trim();
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    addRow(new InfoItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            } else {
                JSONObject object = new JSONObject(text);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    addRow(new InfoItem(key, String.valueOf(object.opt(key))));
                }
            }
        } catch (JSONException e) {
            // Text that fails to parse becomes one row holding the untrimmed input with an empty
            // name, which addRow shows without the "name: " prefix.
            addRow(new InfoItem("", json));
        }
    }

    private void addRow(InfoItem item) {
        JsonItemView row = new JsonItemView(getContext());
        row.setTextSize(textSizeSp);
        row.hideIcon();
        if (!item.getLeftText().isEmpty()) {
            row.setLeftText(item.getLeftText() + ": ");
        }
        row.setRightText(item.getRightText());
        // The listener is read when the row is tapped, so one set after setJson still receives
        // taps; with none set, a tap does nothing.
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
