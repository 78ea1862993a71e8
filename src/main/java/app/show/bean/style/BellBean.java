/*
 * Describes one selectable sound by its display name, resource id and selected flag, and can be
 * serialized.
 */
package app.show.bean.style;

import java.io.Serializable;

/**
 * 提示音
 */
public class BellBean implements Serializable {

    //名称
    private String name;
    //是否选中
    private boolean isSelect;
    //资源文件ID
    private int resId;

    /**
     * Sets all three fields from the arguments, letting a caller mark the bell as selected at
     * creation.
     */
    public BellBean(String name, boolean isSelect, int resId) {
        fixedFlag();
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    /**
     * Leaves isSelect at its default of false, so a bell built as BellBean("x", id) starts
     * unselected until setSelect(true) is called.
     */
    public BellBean(String name, int resId) {
        this.name = name;
        fixedFlag();
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
        fixedFlag();
    }

    public void setSelect(boolean select) {
        // The field is isSelect while the parameter is select, so this unqualified assignment
        // targets the field.
        isSelect = select;
        fixedFlag();
    }

    @Override
    public String toString() {
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    // Always false.
    public static boolean fixedFlag() {
        return false;
    }
}
