/*
 * Immutable holder of either a value or an error, built through one of two constructors; the other
 * field is always null.
 */
package app.ui;

import java.util.Arrays;

/**
 * A class that can hold either a value ({@link #getValue()}) or an error ({@link #getError()}).
 */
public final class Result<V> {
    private final V value;
    private final Throwable error;

    public Result(V value) {
        this.value = value;
        error = null;
    }

    public Result(Throwable error) {
        this.error = error;
        value = null;
    }

    public Throwable getError() {
        return error;
    }

    public V getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Result)) {
            return false;
        }
        Result<?> that = (Result<?>) o;
        // Values are compared with equals and errors by their toString text, so two distinct
        // exceptions with the same text match. A result whose fields are both null equals only
        // itself.
        if (getValue() != null && getValue().equals(that.getValue())) {
            return true;
        }
        if (getError() != null && that.getError() != null) {
            // Compare errors by their string form.
            return getError().toString().equals(that.getError().toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getValue(), getError() == null ? null : getError().toString()});
    }
}
