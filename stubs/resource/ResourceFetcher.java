/*
 * Stand-in for the image library's simple resource under the name the file loader imports: Glide's
 * com.bumptech.glide.load.resource.SimpleResource, which hands back the object it wraps.
 */
package resource;

import com.bumptech.glide.load.resource.SimpleResource;

import engine.Resource;

public class ResourceFetcher<T> extends SimpleResource<T> implements Resource<T> {

    public ResourceFetcher(T data) {
        super(data);
    }
}
