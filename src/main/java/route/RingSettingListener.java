/*
 * A page request handed to AdPlugin.init (the URL to open): AdInitCallback under the name the
 * video red-packet library uses.
 */
package route;

import app.ad.AdInitCallback;

public class RingSettingListener extends AdInitCallback {
}
