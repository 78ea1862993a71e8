/*
 * The set of review checks the user-centre screen adapts to. While it is empty the screen shows
 * the wallet, welfare and task panels; with any check present it shows only the app icon and
 * name. Nothing in this build adds a check, so the set stays empty.
 */
package app;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StringChecks {

    private static final StringChecks INSTANCE = new StringChecks();

    private final Set<String> checks = Collections.synchronizedSet(new LinkedHashSet<String>());

    private StringChecks() {
    }

    public static StringChecks getInstance() {
        return INSTANCE;
    }

    public boolean isEmpty() {
        return checks.isEmpty();
    }
}
