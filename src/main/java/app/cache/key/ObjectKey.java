/*
 * Wraps any non-null object as a cache key. Equality, hash code and disk-key bytes all come from
 * that object, so two keys built from equal objects collide in both memory and disk caches.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.util.ResourcesUtil;

/**
 * A default key that writes the string representation of the object to the cache.
 */
public final class ObjectKey implements app.cache.StringChecks {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // Rejecting null up front lets equals, hashCode and updateDiskCacheKey dereference the
        // object without checks.
        this.object = ResourcesUtil.requireNonNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof app.cache.key.ObjectKey) {
            app.cache.key.ObjectKey other = (app.cache.key.ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key comes from toString, not equals. Objects used here need a toString that is
        // stable and agrees with their equality.
        messageDigest.update(object.toString().getBytes(app.cache.StringChecks.CHARSET));
    }
}
