/*
 * Stand-in for the image library's resource type under the name the transcoders import: Glide's
 * com.bumptech.glide.load.engine.Resource (com.github.bumptech.glide:glide).
 */
package engine;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
