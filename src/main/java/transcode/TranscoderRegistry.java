/*
 * Keeps an ordered list of transcoders, each tagged with the class it reads and the class it
 * produces, and answers lookups for a given input and wanted output. register appends, so the
 * earliest matching entry wins a lookup and later duplicates are never reached. When the wanted
 * class is already a supertype of the input, no entry is consulted and the pass-through
 * UnitTranscoder is used instead. All public methods synchronize on the registry, so registration
 * and lookup can come from different threads.
 */
package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    public static final class TranscoderEntry<Z, R> {
        private final Class<Z> sourceClass;
        private final Class<R> resourceClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> sourceClass, @NonNull Class<R> resourceClass,
                               @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * An entry matches when it accepts the data class or a supertype of it, and its output is
         * the wanted class or a subtype of it; for example, a Bitmap-to-BitmapDrawable entry
         * matches a request for Bitmap to Drawable.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {
            return sourceClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(resourceClass);
        }
    }

    /**
     * Returns a list of resource classes that can be decoded from the given source class to any of
     * the given resource classes (including subclasses).
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        // Direct assignability short-circuits the search: a request for Drawable from
        // BitmapDrawable returns just Drawable without looking at any entry.
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, resourceClass)) {
                // The requested class is added once per matching entry, not the entry's own class,
                // so two matching entries give a list with the same class twice, and no match
                // gives an empty list.
                result.add(resourceClass);
            }
        }

        return result;
    }

    /**
     * Register a new resource transcoder that can convert from {@code
     * fromClass} to {@code toClass}.
     *
     * @param fromClass   The resource class we can transcode from.
     * @param toClass     The resource class we can transcode to.
     * @param transcoder  The resource transcoder that will convert from the resource to the transcode
     *                    class.
     */
    public synchronized <Z, R> void register(
            @NonNull Class<Z> fromClass,
            @NonNull Class<R> toClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        entries.add(new TranscoderEntry<>(fromClass, toClass, transcoder));
    }

    /**
     * Returns the {@link ResourceTranscoder} previously registered through {@link #register(Class,
     * Class, ResourceTranscoder)} to convert from the given data class to the given resource class.
     * <p>
     * <p> If the resource class is assignable from the data class, an
     * {@link UnitTranscoder} is returned that will pass resources through directly. If the data class
     * is not the same as the resource class and no transcoder is registered, an
     * {@link IllegalArgumentException} will be thrown. </p>
     *
     * @param dataClass       The class of the decoded resource (the input to the returned
     *                        {@link ResourceTranscoder}'s
     *                        {@link ResourceTranscoder#transcode(Resource, Options)} method).
     * @param transcodeClass The class of the resource that needs to be returned (the output from the
     *                        returned {@link ResourceTranscoder}'s
     *                        {@link ResourceTranscoder#transcode(Resource, Options)} method).
     * @param <Z>             The type of the decoded resource.
     * @param <R>             The type of the transcoded resource that needs to be returned.
     */
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> get(
            @NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        if (transcodeClass.isAssignableFrom(dataClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }

        // Entries are scanned in registration order, and the unchecked cast relies on handles
        // having confirmed the input and output types.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
    }
}
