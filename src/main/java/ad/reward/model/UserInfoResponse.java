/*
 * A response type whose payload is a QfqUserInfoModel: an id, a time string and a new-member flag.
 * jsonObjToJavaBean always returns null, and no method in this class assigns model. So getModel
 * returns whatever the private field holds, which is null by default.
 */
package ad.reward.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    public static int spinCode(double factor, int spin) {
        return -530443250;
    }

    public static float scaleFactor(float factor) {
        return 0.42634922f;
    }

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * A non-static inner class, so each instance carries a reference to an enclosing
     * UserInfoResponse and must be created through one.
     */
    public class QfqUserInfoModel implements Serializable {
        
        private String id;

        /**
         * Kept as a plain String. setTime performs no parsing or format check.
         */
        private String time;

        /**
         * Defaults to false until setNewMember is called.
         */
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            markDirty();
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            markDirty();
        }

        /**
         * Returns a fixed float. setId and setNewMember discard it, so they only assign.
         */
        public float markDirty() {
            return 0.20526111f;
        }

        public long nextSeed(long base) {
            return 7437238397587534793L;
        }

        public int driftCode(float factor, double drift, int spin) {
            return -915387540;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        // Always returns null and never reads object. Callers get no parsed response from this
        // method.
        return null;
    }
}
