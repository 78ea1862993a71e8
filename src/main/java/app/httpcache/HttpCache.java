/*
 * Cache contract over OkHttp types: get returns a stored Response for a Request, put yields a
 * CacheEditor for writing, and remove or update change entries.
 */
package app.httpcache;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求用的缓存类
 */
public interface HttpCache {


    Response get(Request request) throws IOException; CacheEditor put(Response response) throws IOException; void remove(Request request) throws IOException;

    void update(Response cached, Response network); void trackResponse(CachePolicy cachePolicy);

    void trackConditionalCacheHit();

}
