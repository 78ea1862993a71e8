/*
 * Mutable cache-activity counters that are combined by merge, which adds each count from another
 * instance and keeps the larger peak size.
 */
package app.stats;

public final class CacheStats {
  public int bytes;
  public int peakSize;
  public int clicks;
  public int loads;
  public int skips;
  public int errors;
  public int requests;

  public CacheStats() {}

  public void merge(final CacheStats other) {
    this.requests += other.requests;
    this.clicks += other.clicks;
    this.loads += other.loads;
    this.skips += other.skips;
    this.bytes += other.bytes;
    this.errors += other.errors;
    // Peak is a high-water mark, so merging keeps the maximum instead of the sum; e.g. peaks 5 and
    // 8 merge to 8, not 13.
    this.peakSize = Math.max(this.peakSize, other.peakSize);
  }

  public synchronized void flush() {}
}
