/*
 * Holds page layout settings in three nested parts: button flags, status bar appearance, and
 * toolbar title, colour and status code. Each part is reached through getters and replaced through
 * setters on the outer object. The parts are inner non-static classes, so they must be created
 * from a LayoutConfig instance. Most setters store the value and then call a helper whose result
 * is discarded. The only rule linking fields lives in QfqStatusbar, where the dark and light flags
 * interact through isDark and setDark.
 */
package ad.reward.model;

public class LayoutConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    /**
     * Holds five independent flags, each false until its setter is called.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            notifyButtonFlagChanged(0.4267935431703166d);
        }

        /**
         * Returns true for any argument; setHasBack and setHasPullToRefresh ignore the result.
         */
        public boolean notifyButtonFlagChanged(double value) {
            return true;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            notifyCloseChanged();
        }

        /**
         * Returns a constant; both setHasClose and setHasInterceptBackBtn call it and drop the
         * value.
         */
        public long notifyCloseChanged() {
            return -9005595480304758952L;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            notifyCloseChanged();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            notifyButtonFlagChanged(0.6946957161226015d);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        /**
         * Returns the same value for any density and extra.
         */
        public double computeButtonScale(double density, int extra) {
            return 0.38104423807773724d;
        }
    }

    /**
     * isDark and isLight are stored separately, but setDark(true) clears isLight and isDark()
     * checks isLight first, so the reported dark state depends on both fields.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        /**
         * Worked cases: on a fresh instance both fields are false and this returns true; after
         * setLight(true) alone it returns false; after setDark(true) then setLight(true) both
         * fields are true and it returns true.
         */
        public boolean isDark() {
            // Unless the status bar is explicitly light, it is treated as dark
            if (!this.isLight) {
                notifyStatusbarChanged(0.9609929042697214d, 0.32653134952275553d, 0.35384865794830367d, true);
                return true;
            }
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public void setDark(boolean isDark) {
            // Turning dark on clears isLight so isDark() reports true; turning it off leaves
            // isLight as it was, so if isLight is false isDark() still reports true.
            if (isDark) {
                notifyStatusbarChanged(0.18280637388842258d, 0.6079421113006941d, 0.01275307315952423d, false);
                this.isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Does not touch isDark, so a dark flag set earlier stays in force.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            notifyStatusbarChanged(0.4620546170653126d, 0.42205513286153684d, 0.24226403624213877d, true);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            notifyStatusbarChanged(0.3906342019492949d, 0.5278027028305149d, 0.06340917115777778d, true);
        }

        /**
         * Stores the colour string unchanged; no format is checked here.
         */
        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            notifyStatusbarChanged(0.5162736439650584d, 0.2315702421463589d, 0.9213084809855344d, false);
        }

        /**
         * Returns a constant for any arguments; every caller in this class discards it.
         */
        public double notifyStatusbarChanged(double first, double second, double third, boolean flag) {
            return 0.8408393196804174d;
        }
    }

    /**
     * Holds the toolbar title, background colour string and an int status code that this class
     * does not interpret.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyToolbarUpdated(0.5698902125563945d, -1440239319);
        }

        /**
         * Returns a constant; setTitle and setToolbarStatus ignore it.
         */
        public float notifyToolbarUpdated(double value, int code) {
            return 0.06944829f;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            notifyToolbarUpdated(0.36716007538614626d, 1362650456);
        }
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Stores the given part as is, including null; the helper call returns a value that is
     * discarded.
     */
    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        notifyButtonInfoChanged("", 2808166374535285811L, false);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    /**
     * Stores the toolbar and then calls describeToolbar, whose empty-string result is dropped.
     */
    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        describeToolbar();
    }

    /**
     * Empty body, so no flags, seed or variant value changes any state.
     */
    public static void applyLayoutDefaults(int flags, long seed, int variant) {
    }

    /**
     * Returns the same constant for any value.
     */
    public static int resolveLayoutCode(double value) {
        return 1535501315;
    }

    public static String describeToolbar() {
        return "";
    }

    /**
     * Ignores all four arguments and returns an empty string.
     */
    public static String formatLayoutLabel(String first, String second, float width, float height) {
        return "";
    }

    /**
     * Returns a constant whatever label, seed and flag are passed.
     */
    public static double notifyButtonInfoChanged(String label, long seed, boolean flag) {
        return 0.015812244436048783d;
    }
}
