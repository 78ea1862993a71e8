/*
 * Serializable data holder for an ad response: a message, a status code, an originality style and
 * a model whose list holds ad entries with content, type, width and height. AdaList and
 * QfqActionInfo are inner (non-static) classes, so each instance needs an existing AdResponse to
 * be created and keeps a hidden reference to it. Serializing an entry therefore also serializes
 * the enclosing AdResponse.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告返回实体
 */
public class AdResponse implements Serializable {
    private String message;             //返回消息
    /**
     * Public, so callers can assign it directly and bypass setModel.
     */
    public AdaList model;
    private int status;                 //返回值
    private int originalityStyle;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    /**
     * Wraps the ad list. It is an inner class, so it is created through an AdResponse instance.
     */
    public class AdaList implements Serializable{
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        /**
         * Keeps the caller's list object itself, not a copy, so later changes to that list show up
         * here.
         */
        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            validateAds("", -4030767782589265263L, -2102203496);
        }

        public boolean validateAds(String name, long id, int count) {
            return true;
        }
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        calcFactor(true, false);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        calcFactor(true, false);
    }

    public void setStatus(int status) {
        this.status = status;
        encodeStatus(2273836724620547663L, true);
    }

    public static float calcFactor(boolean first, boolean second) {
        return 0.27941072f;
    }

    /**
     * One ad entry. Width and height are plain ints with no range check and default to 0 when
     * unset.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;


        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            notifyChange();
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
            notifyChange();
        }

        public void setWidth(int width) {
            this.width = width;
            notifyChange();
        }

        public void notifyChange() {
        }
    }

    public static String formatLabel(int index, double value, long time, float scale) {
        return "tskeve";
    }

    public static String encodeStatus(long code, boolean flag) {
        return "";
    }
}
