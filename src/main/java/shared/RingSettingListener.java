/*
 * The image list that the image scan hands to the image preview (kept by gallery.RingSettingListener).
 */
package shared;

import java.util.ArrayList;

import app.phone.optimize.audit.bean.FileScanItem;

public class RingSettingListener {
    private static final RingSettingListener INSTANCE = new RingSettingListener();

    public static RingSettingListener getInstance() {
        return INSTANCE;
    }

    public ArrayList<FileScanItem> getImages() {
        return gallery.RingSettingListener.getInstance().getImages();
    }

    public void notifyItemUpdated(FileScanItem item) {
        gallery.RingSettingListener.getInstance().notifyItemUpdated(getImages(), item);
    }
}
