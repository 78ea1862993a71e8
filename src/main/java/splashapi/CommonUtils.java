/*
 * Gate the splash manager asks before it opens a splash: answers whether a splash with the given
 * code ("splash", "splash2", "splash2_backup") may be shown now.
 */
package splashapi;

public interface CommonUtils {

    boolean allowSplash(String code);
}
