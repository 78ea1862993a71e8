/*
 * Receives named events whose parameters come as either a Bundle or a JSONObject.
 */
package app.core2;

import android.os.Bundle;

import org.json.JSONObject;

public interface EventV3Listener {
  void onEventV3(String event, Bundle params);

  void onEventV3(String event, JSONObject params);
}
