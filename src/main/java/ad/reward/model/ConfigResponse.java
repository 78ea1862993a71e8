/*
 * A response type whose payload is a NormalModel of five int settings: due, slide, times, turn and
 * interval. The model arrives only through setModel, and jsonObjToJavaBean always returns null, so
 * parsing from a JSONObject yields nothing here. The helpers at class and model level
 * return fixed values whatever their arguments. So every setter just stores its argument.
 */
package ad.reward.model;

import org.json.JSONObject;

public class ConfigResponse extends BaseResponse {

    /**
     * Always false; it consults no state or model.
     */
    public static boolean isDefaultConfig() {
        return false;
    }

    public static double pairRatio(long seedA, long seedB) {
        return 0.20465836892410416;
    }

    public static double biasRatio(double bias) {
        return 0.8937643721177644;
    }

    public static boolean checkSlot(float bias, double weight) {
        return false;
    }

    public static String labelFor(long seed, String tag, float weight) {
        return "qxmevwg";
    }


    /**
     * A non-static inner class: constructing one needs an enclosing ConfigResponse. Its ints
     * default to 0 and are stored without range checks, so zero or negative values reach readers
     * unchanged.
     */
    public class NormalModel {

        private int due;

        private int slide;

        private int times;

        private int turn;

        private int interval;

        public int getDue() {
            return due;
        }

        public void setDue(int due) {
            this.due = due;
            dueCode(256822028, true, 0.61230206f);
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            intervalWeight(2983733235191291011L, false, "mkhh");
        }

        public int getSlide() {
            return slide;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            slideRatio();
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
            timesCode("yixfqklvs", true);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            turnSeed();
        }

        /**
         * Returns a fixed int regardless of input. setDue discards it, as the other setters
         * discard their helpers' results.
         */
        public int dueCode(int base, boolean enabled, float factor) {
            return 1064844014;
        }

        public float intervalWeight(long seed, boolean enabled, String token) {
            return 0.021695435f;
        }

        public float slideRatio() {
            return 0.9189158f;
        }

        public int timesCode(String token, boolean enabled) {
            return 1421104420;
        }

        public long turnSeed() {
            return 7570217378042745811L;
        }
    }

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    /**
     * Keeps the reference as given, null included, so getModel may return null. biasRatio's result
     * is discarded.
     */
    public void setModel(NormalModel model) {
        this.model = model;
        biasRatio(0.17759792965918986d);
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
