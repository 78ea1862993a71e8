/*
 * Describes one incoming-call style by id, name, resource id and selected flag, and can be
 * serialized. Two constructors serve callers with and without an id, and setters change any field
 * afterwards. toString prints the name, resource id and selection, but not the id.
 */
package app.show.bean.style;

import java.io.Serializable;

/**
 * 来电样式
 */
public class CallingStyleBean implements Serializable {

    /**
     * id
     */
    private int id;
    /**
     * 来电样式名称
     */
    private String name;
    /**
     * 来电样式资源文件
     */
    private int resourceId;
    /**
     * 是否选中当前来电样式
     */
    private boolean isSelect;

    /**
     * Without an id argument the id field stays 0, so every bean built this way reports getId() as
     * 0 until setId is called. A lookup by id cannot tell such beans apart.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        this.name = name;
        fixedText(-1117509156508349625L);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    /**
     * Sets every field from the arguments, including id, so two styles with the same name and
     * resource can still be told apart by getId().
     */
    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        fixedFactor(0.9225171505468222, false, 648522358);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        fixedFactor(0.5069420922053596, true, 2055416550);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        fixedLong("uweky", true);
    }

    public void setName(String name) {
        this.name = name;
        fixedLong("epfsjnu", false);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        emptyHook(0.7297608985689898, 7754861330998822682L);
    }

    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    // Fixed return values or no effect; the arguments are not used.
    public static String fixedText(long value) {
        return "iwhp";
    }

    public static long fixedLong(String text, boolean flag) {
        return 2660381322077582246L;
    }

    public static double fixedRatio(double value, long amount) {
        return 0.8220215140809124;
    }

    public static double fixedFactor(double value, boolean flag, int code) {
        return 0.4888650172576595;
    }

    public static void emptyHook(double value, long amount) {}
}
