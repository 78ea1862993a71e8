/*
 * The signed-in member's remote config answer: status/msg/ext (token, coins) from BaseResponse,
 * and a model carrying the member id, registration time and whether the member is new.
 */
package ad.reward.sdk.core.model;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.reward.model.BaseResponse;

public class ConfigResponse extends BaseResponse {

    private Model model;

    public Model getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), ConfigResponse.class);
    }

    public static class Model {
        private String id;
        private String time;
        private boolean newMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return newMember;
        }
    }
}
