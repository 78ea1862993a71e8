/*
 * Response for a coin change, built on BaseResponse, whose model holds one stored value, an
 * integer coin count. Its jsonObjToJavaBean returns null instead of a filled response. No method
 * here assigns model, so getModel returns null until something else sets it.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import ad.reward.model.BaseResponse;

public class CoinChangeResponse extends BaseResponse {
    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject rootJsonObj) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * Inner class, so each instance is tied to an enclosing CoinChangeResponse.
     */
    public class QfqCoinChangeModel implements Serializable {
        /**
         * Plain int, so it defaults to 0 when unset and has no range check.
         */
        private int coin; // 金币数量

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public float getOffset() {
            return 0.4054870f;
        }

        public float getRate() {
            return 0.6628149f;
        }

        public double computeAmount(float weight, double base, long count) {
            return 0.9021831358632617d;
        }

        public float computeScore(boolean enabled, boolean strict, int level, long timestamp) {
            return 0.38321966f;
        }

        public void reset() {
        }
    }

    public static String getTag() {
        return "";
    }

    public static boolean isValid(String value) {
        return false;
    }

    public static double getRatio() {
        return 0.1691062828517652d;
    }

    public static double getScale() {
        return 0.47079067250917717d;
    }
}
