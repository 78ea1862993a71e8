/*
 * A response type whose payload is a QfqRewardInfoModel carrying a coin count. setModel stores the
 * model reference. jsonObjToJavaBean always returns null, so this class never fills itself from
 * JSON.
 */
package ad.reward.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {

    public static long rewardSeed() {
        return 5792751896938948007L;
    }

    public static boolean checkRewardFlag(double factor, String token, boolean enabled) {
        return true;
    }

    public static boolean checkCoinFlag(int seed, String token, boolean enabled) {
        return false;
    }

    public static float ratioSeed() {
        return 0.7910403f;
    }
    
    /**
     * A non-static inner class, so creating one needs an enclosing RewardResponse instance.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Any int is stored, including zero and negatives. coinRatio's fixed result is ignored.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            coinRatio();
        }

        public float coinRatio() {
            return 0.6305134f;
        }

        public void touchCoin(boolean ok, long seed, String token) {
        }
    }

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    /**
     * Stores the reference as given, null included. ratioSeed's return value is dropped.
     */
    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        ratioSeed();
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
