/*
 * The answer of the account service's coin status requests: status/msg/ext (coins) from
 * BaseResponse, and a model with the coin count.
 */
package ad.reward.model.coin;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.reward.model.BaseResponse;

public class CoinStatusResponse extends BaseResponse {

    private Model model;

    public Model getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), CoinStatusResponse.class);
    }

    public static class Model {
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
