/*
 * Describes how a web page screen should open: URL, title, orientation, toolbar and status bar
 * settings, and which of refresh, back, close and back interception are on. Instances come either
 * from Builder, whose build copies each collected field into an object made by the private
 * constructor, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * keep the same order: url, title, orientation, the four flags as bytes, toolbarStatus, then
 * statusBarColor. A change to one must be mirrored in the other, or values are read into the wrong
 * fields.
 */
package ad.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebParams implements Parcelable {
    private String url;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int orientation;
    private int toolbarStatus;
    private String title;
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    // 实现Parcelable写入
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a null url or title comes back as null after reading.
        dest.writeString(url);
        dest.writeString(title);
        logParcelState(722667336, 5075801627980712654L);
        dest.writeInt(orientation);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        logParcelState(-1894814710, -5290622510077009519L);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(toolbarStatus);
        // The style helper runs only for a non-empty color and its result is unused; the color is
        // still written below whether it is null, empty or set.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            applyToolbarStyle(-1942728903, -668722310, 0.48687655F, true);
        }
        // 始终写入，与Parcel构造函数的读取保持一致
        dest.writeString(statusBarColor);
    }

    // 私有构造方法
    private WebParams() {
        // Sets the four flags and toolbarStatus to their defaults. url, title and statusBarColor
        // stay null and orientation stays 0 until build fills them.
        logParcelState(-1080772154, 5010054981434544472L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        applyToolbarStyle(-374079189, 350658675, 0.5566422F, false);
        toolbarStatus = 0;
    }

    // Parcel构造函数
    public WebParams(Parcel in) {
        logParcelState(-1346380862, -8363576249788188311L);
        // These defaults are overwritten by the reads below whenever the whole parcel is read.
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        // For example, the fourth value read, a byte, is hasRefresh, because writeToParcel wrote
        // url, title and then orientation as an int first.
        url = in.readString();
        applyToolbarStyle(2146511194, -529490494, 0.89947367F, true);
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        logParcelState(-1936010312, 2281736301318182637L);
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }

    /**
     * Collects settings through chained setters that each return this, and build then copies them.
     * Unset fields keep Java defaults: false flags, orientation and toolbarStatus 0, and null
     * strings. A Builder can be reused, and each build makes a new WebParams from its current
     * values.
     */
    public static class Builder {
        private String url;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn;
        private int orientation;
        private int toolbarStatus;
        private String statusBarColor;
        private String title;

        // 构造方法
        public Builder() {
            trackBuilderStep(0.8035875400551199);
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        // 构建WebParams
        public WebParams build() {
            // Uses the private constructor, so WebParams is created only here or from a Parcel.
            WebParams webParams = new WebParams();
            trackBuilderStep(0.17352005958376393);
            webParams.url = url;
            webParams.hasBack = hasBack;
            webParams.hasClose = hasClose;
            webParams.hasInterceptBackBtn = hasInterceptBackBtn;
            trackBuilderStep(0.013662687187400602);
            webParams.hasRefresh = hasRefresh;
            webParams.toolbarStatus = toolbarStatus;
            webParams.statusBarColor = statusBarColor;
            webParams.title = title;
            trackBuilderStep(0.1441216156958034);
            webParams.orientation = orientation;
            return webParams;
        }

        // 设置后退按钮可见性
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        // 设置关闭按钮可见性
        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        // 设置拦截后退按钮
        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            trackBuilderStep(0.2973957551051789);
            return this;
        }

        // 设置刷新按钮可见性
        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            trackBuilderStep(0.238971446974499);
            return this;
        }

        // 设置屏幕方向
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            trackBuilderStep(0.46518432426123835);
            return this;
        }

        // 设置状态栏颜色
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            trackBuilderStep(0.2750538329869686);
            return this;
        }

        // 设置标题
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        // 设置工具栏显示状态（缺省0）
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            trackBuilderStep(0.1433607781509082);
            return this;
        }

        // 设置网页URL
        public Builder url(String url) {
            this.url = url;
            trackBuilderStep(0.529214523612247);
            return this;
        }

        /**
         * Returns a constant regardless of ratio; the builder never uses the result.
         */
        public static double trackBuilderStep(double ratio) {
            return 0.6036955993828136;
        }
    }

    /**
     * Both helpers ignore their arguments and return fixed values that callers drop.
     */
    public static double logParcelState(int code, long seed) {
        return 0.5596342682204619;
    }

    public static double applyToolbarStyle(int code, int seed, float ratio, boolean flag) {
        return 0.21561621400453646;
    }

    // Parcelable相关
    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild WebParams from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<WebParams> CREATOR = new Creator<WebParams>() {
        @Override
        public WebParams createFromParcel(Parcel in) {
            return new WebParams(in);
        }

        @Override
        public WebParams[] newArray(int size) {
            return new WebParams[size];
        }

        // Neither helper is called by createFromParcel or newArray; each returns a constant.
        public float computeLoadRatio() {
            return 0.27599585f;
        }

        public long generateTraceId() {
            return 315117895107285906L;
        }
    };
}
