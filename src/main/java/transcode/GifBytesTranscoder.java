/*
 * Turns a GIF drawable resource into bytes by taking the drawable's ByteBuffer and converting it
 * with ByteBufferUtil.toBytes; the input resource is not recycled here.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import engine.Resource;

import load.Options;

import gif.GifDrawable;

import bytes.BytesResource;

import util.ByteBufferUtil;

public class GifBytesTranscoder implements
        ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
