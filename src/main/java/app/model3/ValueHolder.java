/*
 * Holds one mutable object reference, null by default, with plain get and set access.
 */
package app.model3;

public class ValueHolder {

    private Object value;

    public ValueHolder() {
        this(null);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * Always returns null, whatever the index.
     */
    public Object find(int i) {
        return null;
    }
}
