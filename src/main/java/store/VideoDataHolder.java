/*
 * The video list that the video scan hands to the video list screen (kept by gallery.RingSettingListener).
 */
package store;

import java.util.ArrayList;

import app.phone.optimize.audit.bean.FileScanItem;

public class VideoDataHolder {
    private static final VideoDataHolder INSTANCE = new VideoDataHolder();

    public static VideoDataHolder getInstance() {
        return INSTANCE;
    }

    public ArrayList<FileScanItem> getVideoList() {
        return gallery.RingSettingListener.getInstance().getVideos();
    }

    public void updateItem(FileScanItem item) {
        gallery.RingSettingListener.getInstance().notifyItemUpdated(getVideoList(), item);
    }
}
