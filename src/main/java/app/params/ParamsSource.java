/*
 * Contract for looking up a map of named string parameters by URL.
 */
package app.params;

import java.util.Map;

public interface ParamsSource {
    Map<String, String> getParams(String url);
}
