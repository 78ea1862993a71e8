/*
 * Shows a full-screen floating window that plays a looping, muted video for a phone number, with
 * the caller's avatar, name and number and answer and hang-up buttons. showVideo picks the video
 * path from the number's stored ring records, falling back to the unknown-phone cache. It then
 * fills the contact views and adds the inflated layout to the WindowManager as an overlay. Either
 * button, or a missing video, calls dismiss, which removes the window and releases the player
 * before the CallShowListener hears about it.
 */
package app.dialer.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.show.bean.ContactInfo;
import app.show.bean.UserRingModel;

import dialer.cache.PhoneNumberDao;
import dialer.cache.UnknownPhoneCache;

import app.widget.callback.AdCallback;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import imaging.ImageLoader;
import options.ImageOptions;
import transform.RoundCorners;
import app.dialer3.AndroidUtils;

/**
 * showVideo adds rootView, not this FrameLayout, to the window, so this instance mainly owns the
 * views and their cleanup.
 */
public class CallShowFloatingView extends FrameLayout {

    private View rootView;

    private ImageView avatarView;
    private TextView nameView;
    private TextView numberView;
    private ImageView answerButton;
    private ImageView hangupButton;

    private VideoPlayerView videoView;

    private CallShowListener listener;
    private Context context;
    private WindowManager windowManager;

    public CallShowFloatingView(Context context) {
        super(context);
        this.context = context;
        // Inflated with a null parent because it becomes a top-level window in showVideo rather
        // than a child of this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_tmp_floating_view, null);

        answerButton = rootView.findViewById(R.id.get_call);
        hangupButton = rootView.findViewById(R.id.end_call);

        nameView = rootView.findViewById(R.id.name_tv);
        numberView = rootView.findViewById(R.id.number_tv);
        avatarView = rootView.findViewById(R.id.head_icon);

        answerButton.setOnClickListener(this::onAnswerClick);
        hangupButton.setOnClickListener(this::onHangupClick);
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }

    private void setPerson(String phone) {
        loadContact(context, phone);
    }

    /**
     * Both button handlers dismiss first, so the window is gone before the listener reacts; a null
     * listener is simply skipped.
     */
    private void onHangupClick(View v) {
        dismiss();
        if (listener != null) listener.onHangup();
    }

    private void onAnswerClick(View v) {
        dismiss();
        if (listener != null) listener.onAnswer();
    }

    public void setListener(CallShowListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the caller views through the AndroidUtils.findContact callback. When no contact is
     * found, whether through fail or a null result, it shows the default phone icon, an empty name
     * and the raw number passed in.
     */
    public void loadContact(Context context, String phone) {
        String number = phone;
        AndroidUtils.findContact(context, number, new AdCallback<ContactInfo>() {
            @Override
            public void fail() {
                avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                nameView.setText("");
                numberView.setText(number);
            }

            @Override
            public void accept(ContactInfo data) {
                if (data == null) {
                    avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                    nameView.setText("");
                    numberView.setText(number);
                } else {
                    // The photo is looked up by contact id and photo id. Missing or empty bytes
                    // fall back to the default icon; otherwise the decoded bitmap is loaded with
                    // RoundCorners(43) applied.
                    byte[] photoData = AndroidUtils.getContactPhoto(context, data.getContactId(), data.getPhotoId());
                    if (photoData == null || photoData.length == 0) {
                        avatarView.setImageResource(R.drawable.pub_call_show_head_phone);
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);
                        ImageLoader.with(CallShowFloatingView.this.context)
                                .load(bitmap)
                                .apply(new ImageOptions().transform(new RoundCorners(43)))
                                .into(avatarView);
                    }
                    // With a contact, the displayed number comes from the contact record, not from
                    // the number passed in.
                    nameView.setText(data.getName());
                    numberView.setText(data.getPhone());
                }
            }
        });
    }

    public void showVideo(String phone) {

        // Only the first ring record for the number is used. With none, the unknown-phone cache
        // path is tried; if that is also empty, the window is dismissed, onShowFailed fires and
        // nothing is added.
        List<UserRingModel> videoList = PhoneNumberDao.queryByPhone(context, phone);
        String name = "";
        if (videoList == null || videoList.size() == 0) {
            name = UnknownPhoneCache.getInstance().getUnknownPhone().getVideoLocalPath();
            if (StringUtils.isEmpty(name)) {
                dismiss();
                if (listener != null) listener.onShowFailed();
                return;
            }
            videoView.setVideoPath(name);
        } else {
            videoView.setVideoPath(videoList.get(0).getVideoLocalPath());
        }

        // Volume 0 on both channels mutes playback, and looping keeps the video running until
        // dismiss.
        if (videoView != null && videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setVolume(0, 000);
            videoView.setLooping(true);
        }
        loadContact(context, phone);
        // TYPE_APPLICATION_OVERLAY is required for overlays from API 26 (O); earlier versions use
        // TYPE_PHONE.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // These flags keep the overlay from taking key focus and let touches outside it reach the
        // windows behind. They also allow it to extend past the screen bounds and show it over the
        // lock screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        try {
            // A failed addView is reported only through onShowFailed.
            windowManager.addView(rootView, layoutParams);
        } catch (Exception e) {
            dismiss();
            if (listener != null) listener.onShowFailed();
            return;
        }

        // The answer button bounces 80 pixels up and back every 300 ms without end. A repeat count
        // of -1 is infinite, REVERSE plays every second cycle backwards, and the overshoot
        // interpolator carries it slightly past the top.
        Animation animation = new TranslateAnimation(0f, 0f, 0f, -80f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setRepeatCount(-1);
        answerButton.startAnimation(animation);
        // Playback is prepared last, after the path, volume, contact views and window are set.
        if (videoView != null) videoView.prepare();
    }

    /**
     * dismiss may run when the window was never added, as on the missing-video path. Exceptions
     * from window removal and player calls are swallowed, and the remaining steps still run.
     */
    public void dismiss() {
        try {
            windowManager.removeView(rootView);
        } catch (Exception e) {
        }
        try {
            videoView.release();
        } catch (Exception e) {
        }
        nameView.setText("");
        numberView.setText("");
        avatarView.setImageDrawable(null);
        answerButton.clearAnimation();
        try {
            videoView.pausePlayback();
        } catch (Exception e) {
        }
    }

    /**
     * onAnswer and onHangup fire after the window is dismissed. onShowFailed fires when no video
     * path exists or the window cannot be added.
     */
    public interface CallShowListener {
        void onAnswer();

        void onHangup();

        void onShowFailed();
    }

}
