/*
 * Gives the image loader (Glide) the view-tag id under which it keeps its request on a view, so
 * it does not clash with tags the app sets with View.setTag(Object). Glide takes the id once,
 * before its first request; a later call is ignored.
 */
package viewtag;

import com.bumptech.glide.request.target.ViewTarget;

public class TagRegistry {

    private TagRegistry() {
    }

    @SuppressWarnings("deprecation")
    public static void setTag(int id) {
        try {
            ViewTarget.setTagId(id);
        } catch (IllegalArgumentException alreadySet) {
            // the id was fixed earlier in this process
        }
    }
}
