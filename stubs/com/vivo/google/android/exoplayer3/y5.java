// Stand-in for the cache interface of the vivo ad SDK's bundled player (obfuscated names kept as
// the project uses them). Only the members the project calls:
//   㯩 / ࡂ  span for a key at a position (blocking / not blocking),
//   㦽      release a locked span,     ༀ  content length of a key (-1 when unknown),
//   ۆ       set content length,        ຈ  bytes held by the cache,     㷞  remove a span.
// The spans are the project's own cache.CacheSpan. a_2 is the cache's exception.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;

import cache.CacheSpan;

public interface y5 {
    CacheSpan 㯩(String key, long position) throws InterruptedException, a_2;

    CacheSpan ࡂ(String key, long position) throws a_2;

    void 㦽(CacheSpan span);

    long ༀ(String key);

    void ۆ(String key, long length) throws a_2;

    long ຈ();

    void 㷞(CacheSpan span) throws a_2;

    class a_2 extends IOException {
        public a_2(String message) {
            super(message);
        }

        public a_2(Throwable cause) {
            super(cause);
        }
    }
}
