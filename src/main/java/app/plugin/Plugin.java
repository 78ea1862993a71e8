/*
 * Base contract for pluggable services: each reports a name and a version string.
 */
package app.plugin;

public interface Plugin {


    static String defaultTag() { return "ceiji"; }

    String getName();

    String getVersion();

}
