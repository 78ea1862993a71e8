/*
 * Holds what the scan lists hand to their preview screens: the list that was shown (with its date
 * headers) and the sort settings it was shown in. The preview screens read and update the same
 * lists (shared.RingSettingListener for images, store.VideoDataHolder for videos).
 */
package gallery;

import java.util.ArrayList;
import java.util.List;

import app.phone.optimize.audit.bean.FileScanItem;

public class RingSettingListener {
    private static final RingSettingListener INSTANCE = new RingSettingListener();

    private ArrayList<FileScanItem> images = new ArrayList<>();
    private ArrayList<FileScanItem> videos = new ArrayList<>();
    private int imageSortKey;
    private int imageSortOrder;
    private int videoSortKey;
    private int videoSortOrder;

    public static RingSettingListener getInstance() {
        return INSTANCE;
    }

    public void openImagePreview(ArrayList<FileScanItem> list, int sortKey, int sortOrder) {
        images = list;
        imageSortKey = sortKey;
        imageSortOrder = sortOrder;
    }

    public void openVideoPreview(ArrayList<FileScanItem> list, int sortKey, int sortOrder) {
        videos = list;
        videoSortKey = sortKey;
        videoSortOrder = sortOrder;
    }

    public ArrayList<FileScanItem> getImages() {
        return images;
    }

    public ArrayList<FileScanItem> getVideos() {
        return videos;
    }

    public int getImageSortKey() {
        return imageSortKey;
    }

    public int getImageSortOrder() {
        return imageSortOrder;
    }

    public int getVideoSortKey() {
        return videoSortKey;
    }

    public int getVideoSortOrder() {
        return videoSortOrder;
    }

    /** A preview screen changed an item (its selection): the same object stands in the list. */
    public void notifyItemUpdated(List<FileScanItem> list, FileScanItem item) {
        int index = list.indexOf(item);
        if (index >= 0) {
            list.set(index, item);
        }
    }
}
