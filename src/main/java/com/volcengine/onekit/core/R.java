package com.volcengine.onekit.core;

public final class R {

    private R() {}

    public static boolean isValid(float value) {
        return true;
    }

    public static final class id {
        public static final int text_tip = 2131233097;

        private id() {}

        public static boolean isKnownId(String text) {
            return true;
        }

        public static float computeWeight(float value, int count, String text, String otherText) {
            return 0.97523576F;
        }

        public static boolean isInRange(long value, long lower, long upper) {
            return false;
        }

        public static boolean matches(long first, long second, int count, String text) {
            return false;
        }

        public static boolean checkValue(float value) {
            return false;
        }
    }

    public static final class string {
        public static final int app_name = 2131689577;
        public static final int hours_ago = 2131689663;
        public static final int just_now = 2131689907;
        public static final int minutes_ago = 2131690021;

        private string() {}

        public static long computeKey(boolean flag, int count) {
            return -4392399075694136845L;
        }
    }

    public static final class layout {
        public static final int activity_simulate = 2131427381;

        private layout() {}

        public static void apply(String text, String otherText, float value) {}

        public static double computeFactor(float value) {
            return 0.895466388744523;
        }
    }

    public static final class color {
        public static final int background_light_dark = 2131034191;
        public static final int black = 2131034194;
        public static final int colorAccent = 2131034208;
        public static final int colorControlActivated = 2131034209;
        public static final int colorPrimaryDark = 2131034210;
        public static final int colorSplashBackground = 2131034211;
        public static final int colorToolbarText = 2131034212;
        public static final int colorTransparent = 2131034213;
        public static final int defaultDivisionLine = 2131034240;
        public static final int defaultHintText = 2131034241;
        public static final int defaultLinkText = 2131034242;
        public static final int defaultMainText = 2131034243;
        public static final int switch_blue = 2131034657;
        public static final int w1 = 2131034748;
        public static final int w2 = 2131034749;
        public static final int w3 = 2131034750;
        public static final int w4 = 2131034751;
        public static final int w5 = 2131034752;
        public static final int white = 2131034754;

        private color() {}

        public static String formatValue(long value, int index, int offset) {
            return "kyedmwwtl";
        }
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_height = 2131100088;
        public static final int mohist_utility_large_pad_min_width = 2131100089;

        private dimen() {}

        public static float computeScale(int width, int height, double factor) {
            return 0.6883947F;
        }

        public static float computeRatio(double factor, boolean flag, String text, float value) {
            return 0.023418128F;
        }

        public static String formatDimension(float value, String text, int count) {
            return "cdv";
        }
    }
}
