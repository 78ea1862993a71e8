/*
 * Stand-in for the image library's resource decoder under the name the file loader imports (Glide's
 * com.bumptech.glide.load.ResourceDecoder, called build here): whether it handles a source, and the
 * resource it makes from one.
 */
package load;

import engine.Resource;

public interface PackageUtils<T, Z> {

    boolean handles(T source, Options options) throws java.io.IOException;

    Resource<Z> build(T source, int width, int height, Options options) throws java.io.IOException;
}
