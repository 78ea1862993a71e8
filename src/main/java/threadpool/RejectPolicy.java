/*
 * What a bounded executor of ThreadProvider does with a task it has no room for; the provider
 * only receives it.
 */
package threadpool;

public interface RejectPolicy {
}
