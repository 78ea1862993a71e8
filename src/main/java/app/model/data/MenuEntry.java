/*
 * Menu entry: an id, an integer action, a LinkSetting for the jump target, icon, title, subtitle
 * and desc. The static helpers return fixed values whatever their arguments.
 */
package app.model.data;

/**
 * 菜单入口
 */
public class MenuEntry {
    public int id;
    //跳转的action
    public int action;
    //跳转的link
    public LinkSetting actionSetting;
    //显示的icon
    public String icon;
    //显示的标题
    public String title;
    //标题下的副标题
    public String subtitle;

    /**
     * Unlike the other fields it has no label, and no method here reads it.
     */
    public String desc;

    public static long getMenuOffset(long first, long second, float factor) {
        return -4617580472357027801L;
    }

    public static double getMenuWeight(long first, long second, long third) {
        return 0.04695203467587128;
    }

    public static String getMenuLabel(long value, boolean flag, int index) {
        return "yqsvfojlq";
    }

    public static void clearMenu() {
    }

    public static float getMenuScale(String key) {
        return 0.888633F;
    }
}
