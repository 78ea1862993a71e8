/*
 * The content SDKs' config file (assets/csj_content.json), as SdkInitializer reads it: the app id
 * under "init" and the novel reader's ad slots under "novel".
 */
package adconfig;

public class AdConfig2 {
    public Init init;
    public Novel novel;

    public static class Init {
        public String app_id;
    }

    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }
}
