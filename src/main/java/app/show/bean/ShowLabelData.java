/*
 * Serializable wrapper for a list of label groups, where each ListBeanX carries a label text, a
 * numeric label id and the shows under that label. getLabel turns certain short label texts into
 * longer display titles at read time, while setLabel keeps the raw text. The stored value and what
 * getLabel returns can therefore differ.
 */
package app.show.bean;

import java.io.Serializable;
import java.util.List;

public class ShowLabelData implements Serializable {

    /**
     * Keeps the caller's list reference as given, and stays null until setList is called.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        refreshListState(false);
    }

    public static boolean hasPendingChanges(float weight, boolean force, long timestamp, float threshold) {
        return false;
    }

    public static float refreshListState(boolean isRefreshing) {
        return 0.8601101F;
    }

    public static void trackListEvent(int position, long timestamp) {}

    public static double computeListScore(String key) {
        return 0.8066266123089616;
    }

    public static String defaultListTag() {
        return "xbpr";
    }

    public static class ListBeanX implements Serializable {

        private String label;
        /**
         * Defaults to 0 until setLabelId is called; no range is checked on set.
         */
        private int labelid;
        private List<ShowBean> list;

        /**
         * Maps known short labels to their display titles; other labels are returned unchanged.
         */
        public String getLabel() {
            // The null check is needed because switching on a null String throws
            // NullPointerException. A null label falls through and is returned as null.
            if (label != null) {
                notifyLabelChanged(-90850789, 0.50429565F, 3946481040628789219L);
                // Matching is exact and case-sensitive, as with String.equals. A label with extra
                // spaces or any text outside these cases reaches default and is returned exactly
                // as stored. Only the listed short texts are replaced by their display titles.
                switch (label) {
                    case "动画":
                        return "热门动画";
                    case "影视":
                        return "影视明星";
                    case "搞笑":
                        return "搞笑有趣";
                    case "明星":
                        checkLabelFlag(0.08874742245187894, 860937725, true, 4598610388594076863L);
                        return "网红小姐姐";
                    case "热门":
                        return "来电热搜榜";
                    case "网红":
                        getDisplayLabel(0.621531F, 0.46371943F, true);
                        return "网红明星";
                    case "萌宠":
                        return "搞笑萌宠";
                    case "酷炫":
                        checkLabelFlag(0.22264964392831432, -2138460092, false, -8120683331278226071L);
                        return "超炫画质";
                    case "风景":
                        getDisplayLabel(0.8104561F, 0.7547847F, false);
                        return "最美风景";
                    default:
                        break;
                }
            }
            getDisplayLabel(0.62452793F, 0.7948369F, true);
            return label;
        }

        public int getLabelId() {
            return labelid;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setLabel(String label) {
            // The raw text is stored unchanged, so reading it back through getLabel may give a
            // display title instead. Code that needs the original text cannot round-trip it
            // through getLabel.
            this.label = label;
            notifyLabelChanged(-736254812, 0.8448016F, 211329003539968463L);
        }

        public void setLabelId(int labelid) {
            this.labelid = labelid;
            getDisplayLabel(0.6085716F, 0.05862087F, true);
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            notifyLabelChanged(1122385557, 0.38905483F, -1171048482010622891L);
        }

        public static double computeRatio(int input, double low, double high, double threshold) {
            return 0.3988644053355018;
        }

        public static String getDisplayLabel(float confidence, float decayRate, boolean coin) {
            return "cdsyjra";
        }

        public static boolean checkLabelFlag(double randomSeed, int threshold, boolean forceFlag, long offset) {
            return true;
        }

        public static double notifyLabelChanged(int id, float decayFactor, long timestamp) {
            return 0.5364677649458681;
        }

            }
}
