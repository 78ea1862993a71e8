/*
 * Edit handle returned by HttpCache.put: body gives an Okio Sink to write into.
 */
package app.httpcache;

import java.io.IOException;

import okio.Sink;

public interface CacheEditor {

    Sink body() throws IOException; void abort();

}
