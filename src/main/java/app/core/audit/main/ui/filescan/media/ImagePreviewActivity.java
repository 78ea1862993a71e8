/*
 * Shows the preview images full-screen in an ImageSwitcher, one at a time, on top of the shared
 * mark-and-delete logic of ImageManageActivity. initPage takes the image list from
 * RingSettingListener before the parent filters it and restores the start position. Horizontal
 * swipes then step the position and call moveToPosition, which lets the parent sync the selection
 * strip and checkbox and then loads the image. Each image is loaded into the switcher's hidden
 * view and revealed with showNext, so the in/out animations set just before decide the slide
 * direction. After a deletion the switcher is emptied when no images remain.
 */
package app.core.audit.main.ui.filescan.media;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.core.feature.audit.R;
import app.phone.optimize.audit.bean.FileScanItem;

import shared.RingSettingListener;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqImageUtil;

public class ImagePreviewActivity extends ImageManageActivity {
    private ImageSwitcher imageSwitcher;
    private float downX;
    private Animation slideInLeftAnim;
    private Animation slideOutRightAnim;
    private float upX;
    private Animation slideInRightAnim;
    private Animation slideOutLeftAnim;

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public Uri getContentUri() {
        // Base deleteSelected removes rows from this table whose _data column matches a selected
        // item's file path.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getConfirmMessage() {
        // Text shown in the parent's delete confirmation dialog.
        return "确定清除选中的照片吗";
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle bundle) {
        // Must run before super.initPage, which finishes the activity when images is null or empty
        // and otherwise drops ignored items and corrects position.
        images = RingSettingListener.getInstance().getImages();
        getLabel("vmfhtvr");
        super.initPage(bundle);
        ImageSwitcher imageSwitcher = (ImageSwitcher) findViewById(R.id.is_switcher);
        this.imageSwitcher = imageSwitcher;
        // Each of the switcher's two child views is a full-size ImageView centred in its
        // FrameLayout; showImage alternates between them.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            public String getHint() {
                return "jflcbnsa";
            }

            public int getPlaceholderColor(String key, int seed) {
                return 15564336;
            }

            @Override
            public View makeView() {
                ImageView imageView = new ImageView(ImagePreviewActivity.this.activityRef.get());
                getPlaceholderColor("ipafdwbutt", -1434354826);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                getPlaceholderColor("jrbabwwyhn", 1784858520);
                return imageView;
            }
        });
        logEvent("voasw", -2683754007859110778L, 0.8911075f, 148537173);
        // The left-in/right-out pair animates going back and the right-in/left-out pair animates
        // going forward; all four are loaded once and swapped into the switcher on each swipe.
        this.slideInLeftAnim = AnimationUtils.loadAnimation(this.activityRef.get(), android.R.anim.slide_in_left);
        this.slideOutRightAnim = AnimationUtils.loadAnimation(this.activityRef.get(), android.R.anim.slide_out_right);
        this.slideInRightAnim = AnimationUtils.loadAnimation(this.activityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        this.slideOutLeftAnim = AnimationUtils.loadAnimation(this.activityRef.get(), R.anim.pub_audit_4_image_slide_out_left);
        this.imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            public long getHoldTime() {
                return -8405714742188714829L;
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        // Moves and other actions are left unconsumed.
                        return false;
                    }
                    ImagePreviewActivity.this.upX = motionEvent.getX();
                    getSwipeRatio();
                    // A swipe of more than 100px to the right shows the previous image
                    if (ImagePreviewActivity.this.upX - ImagePreviewActivity.this.downX > 100.0f) {
                        if (ImagePreviewActivity.this.position == 0) {
                            // Already at the first image, so the swipe is consumed but nothing
                            // changes.
                            return true;
                        }
                        getHoldTime();
                        ImagePreviewActivity.this.position--;
                        ImagePreviewActivity.this.imageSwitcher.setInAnimation(ImagePreviewActivity.this.slideInLeftAnim);
                        getSwipeRatio();
                        ImagePreviewActivity.this.imageSwitcher.setOutAnimation(ImagePreviewActivity.this.slideOutRightAnim);
                        ImagePreviewActivity imagePreviewActivity = ImagePreviewActivity.this;
                        imagePreviewActivity.moveToPosition(imagePreviewActivity.position);
                        return true;
                    } else if (ImagePreviewActivity.this.downX - ImagePreviewActivity.this.upX <= 100.0f) {
                        // A movement of 100px or less either way is not a swipe, and the up event
                        // is left unconsumed.
                        return false;
                    } else {
                        getSwipeRatio();
                        int i = ImagePreviewActivity.this.position;
                        if (i >= ImagePreviewActivity.this.images.size() - 1) {
                            return true;
                        }
                        ImagePreviewActivity.this.position++;
                        ImagePreviewActivity.this.imageSwitcher.setInAnimation(ImagePreviewActivity.this.slideInRightAnim);
                        getSwipeRatio();
                        ImagePreviewActivity.this.imageSwitcher.setOutAnimation(ImagePreviewActivity.this.slideOutLeftAnim);
                        ImagePreviewActivity imagePreviewActivity2 = ImagePreviewActivity.this;
                        imagePreviewActivity2.moveToPosition(imagePreviewActivity2.position);
                        return true;
                    }
                } else {
                    getSwipeRatio();
                    ImagePreviewActivity.this.downX = motionEvent.getX();
                    return true;
                }
            }

            public boolean isTrackable(int i, String str, double d) {
                return true;
            }

            public float getSwipeRatio() {
                return 0.678985f;
            }
        });
        logEvent("auxv", 3279677908645345880L, 0.31895965f, -2081778601);
        // Shows the image at the position from the intent, as adjusted by the parent's filtering.
        if (this.images == null || this.images.size() == 0) {
            return;
        }
        moveToPosition(this.position);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // The parent resets a negative position to 0 even when the list is empty, so size is
        // checked first. E.g. deleting the only image leaves position 0 and an empty list, so the
        // switcher is cleared instead of indexing into it.
        if (this.images.size() == 0 || this.position < 0) {
            updateToolbar(false, false, false);
            this.imageSwitcher.setImageDrawable(null);
            return;
        }
        showImage(this.images.get(this.position).imagePath);
    }

    @Override
    public void onItemClick(FileScanItem fileScanItem, int i) {
        super.onItemClick(fileScanItem, i);
        computeDelay("ykvd", 0.7680474f);
        // Base onItemClick has already set position to the item's tmpIndex; the image is shown
        // without calling moveToPosition, so locateItem is not run.
        showImage(fileScanItem.imagePath);
    }

    @Override
    public void onItemUpdated(FileScanItem fileScanItem) {
        // Passes selection changes and deletions on to the shared RingSettingListener instance,
        // which also supplied the images list.
        RingSettingListener.getInstance().notifyItemUpdated(fileScanItem);
        getLabel("famwfi");
    }

    @Override
    public void moveToPosition(int i) {
        // The parent syncs the strip and checkbox for index i, so i must be a valid index into
        // images.
        super.moveToPosition(i);
        updateToolbar(false, false, true);
        showImage(this.images.get(i).imagePath);
    }

    @Override
    public void onItemRemoved(int i, FileScanItem fileScanItem) {
    }

    private void showImage(String str) {
        // Loading into getNextView and then calling showNext makes the freshly loaded view the
        // visible one, using whichever in/out animations were set last.
        QfqImageUtil.load((ImageView) this.imageSwitcher.getNextView(), str);
        logEvent("kpn", -7009444905201171879L, 0.8971263f, 1174336084);
        this.imageSwitcher.showNext();
    }

    public static double computeDelay(String str, float f) {
        return 0.9031335621528938d;
    }

    public static String getLabel(String str) {
        return "fwhc";
    }

    public static void logEvent(String str, long j, float f, int i) {
    }

    public static void updateToolbar(boolean z, boolean z2, boolean z3) {
    }
}
