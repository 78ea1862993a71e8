/*
 * A loader's ad request: the posId it is for and the config entries of the kinds it may load.
 */
package admanager;

import java.util.List;

import app.model4.AdRequestInfo;

public class AdRequest {

    private final String posId;
    private List<AdRequestInfo> config;

    private AdRequest(String posId) {
        this.posId = posId;
    }

    public List<AdRequestInfo> getConfig() {
        return config;
    }

    public static class AdRequestBuilder {
        private final String posId;

        public AdRequestBuilder(String posId) {
            this.posId = posId;
        }

        public AdRequest build() {
            return new AdRequest(posId);
        }
    }
}
