/*
 * The request contract of the app's backend calls (requestAsync, post, isReady, ...) under the
 * name the network callers use: it is JsBridge itself, so RequestQueueFactory.ResponseCallback is
 * JsBridge.ResponseCallback and either can be passed wherever the other is expected.
 */
package app;

public interface RequestQueueFactory extends JsBridge {
}
