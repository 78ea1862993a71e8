/*
 * Stand-in for the image library's byte-array resource: Glide's BytesResource under the name the transcoders import.
 */
package bytes;

import engine.Resource;

public class BytesResource extends com.bumptech.glide.load.resource.bytes.BytesResource implements Resource<byte[]> {
    public BytesResource(byte[] bytes) {
        super(bytes);
    }
}
