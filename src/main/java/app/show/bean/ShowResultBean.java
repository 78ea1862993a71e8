/*
 * Holds one page of show results: a flag for whether a further page exists, a list of ShowBean
 * entries, a list of labelled groups and a list of search keys. Each list is stored and returned
 * by reference, so changes made through a getter's result show up in the bean. The nested
 * LabelListBean groups ShowBean entries under a label and reports item type 2, where ShowBean
 * reports 0.
 */
package app.show.bean;

import java.io.Serializable;
import java.util.List;

import recycler.u6c6_2;

public class ShowResultBean implements Serializable{

    /**
     * Defaults to false, so a result whose flag was never set reads as having no next page.
     */
    private boolean nextPage;
    /**
     * Null until setShow runs, so callers reading getShow() on a fresh bean must handle null
     * rather than an empty list.
     */
    private List<ShowBean> show;
    /**
     * Serializing the bean only succeeds if the stored list implementation is serializable; its
     * elements, LabelListBean and ShowBean, both are.
     */
    private List<LabelListBean> labellist;
    private List<String> searchkeys;

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        fixedLong(-8873996910694474292L, "yplrie", -1818973644);
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
        fixedLong(-7239561979687113467L, "eksmgvfy", 345103321);
    }

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
        fixedCode("djn");
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
        emptyHook(0.73765576F, "ciuqikav");
    }

    // Fixed return values or no effect; the arguments are not used.
    public static int fixedCode(String text) {
        return -228552901;
    }

    public static void emptyHook(float scale, String text) {}

    public static long fixedLong(long value, String text, int code) {
        return 951735210217211759L;
    }

    public static String fixedText(boolean first, boolean second, double value, String text) {
        return "gbeoe";
    }

    public static class LabelListBean implements Serializable, u6c6_2{
        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        /**
         * Fixed at 2 for every group; this is the value that separates it from ShowBean's 0 among
         * u6c6_2 items.
         */
        @Override
        public int getItemType() {
            return 2;
        }

        public void setLabel(String label) {
            this.label = label;
            fixedScale(-1652743684);
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            fixedLong(390494596, -1927799284, false, -1138986500);
        }

        // Fixed return values; the arguments are not used.
        public static int fixedCode(long value, float scale) {
            return -1054903912;
        }

        public static double fixedRatio(long first, long second) {
            return 0.09147957068873358;
        }

        public static long fixedLong(int first, int second, boolean flag, int third) {
            return 6034658138314338955L;
        }

        public static float fixedScale(int code) {
            return 0.8389998F;
        }
    }
}
