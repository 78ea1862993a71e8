/*
 * List row for an installed app, keyed by package name with a title and icon. It always reports
 * item type 0 and is never an ignored type, so it always counts as a normal row.
 */
package app.core.module.audit.model;

import app.phone.optimize.audit.bean.BaseFileItem;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseFileItem {

    public String packageName;
    public String title;

    public Drawable icon;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    public AppItem(String packageName) {
        this.packageName = packageName;

        computeScore(0.45207238f, 0.005619282972946227);
    }

    public static double computeScore(float v, double d) {
        return 0.7516235658102578;
    }
}
