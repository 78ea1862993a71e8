/*
 * The server's answer that a network error carries (app.support.error.*): the errors only hold it
 * and hand it on.
 */
package network;

public class NavigationBarHelper {
}
