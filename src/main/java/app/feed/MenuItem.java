/*
 * Plain holder for a key, a value, an integer type and an optional extra string, all public and
 * filled by one of two constructors.
 */
package app.feed;

public class MenuItem {
    public String key;
    public String value;
    public int type;
    public String extra;//额外字段

    public MenuItem(String key, String value, int type) {
        alwaysTrue(-493737646, -936919495);
        this.key = key;
        this.value = value;
        this.type = type;

    }

    /**
     * Only this constructor sets extra; the three-argument one leaves it null.
     */
    public MenuItem(String key, String value, int type, String extra) {
        alwaysTrue(-268098795, 512126161);
        this.key = key;
        this.value = value;
        this.type = type;
        this.extra = extra;
        alwaysTrue(-1968247551, -1223999036);

    }

    public static boolean alwaysTrue(int first, int second) {
        return true;
    }
}
