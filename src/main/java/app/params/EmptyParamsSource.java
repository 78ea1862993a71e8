/*
 * Supplies no parameters: every URL gets a new, empty, modifiable map.
 */
package app.params;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamsSource implements ParamsSource {
    @Override
    public Map<String, String> getParams(String url) {
        // 返回空Map
        return new HashMap<>();
    }
}
