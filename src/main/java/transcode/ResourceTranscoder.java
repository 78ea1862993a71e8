/*
 * Contract for turning a resource of one type into a resource of another, with Options passed
 * through; implementations are looked up by input and output class in TranscoderRegistry.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import load.Options;

public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes the given resource to the resource type this resouce transcoder is responsible for.
     * <p>
     * <p> This method should return null instead of throwing if transcoding fails. </p>
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
