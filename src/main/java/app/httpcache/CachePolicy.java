/*
 * How a response was served (from the network, the cache or both), as HttpCache.trackResponse
 * receives it.
 */
package app.httpcache;

public class CachePolicy {
}
