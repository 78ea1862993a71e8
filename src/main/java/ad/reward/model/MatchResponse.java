/*
 * The backend's answer to the user-match check: status/msg/ext from BaseResponse and a model that
 * says whether the user matches.
 */
package ad.reward.model;

import com.google.gson.Gson;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), MatchResponse.class);
    }

    public static class MatchModel {
        private boolean match;

        public boolean isMatch() {
            return match;
        }
    }
}
