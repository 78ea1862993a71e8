/*
 * Stand-in for the image library's resources: a Glide resource seen as the transcoders' engine.Resource.
 */
package bitmap;

import androidx.annotation.NonNull;

import engine.Resource;

final class GlideResource<Z> implements Resource<Z> {
    private final com.bumptech.glide.load.engine.Resource<Z> resource;

    GlideResource(com.bumptech.glide.load.engine.Resource<Z> resource) {
        this.resource = resource;
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }
}
