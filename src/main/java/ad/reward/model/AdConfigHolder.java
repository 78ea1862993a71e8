/*
 * The ad configuration answer from the backend: status/msg/ext from BaseResponse, and a model that
 * names the ad platforms (ids and slot ids per ad type), the priority weights per ad type, the
 * per-placement settings, the united-ad switches, the app template and the register time. Gson
 * fills the fields by their names; the getters read them back.
 */
package ad.reward.model;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Parsing goes through jsonObjToJavaBean only: the JSONObject is turned back into a string, and
 * Gson builds a fresh AdConfigHolder from it, filling the nested static classes from the matching
 * nested JSON objects and arrays. No class here has setters, so after parsing the values can only
 * be read through the getters. PriorityBean serves both as an entry of the model's priority list
 * and as each position's priority2020, and UnitedEnable serves both as top_unEnable and as
 * csj_unEnable. Keys absent from the JSON leave fields at null or 0.
 */
public class AdConfigHolder extends BaseResponse {

    /**
     * Null when the answer has no model key, and getModel then returns null.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns a new object and leaves this one untouched, so callers must use the return value.
     * Fields are matched by name with no naming policy, so renaming a field changes the JSON key
     * it reads, and keys with no matching field are ignored.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), AdConfigHolder.class);
    }

    /**
     * Gson creates it through its implicit no-argument constructor and sets the private fields
     * directly.
     */
    public static class AdConfigModel {
        private int appId;
        private String channel;
        private int turn;
        private int adTurn;
        private int adPopConfirm;
        private int switchTo;
        /**
         * The underscored names (platform_str, top_unEnable, csj_unEnable, register_time) are the
         * JSON keys themselves, so they must keep that spelling.
         */
        private String platform_str;
        /**
         * Parsed as a string-to-string map; null when the key is absent.
         */
        private Map<String, String> dimension;
        private List<PlatformBean> platform;
        private List<PriorityBean> priority;
        private List<PositionBean> position;
        /**
         * Here it is a UnitedEnable object, whereas PositionBean's field of the same name is an
         * int, so the JSON must give each its own shape.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        private AppConfig template;
        /**
         * A long, so a large numeric value is not cut down to int; 0 when absent.
         */
        private long register_time;
        private int isForceWaterfall;

        public int getAppId() {
            return appId;
        }

        public String getChannel() {
            return channel;
        }

        public int getTurn() {
            return turn;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Returns the parsed list itself, null rather than empty when the key is absent; the same
         * holds for getPriority and getPosition.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public long getRegister_time() {
            return register_time;
        }

        /** 1: the splash loads its slots one after another (waterfall) instead of bidding. */
        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }
    }

    /** One ad platform: its app id and key, and the slot ids and render types per ad type. */
    public static class PlatformBean {
        /**
         * The ad types here and in UnitedEnable are the same seven (feed, splash, banner,
         * interaction, reward, interactionfull, fullscreen), each read only through a field of its
         * own name.
         */
        private String channel;
        private String id;
        private String appKey;
        /**
         * Each slot-id string pairs with the render-type int of the same prefix below. An absent
         * slot is null and an absent render type is 0, so a render type of 0 reads the same as a
         * missing one.
         */
        private String feed;
        private String splash;
        private String banner;
        private String interaction;
        private String reward;
        private String interactionfull;
        private String fullscreen;
        private int feedRenderType;
        private int splashRenderType;
        private int bannerRenderType;
        private int interactionRenderType;
        private int rewardRenderType;
        private int interactionfullRenderType;
        private int fullscreenRenderType;

        public String getChannel() {
            return channel;
        }

        public String getId() {
            return id;
        }

        public String getAppKey() {
            return appKey;
        }

        public String getFeed() {
            return feed;
        }

        public String getSplash() {
            return splash;
        }

        public String getBanner() {
            return banner;
        }

        public String getInteraction() {
            return interaction;
        }

        public String getReward() {
            return reward;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }
    }

    /** Platform weights for one ad type, and an optional fixed order (newPriority). */
    public static class PriorityBean {
        /**
         * The ad type as a number; 0 when the key is absent, which cannot be told apart from a
         * real 0.
         */
        private int type;
        /**
         * These weights are ints, unlike PositionBean's fields of the same names, which are
         * slot-id strings; a platform missing from the JSON weighs 0.
         */
        private int csj;
        private int gdt;
        private int dk;
        private int official;
        private int to;
        private int ks;
        private int ow;
        /**
         * Null when the answer has no newPriority key, as opposed to an empty array when it sends
         * [].
         */
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public int getCsj() {
            return csj;
        }

        public int getGdt() {
            return gdt;
        }

        public int getDk() {
            return dk;
        }

        public int getOfficial() {
            return official;
        }

        public int getTo() {
            return to;
        }

        public int getKs() {
            return ks;
        }

        public int getOw() {
            return ow;
        }

        /**
         * Hands out the parsed array itself, so a caller that changes an element changes it for
         * every later reader.
         */
        public int[] getNewPriority() {
            return newPriority;
        }
    }

    /** Settings of one placement (code): slot ids per platform, weights and style rates. */
    public static class PositionBean {
        private String code;
        private int type;
        private String boardName;
        private String boardToken;
        private String desc;
        /**
         * A nested PriorityBean object with this placement's own weights; null when the placement
         * sends none.
         */
        private PriorityBean priority2020;
        /**
         * Slot-id strings per platform, under the same names as the int weights in PriorityBean
         * and the int rates in Originalities; each class fixes its own JSON type.
         */
        private String csj;
        private String gdt;
        private String dk;
        private String official;
        private String ks;
        private String ow;
        private int csjRenderType;
        private int gdtRenderType;
        private int officialRenderType;
        private int ksRenderType;
        private int owRenderType;
        private String top_un;
        private String csj_un;
        /**
         * Ints here, unlike the model-level UnitedEnable objects of the same names.
         */
        private int top_unEnable;
        private int csj_unEnable;
        /**
         * Null when the placement sends no originalities object, so callers of getOriginalities
         * must check before reading rates.
         */
        private Originalities originalities;

        public String getCode() {
            return code;
        }

        public int getType() {
            return type;
        }

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public String getDesc() {
            return desc;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getCsj() {
            return csj;
        }

        public String getGdt() {
            return gdt;
        }

        public String getDk() {
            return dk;
        }

        public String getOfficial() {
            return official;
        }

        public String getKs() {
            return ks;
        }

        public String getOw() {
            return ow;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public String getTop_un() {
            return top_un;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public Originalities getOriginalities() {
            return originalities;
        }
    }

    /** Per platform: the style to use and the rate (percent) at which it is used. */
    public static class Originalities {
        /**
         * Each platform comes as a pair: the plain field holds the rate and the Style field the
         * style. Both read 0 when absent, so a missing platform has rate 0.
         */
        private int csj;
        private int csjStyle;
        private int gdt;
        private int gdtStyle;
        private int dk;
        private int dkStyle;
        private int official;
        private int officialStyle;
        private int to;
        private int toStyle;
        private int ks;
        private int ksStyle;
        private int ow;
        private int owStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }
    }

    /** Which ad types the united (aggregated) source serves; a value above 0 means on. */
    public static class UnitedEnable {
        /**
         * The enable flags are ints, not booleans, so the JSON sends numbers; an absent flag reads
         * 0 and so counts as off.
         */
        private int feedEnable;
        private int splashEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int rewardEnable;
        private int interactionfullEnable;
        private int fullscreenEnable;
        /**
         * The only string in this class; null when the platform sends none.
         */
        private String splashBottomCode;

        /** The splash's fallback slot of this platform. */
        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }
    }
}
