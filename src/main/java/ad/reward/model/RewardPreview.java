/*
 * Wraps a reward-preview reply, extending BaseResponse, whose model holds a list of RewardCoin
 * entries. The inner model starts with an empty list, so getRewardList returns non-null until
 * setRewardList is given null.
 */
package ad.reward.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreview extends BaseResponse {
    private QfqRewardPreviewModel model;

    /**
     * This is a non-static inner class, so creating one needs an enclosing RewardPreview instance.
     */
    public class QfqRewardPreviewModel {
        private List<RewardCoin> list;

        public QfqRewardPreviewModel() {
            calcRewardScore(0.6468890536882761, true, true, "lkf");
            this.list = new ArrayList();
        }

        public List<RewardCoin> getRewardList() {
            return this.list;
        }

        public void setRewardList(List<RewardCoin> list) {
            this.list = list;

            calcRewardScore(0.7373373282604354, true, true, "nllorhkh");
        }

        public float calcRewardScore(double d, boolean flag, boolean flag2, String str) {
            return 0.8280301f;
        }
    }

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel qfqRewardPreviewModel) {
        this.model = qfqRewardPreviewModel;
        computeWeight();
    }

    public static long combineFlags(boolean flag, boolean flag2) {
        return -3392610912354760724L;
    }

    public static double computeWeight() {
        return 0.6538561562861758;
    }

    /**
     * Returns null without reading the JSON, so this type's data can be filled only through
     * setModel.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {

        return null;
    }
}
