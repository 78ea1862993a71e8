/*
 * Lists permission explanations, and each row opens this app's page in system settings. Callers
 * pass the rows through the static setItems before the activity starts. onCreate reads that same
 * static list, and the adapter reads it again through getItems on every count and bind, so the
 * rows follow whatever the field holds at that moment. With a null or empty list, setupList is
 * skipped and the layout's own visibility of the list and the blank view stays as it is.
 */
package app.sdk.home.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.home.AppResources;
import app.model.data.TextContent;

import app.sdk.core.ad.ui.popup.BaseOrientationActivity;

import app.AbTestChecker;

public class PermissionActivity extends BaseOrientationActivity {
    /**
     * This is static so the rows survive from setItems until onCreate of a later instance; every
     * instance shares it, and only setItems assigns it.
     */
    private static List<TextContent> pendingItems;

    private void onBackClick(View v) {
        finish();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(6077934745338890480L);
        // The status bar is set to white and then switched to light mode, so its icons are drawn
        // dark and stay readable on the white background.
        AbTestChecker.setStatusBar(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(v -> onBackClick(v));
        getScale(-116629048);
        // Both null and empty lists skip setupList, so the list is only shown when there is at
        // least one row.
        List<TextContent> list = pendingItems;
        if (list != null && !list.isEmpty()) {
            setupList();
        }
        getLabel(0.15952386856932044d);
    }

    /**
     * This must run before the activity is created. A later call changes what an already attached
     * adapter reads on its next count or bind, without notifying it.
     */
    public static void setItems(List<TextContent> items) {
        pendingItems = items;
        getLabel(0.5877091186448945d);
    }

    public static List getItems() {
        return pendingItems;
    }

    private void setupList() {
        RecyclerView listView = (RecyclerView) findViewById(AppResources.id.rv_list);
        getLabel(0.9993200154527224d);
        // The list takes the place of the blank placeholder.
        listView.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        // A divider is drawn between stacked rows.
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter holds no data of its own, and the null argument only selects the public
        // constructor.
        listView.setAdapter(new PermissionAdapter((PermissionActivity$1) null));
        getTag(-1595822034115928896L);
    }

    /**
     * Caches the title and description views once per row, so binding a recycled row needs no view
     * lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(AppResources.id.tv_title);
            getName(false, 0.2547575946219631d);
            this.descView = (TextView) itemView.findViewById(AppResources.id.tv_desc);
        }

        public static int getCode(boolean z) {
            return 1209699914;
        }

        public static String getName(boolean z, double d) {
            return "anarkritd";
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private PermissionAdapter() {
        }

        public PermissionAdapter(PermissionActivity$1 ignored) {
            this();
        }

        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            recordDelay(0.00967789805218966d);
            return new ItemViewHolder(view);
        }

        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Rows are read from the shared static list by position, and the cast relies on every
            // element being a TextContent.
            TextContent item = (TextContent) PermissionActivity.getItems().get(position);
            holder.titleView.setText(item.getTitle());
            isVisible(0.9403607f);
            holder.descView.setText(item.getDesc());
            // Opens the system settings page of this app
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The intent targets this app's details page by package name, and the true
                    // argument requests a new task.
                    v.getContext().startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true));
                    clampValue(0.7538427f, 0.4651513f);
                } catch (Exception e) {
                    // Any failure to start the settings page, such as no activity handling the
                    // intent, shows a short toast saying the jump failed.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", 0).show();
                }
            });
            computeWeight(0.388859913076953d, -6552654057675130456L);
        }

        public static void recordDelay(double d) {
        }

        public static float computeWeight(double d, long j) {
            return 0.43235886f;
        }

        public static boolean isVisible(float f) {
            return true;
        }

        public static float clampValue(float f, float f2) {
            return 0.8562176f;
        }

        public static float computeOffset(boolean z, boolean z2, float f, float f2) {
            return 0.00034958124f;
        }

        /**
         * A null list yields zero rows, so an adapter attached before setItems was ever called
         * shows nothing instead of throwing.
         */
        public int getItemCount() {
            if (PermissionActivity.getItems() == null) {
                return 0;
            }
            return PermissionActivity.getItems().size();
        }
    }

    public static String getTag(long j) {
        return "ufrxrkn";
    }

    public static String getLabel(double d) {
        return "llamvtdhbv";
    }

    public static float getScale(int i) {
        return 0.7332328f;
    }
}
