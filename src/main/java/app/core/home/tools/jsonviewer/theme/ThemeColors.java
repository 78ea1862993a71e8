/*
 * Colours of the debug page's JSON tree rows.
 */
package app.core.home.tools.jsonviewer.theme;

import android.graphics.Color;

public class ThemeColors {
    public static int rightTextColor = Color.parseColor("#3A8FFF");
}
