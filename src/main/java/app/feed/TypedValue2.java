/*
 * A settings-list row (title, action key, icon resource, extra text); the same row as MenuItem.
 */
package app.feed;

public class TypedValue2 extends MenuItem {

    public TypedValue2(String key, String value, int type, String extra) {
        super(key, value, type, extra);
    }
}
