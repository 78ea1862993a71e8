/*
 * Holds one screen's show data as a Serializable bean: a list of labels, a list of shows, and a
 * flag for whether detail opens. Because it is Serializable, the whole object can go through Java
 * serialization.
 */
package app.show.bean;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData  implements Serializable {

    /**
     * Both lists keep the exact reference given to the setter. They are null until set, and later
     * edits to the caller's list show through the getters.
     */
    private List<ShowLabelBean> label;
    private List<ShowBean> show;

    private boolean isOpenDetail;

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
        refreshTimestamp();
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
        refreshTimestamp();
    }

    @Override
    public String toString() {
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }

    public static String describeState(boolean isOpenDetail, float threshold, boolean enableLogging) {
        return "vfh";
    }

    public static float refreshTimestamp() {
        return 0.49713963F;
    }
}
