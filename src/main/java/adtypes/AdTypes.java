/*
 * The kinds of ad one loader request may race; each is the sourceType of its config entries.
 */
package adtypes;

public final class AdTypes {

    private AdTypes() {
    }

    public static final class Kind {
        public static final int CRASH = 1;
        public static final int COMMON = 2;
        public static final int FEED = 3;
        public static final int NAVIGATION = 4;

        private Kind() {
        }
    }
}
