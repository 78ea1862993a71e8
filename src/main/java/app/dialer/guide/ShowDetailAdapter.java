/*
 * Backs a vertically snapping feed of call-show videos: it inflates and binds one of three item
 * layouts chosen by `layoutType`, drives playback of the visible item, and keeps like counts in
 * step with `DialerCache`. Its main job is a multi-step "set as ringtone" flow. A tap checks the
 * clip, may show a rewarded or full-screen ad, then asks for media, storage, all-files and
 * write-settings permissions. It then copies or downloads the video, extracts its audio on a
 * background thread and finally calls `RingtoneHelper`. Because these steps finish in callbacks in
 * no fixed order, they meet in `handlePendingSetRingtone`, which runs only once
 * `readyToSetRingtone`, `permissionGranted` and a finished `setRingtoneState` are all present.
 */
package app.dialer.guide;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.ads.mediation.bridge.AdLauncher;

import app.util2.AdCacheUtil;

import ads.callback.VideoListener;
import ads.callback.VideoPlayListener;

import app.reward2.AdDialogBuilder;

import ads.AdManager;

import app.annotation.NonNullMarker;

import app.show.bean.ShowBean;
import app.show.bean.UserRingModel;
import app.dialer.main.ui.main.popup.PermissionDeniedPopup;
import app.dialer.main.ui.main.popup.RedeemResultPopup;
import app.dialer.virtualcall.ui.GuideHelper;
import module.dialer.core.util.SettingsChecker;
import app.dialer.popup.CallShowSettingPopup;
import app.dialer.popup.RingSettingPopup;
import app.dialer.popup.VideoPlayerView;
import app.ui.snap.SnapLayoutManager;

import app.util3.ChannelUtil;
import app.util3.NumberFormatUtil;

import bus.EventDispatcher;

import app.config.ShowFlags;

import image.ImageLoader;

import app.dialer2.DialerCache;

import app.widget.callback.MessageListener;
import app.widget.callback.PauseResumeListener;
import app.widget.callback.VisibilityListener;

import app.call.Mp4Utils;

import app.event.CallEvent;

import app.permission.PermissionHelper;

import app.plugin.ServiceManager;

import razerdp.basepopup.BasePopupWindow;

import app.AbTestChecker;
import app.ApiClient;

import dialer.cache.PhoneNumberDao;
import dialer.cache.UnknownPhoneCache;

import app.dialer3.ApkDownloader;
import app.dialer3.RingtoneHelper;

import showconfig.ShowConfigManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Every method reaches the host through `fragmentRef.get()` with no null check, so callers are
 * expected to use the adapter only while its fragment is still alive.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * Weak so the adapter does not keep the fragment alive; it supplies the context, activity,
     * child fragment manager and permission requests.
     */
    private WeakReference<Fragment> fragmentRef;
    private List<ShowBean> showItems;
    /**
     * Set once the permission checks pass, or when the setting popup calls back. It is one of the
     * two gates `handlePendingSetRingtone` needs, and is cleared again after each handled result.
     */
    private boolean permissionGranted;
    /**
     * Set when the user has committed to setting a ringtone, either after the ad response or
     * directly when ads are off. Together with `permissionGranted` it lets
     * `handlePendingSetRingtone` act, and it is cleared after each handled result.
     */
    private boolean readyToSetRingtone;
    /**
     * Passed through as the second argument of `RingtoneHelper.setRingtone`; it is set to true at
     * the same moments as `readyToSetRingtone`.
     */
    private boolean waitingForPermission;

    private final int RESULT_SUCCESS = 1;
    private final int RESULT_DENIED = 2;
    private final int RESULT_FAILED = -1;
    private final int RESULT_CANCELLED = -2;
    private final int RESULT_NONE = 0;
    /**
     * Progress of the media preparation. 0 means idle or already handled, 1 means a download is
     * running, 2 means the download failed with "denied", -1 means the audio was extracted, and -2
     * means extraction or download failed. `handlePendingSetRingtone` reacts only to negative
     * values and 2.
     */
    private int setRingtoneState = 0;
    private final int RESULT_PENDING = 3;

    /**
     * Local video and audio targets for the current ringtone job, filled by `buildMediaPaths` (or
     * the item's own path for local items) and read later by the extraction task and
     * `RingtoneHelper`.
     */
    private String videoLocalPath;
    private String audioLocalPath;
    /**
     * Created lazily by `getAudioController`; it shows the loading state during preparation, and
     * its pause/resume callbacks re-trigger the pending set.
     */
    private CallShowSettingPopup audioController;
    /**
     * Selects the item layout and binder: 1 is the full detail page, 2–6 and 8–9 are the
     * video-only variants, and 7 is the variant with title and likes. It defaults to 1 when the
     * four-argument constructor is used.
     */
    private int layoutType = 1;
    private RingSettingPopup ringtoneSetter;
    /**
     * Created once and reused, so a second tap while it is already added does not stack another
     * dialog.
     */
    private AdTipsDialerDialog rewardTipDialog;
    /**
     * One adapter-wide mute flag; toggling it on any item flips it for all later toggles.
     */
    private boolean isMuted = false;
    private boolean autoPlayEnabled = true;
    /**
     * Reused across calls so only one toast object is kept; its view is re-inflated on each show.
     */
    private Toast dailyToast;
    /**
     * Record whether the system would show a rationale for each media permission, captured just
     * before the Android 13+ request.
     */
    public boolean showVideoRationale;
    public boolean showAudioRationale;
    private String resultTag;
    /**
     * When empty or null, `saveRingtoneRecords` stores one record with no phone number; otherwise
     * it stores one record per number.
     */
    private List<String> phoneNumbers;
    private VisibilityListener actionListener;
    private RecyclerView recyclerView;
    /**
     * Supplies the snapped "current" position for `findViewHolder` and the last-visible position
     * that picks the item to set as ringtone.
     */
    private SnapLayoutManager layoutManager;

    /**
     * Delegates to the four-argument constructor first and then overrides the default `layoutType`
     * of 1.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> showItems, RecyclerView recyclerView, SnapLayoutManager snapLayoutManager, int layoutType) {
        this(fragment, showItems, recyclerView, snapLayoutManager);
        this.layoutType = layoutType;
    }

    /**
     * The list is kept by reference, not copied, so `appendItems` grows the caller's own list.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> showItems, RecyclerView recyclerView, SnapLayoutManager snapLayoutManager) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.showItems = showItems;
        this.recyclerView = recyclerView;
        this.layoutManager = snapLayoutManager;
    }

    @Override
    public int getItemCount() {
        return showItems == null ? 0 : showItems.size(); // Return the size of your dataset (invoked by the layout manager)
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the adapter position, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        ShowBean showBean = showItems.get(position);
        // This mapping must match `onCreateViewHolder`. Each `bind*` method checks the holder type
        // with `instanceof` and silently does nothing on a mismatch, and any other `layoutType`
        // binds nothing.
        switch (layoutType) {
            case 1:
                bindShowDetail(holder, showBean);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bindVerifyDetail(holder, showBean);
                break;
            case 7:
                bindLikeDetail(holder, showBean);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker RecyclerView.ViewHolder holder, int position, @NonNull @NonNullMarker List payloads) {
        // For the non-detail layouts a non-empty payload list never triggers a full rebind; only
        // the play-button string payload is acted on, and any other payload is ignored. An empty
        // list falls back to the full bind.
        if (layoutType != 1) {
            ImageView playIcon = (ImageView) holder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads != null && payloads.size() > 0) {
                // a string payload only refreshes the play button
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        if (((String) payload).equals("刷新播放按钮") && playIcon != null) {
                            playIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            // Layout 1 ignores payloads; the base implementation forwards to the two-argument
            // bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Holder for layout 1. The fields are public because `bindShowDetail`, `toggleLike` and
     * `toggleMute` write to them directly; the bell row is private and reached through the static
     * getter.
     */
    public static class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView nickNameText;
        public TextView titleText;
        public LottieAnimationView likeAnim;
        public TextView likeCountText;
        public VideoPlayerView videoView;
        public ImageButton soundButton;
        public LottieAnimationView setRingtoneAnim;

        private LinearLayout wechatBellLayout;
        /**
         * Looks up every view once here, so the binders never search the item tree again.
         */
        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            videoView = (VideoPlayerView)itemView.findViewById(R.id.video_view);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nickNameText = itemView.findViewById(R.id.tv_nick_name);
            titleText = itemView.findViewById(R.id.tv_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            setRingtoneAnim = itemView.findViewById(R.id.setPRingBtn);
            likeAnim = itemView.findViewById(R.id.anim_heart);
            wechatBellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }

        /**
         * Static accessor used by `bindShowDetail` for the private bell layout.
         */
        public static LinearLayout getWechatBellLayout(ShowDetailViewHolder holder) {
            return holder.wechatBellLayout;
        }
    }


    /**
     * Fills layout 1 and installs the click handlers. It is re-run on every rebind, and each run
     * replaces the previous handlers so they always capture the current bean.
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ShowBean showBean) {
        if(holder instanceof ShowDetailViewHolder) {
            if (showBean == null) {
                return;
            }

            ShowDetailViewHolder showDetailViewHolder = (ShowDetailViewHolder) holder;

            showDetailViewHolder.nickNameText.setText("@" + showBean.getNickname());
            showDetailViewHolder.titleText.setText(showBean.getTitle());

            // An empty cover URL leaves whatever image the recycled view last showed.
            if (!StringUtils.isEmpty(showBean.getDetailcover())) {
                ImageLoader.with(fragmentRef.get().getContext())
                        .load(showBean.getDetailcover())
                        .into(showDetailViewHolder.coverImage);
            }

            if (showBean.getStar() != null) {
                // Shows the like count in units of ten thousand with two decimals, using the
                // default locale's format. For example, 12345 becomes "  1.23w" and 500 becomes "
                // 0.05w".
                showDetailViewHolder.likeCountText.setText("  " + String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                // 设置动画进度方法二，此方法不会启动动画（同样是setProgress效果）
                int progress =  showBean.getStar().isIslike() ? 47 : 0;
                // Liked items jump straight to frame 47 of the heart animation and unliked ones to
                // frame 0, without playing it.
                showDetailViewHolder.likeAnim.setFrame(progress);
            }

            // The set-ringtone button and the bell row are both hidden or shown by the same global
            // `ShowFlags.showSetEntry` flag.
            showDetailViewHolder.setRingtoneAnim.setVisibility(ShowFlags.showSetEntry  ? View.VISIBLE : View.GONE);
            ShowDetailViewHolder.getWechatBellLayout(showDetailViewHolder).setVisibility(ShowFlags.showSetEntry  ? View.VISIBLE : View.GONE);
            // Tapping either the count text or the heart runs the same `toggleLike`.
            QfqFunctionUtil.setClickEvent(showDetailViewHolder.likeCountText, () -> {
                onLikeClick(showDetailViewHolder, showBean);
            });

            QfqFunctionUtil.setClickEvent(showDetailViewHolder.likeAnim, () -> {
                onLikeButtonClick(showDetailViewHolder, showBean);
            });

            showDetailViewHolder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(),
                    isMuted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
            QfqFunctionUtil.setClickEvent(showDetailViewHolder.soundButton, () -> {
                toggleMute(showDetailViewHolder);
            });

            QfqFunctionUtil.setClickEvent(showDetailViewHolder.setRingtoneAnim, () -> {
                onRingtoneVideoClick();
            });

            QfqFunctionUtil.setClickEvent(ShowDetailViewHolder.getWechatBellLayout(showDetailViewHolder), () -> {
                onWechatBellClick();
            });
        }
    }

    private void onLikeClick(ShowDetailViewHolder holder, ShowBean showBean) {
        toggleLike(holder, showBean);
    }

    private void onLikeButtonClick(ShowDetailViewHolder holder, ShowBean showBean) {
        toggleLike(holder, showBean);
    }

    /**
     * All three "set" entry points (here, `onSetRingtoneButtonClick` and `onRingtoneVideoClick`)
     * lead to `trySetRingtone`, which acts on the last visible item rather than on the holder that
     * was tapped.
     */
    private void onSetDialerClick() {
        trySetRingtone();

    }

    private void onSetRingtoneButtonClick() {
        trySetRingtone();
    }

    private void onRingtoneVideoClick() {
        trySetRingtone();
    }

    private void onWechatBellClick() {
        // Any missing precondition (no user plugin, not logged in, bell feature closed, or no bell
        // ad type configured) skips the ad and opens the guide screen directly.
        if(ServiceManager.getUserPlugin() == null || !ServiceManager.getUserPlugin().isLoggedIn() || !ShowConfigManager.getInstance().isWechatBellOpen() || StringUtils.isEmpty(ShowConfigManager.getInstance().getWechatBellAdType())) {
            openRingtoneActivity();
            return;
        }

        // With ad tips enabled, the tip dialog of type 2 lets the user reach `showWechatReward`;
        // otherwise the reward is shown at once.
        if(ShowConfigManager.getInstance().isAdTipsOpen()) {
            showAdTips(2);
        } else {
            showWechatReward();
        }
    }

    /**
     * Swaps the icon on the tapped holder and applies the new volume only to that holder's current
     * player. Players started later by `startVideoAt` apply `isMuted` themselves.
     */
    private void toggleMute(ShowDetailViewHolder holder) {
        isMuted = !isMuted;
        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(),
                isMuted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
        // For example, muting gives volume 0.0 on both channels and unmuting gives 1.0.
        float volume = isMuted ? 0.0F : 1.0F;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }



    /**
     * Holder for layouts 2–6 and 8–9: a cover, a play icon shown while paused, the video view, and
     * the set-dialer button.
     */
    public static class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private ImageView playIcon;
        private VideoPlayerView videoView;
        private TextView setDialerText;

        public VerifyShowDetailViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverImage = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
        }

        /**
         * Static accessors are the only way the adapter reads these private views.
         */
        public static TextView getSetDialerText(VerifyShowDetailViewHolder holder) {
            return holder.setDialerText;
        }

        public static ImageView getCoverImage(VerifyShowDetailViewHolder holder) {
            return holder.coverImage;
        }

        public static ImageView getPlayIcon(VerifyShowDetailViewHolder holder) {
            return holder.playIcon;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder holder) {
            return holder.videoView;
        }
    }

    /**
     * Binds the video-only layouts. The play icon starts hidden, and tapping anywhere on the item
     * toggles playback.
     */
    private void bindVerifyDetail(RecyclerView.ViewHolder holder, ShowBean showBean) {
        if(holder instanceof VerifyShowDetailViewHolder) {
            if (showBean == null) {
                return;
            }

            VerifyShowDetailViewHolder showDetailViewHolder = (VerifyShowDetailViewHolder) holder;

            if (!StringUtils.isEmpty(showBean.getDetailcover())) {
                ImageLoader.with(fragmentRef.get().getContext())
                        .load(showBean.getDetailcover())
                        .into(VerifyShowDetailViewHolder.getCoverImage(showDetailViewHolder));
            }

            // Layouts 2–4 and 5–6 each get a different gradient background for the button; 8 and 9
            // keep the one from their XML.
            if (layoutType == 2 || layoutType == 3 || layoutType == 4) {
                VerifyShowDetailViewHolder.getSetDialerText(showDetailViewHolder).setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
            } else if (layoutType == 5 || layoutType == 6) {
                VerifyShowDetailViewHolder.getSetDialerText(showDetailViewHolder).setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
            }

            VerifyShowDetailViewHolder.getSetDialerText(showDetailViewHolder).setVisibility(ShowFlags.showSetEntry ? View.VISIBLE : View.GONE);

            // Hidden on bind so a recycled view does not keep a paused icon from another item.
            VerifyShowDetailViewHolder.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);

            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder.getSetDialerText(showDetailViewHolder), () -> {
                onSetDialerClick();
            });

            // Tapping toggles playback: pausing shows the play icon and resuming hides it, so the
            // icon always reflects the paused state.
            QfqFunctionUtil.setClickEvent(showDetailViewHolder.itemView, () -> {
                if(VerifyShowDetailViewHolder.getVideoView(showDetailViewHolder).isPlayingVideo()) {
                    VerifyShowDetailViewHolder.getVideoView(showDetailViewHolder).pausePlayback();
                    VerifyShowDetailViewHolder.getPlayIcon(showDetailViewHolder).setVisibility(View.VISIBLE);
                }else {
                    VerifyShowDetailViewHolder.getVideoView(showDetailViewHolder).startPlayback();
                    VerifyShowDetailViewHolder.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Holder for layout 7, which adds a title, a nickname line, a like-status image and a like
     * count to the video-only views.
     */
    public static class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView likeCountText;
        private ImageView likeStatusIcon;
        private VideoPlayerView videoView;
        private ImageView coverImage;
        private ImageView playIcon;
        private TextView setDialerText;
        private TextView likeIcon;

        public VerifyShowDetailViewHolder2(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverImage = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerText = itemView.findViewById(R.id.tv_set_dialer);
            titleText = itemView.findViewById(R.id.tv_title);
            // The view found by `R.id.tv_nick_name` is stored in `likeIcon` and returned by
            // `getNickNameText`.
            likeIcon = itemView.findViewById(R.id.tv_nick_name);
            likeStatusIcon = itemView.findViewById(R.id.iv_like_status);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
        }

        public static TextView getSetDialerText(VerifyShowDetailViewHolder2 holder) {
            return holder.setDialerText;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder2 holder) {
            return holder.videoView;
        }

        public static TextView getLikeCountText(VerifyShowDetailViewHolder2 holder) {
            return holder.likeCountText;
        }

        /**
         * Returns the view bound from `R.id.tv_nick_name`, which `bindLikeDetail` fills with the
         * "@" nickname.
         */
        public static TextView getNickNameText(VerifyShowDetailViewHolder2 holder) {
            return holder.likeIcon;
        }

        public static ImageView getPlayIcon(VerifyShowDetailViewHolder2 holder) {
            return holder.playIcon;
        }

        public static TextView getTitleText(VerifyShowDetailViewHolder2 holder) {
            return holder.titleText;
        }

        /**
         * Returns the `R.id.iv_like_status` image, which shows and toggles the like star.
         */
        public static ImageView getLikeIcon(VerifyShowDetailViewHolder2 holder) {
            return holder.likeStatusIcon;
        }
    }


    /**
     * Binds layout 7. Like state is shown with two static star images rather than the Lottie heart
     * used by layout 1.
     */
    private void bindLikeDetail(RecyclerView.ViewHolder holder, ShowBean showBean) {
        if(holder instanceof VerifyShowDetailViewHolder2) {
            if (showBean == null) {
                return;
            }

            VerifyShowDetailViewHolder2 showDetailViewHolder = (VerifyShowDetailViewHolder2) holder;

            VerifyShowDetailViewHolder2.getTitleText(showDetailViewHolder).setText(showBean.getTitle());
            VerifyShowDetailViewHolder2.getNickNameText(showDetailViewHolder).setText("@" + showBean.getNickname());

            VerifyShowDetailViewHolder2.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);

            // Without a star object, the count and icon keep whatever the recycled view last
            // showed.
            if(showBean.getStar() != null) {
                VerifyShowDetailViewHolder2.getLikeCountText(showDetailViewHolder).setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder).setImageResource(showBean.getStar().isIslike() ? R.drawable.pub_call_show_dialer_show_like_star_icon : R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }

            VerifyShowDetailViewHolder2.getSetDialerText(showDetailViewHolder).setVisibility(ShowFlags.showSetEntry? View.VISIBLE : View.GONE);

            // Flips the like flag, moves the count by one in the same direction and redraws the
            // text. For example, 9999 liked becomes 10000 and shows "1.00w".
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder), () -> {
                if(showBean.getStar() != null) {
                    showBean.getStar().setIslike(!showBean.getStar().isIslike());
                    if (showBean.getStar().isIslike()) {
                        VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder).setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        showBean.getStar().setCount(showBean.getStar().getCount() + 1);
                    } else {
                        VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder).setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        showBean.getStar().setCount(showBean.getStar().getCount() - 1);
                    }

                    VerifyShowDetailViewHolder2.getLikeCountText(showDetailViewHolder).setText(String.format("%.2f", showBean.getStar().getCount() / 10000.0) + "w");
                }
                // Runs even when the bean has no star, so the cache toggle is not tied to the
                // on-screen change. Unlike `toggleLike`, no refresh event is posted here.
                DialerCache.getInstance().toggleLike(showBean.getId(), showBean.isTmpLocalData());
            });

            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getSetDialerText(showDetailViewHolder), () -> {
                onSetRingtoneButtonClick();
            });

            QfqFunctionUtil.setClickEvent(showDetailViewHolder.itemView, () -> {
                if(VerifyShowDetailViewHolder2.getVideoView(showDetailViewHolder).isPlayingVideo()) {
                    VerifyShowDetailViewHolder2.getVideoView(showDetailViewHolder).pausePlayback();
                    VerifyShowDetailViewHolder2.getPlayIcon(showDetailViewHolder).setVisibility(View.VISIBLE);
                }else {
                    VerifyShowDetailViewHolder2.getVideoView(showDetailViewHolder).startPlayback();
                    VerifyShowDetailViewHolder2.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Adds to the shared list and rebinds everything; positions do not change, because items are
     * appended only at the end.
     */
    public void appendItems(List<ShowBean> shows) {
        showItems.addAll(shows);
        notifyDataSetChanged();
    }

    /**
     * A negative position means "the item the snap manager considers current". The result is null
     * while that position is unknown (still negative) or its view is not laid out.
     */
    private RecyclerView.ViewHolder findViewHolder(int position) {
        if (position < 0) {
            position = layoutManager.findSnapPosition();
        }
        if (position >= 0) {
            return recyclerView.findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    /**
     * A missing holder or view ends in the catch block, so calling this when no item is current
     * has no effect beyond the printed trace.
     */
    public void pauseCurrentVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(-1);
            VideoPlayerView videoView = holder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.pausePlayback();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes playback on the current item and hides its play icon, with the same catch-all guard
     * as `pauseCurrentVideo`.
     */
    public void releaseVideo() {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(-1);
            if (holder != null) {
                VideoPlayerView videoView = holder.itemView.findViewById(R.id.video_view);
                if(videoView != null) {
                    videoView.startPlayback();
                }
                ImageView iv = holder.itemView.findViewById(R.id.iv_play_icon);
                if (iv != null) {
                    iv.setVisibility(View.INVISIBLE);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player at the given position and shows the cover again, so that item shows its
     * cover again until the next `startVideoAt` hides it on the first rendered frame.
     */
    public void resetVideoCover(int position) {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(position);
            VideoPlayerView videoView = holder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.releasePlayer();
            }
            ImageView iv = holder.itemView.findViewById(R.id.iv_video_cover);
            if (iv != null) {
                iv.setVisibility(View.VISIBLE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the media preparation for the last visible item and reports the attempt. It is
     * reached only after the permission checks set `permissionGranted`, and the result comes back
     * later through `handlePendingSetRingtone`.
     */
    public void prepareRingtoneSet() {
        // Uses the same last-visible index as `trySetRingtone`, so the item validated there is the
        // one prepared here only if the list has not scrolled in between.
        ShowBean show = showItems.get(layoutManager.findLastVisibleItemPosition());
        if (show != null) {
            getAudioController().showWithContent("");
            buildMediaPaths(show.getTitle() + "-" + show.getId());

            // Local items already have a file, so the audio is extracted from that file straight
            // away; remote items are downloaded into `videoLocalPath` first.
            if (show.isLocalData()) {
                videoLocalPath = show.getVideo();
                saveRingtoneRecords();
            } else {
                downloadVideoAndSet(show.getVideo());
            }

            // The statistics event records the id, the title, an empty description, and whether
            // the app is currently the default dialer.
            reportDialerSetShow("" + show.getId(), show.getTitle(), "", SettingsChecker.isDefaultDialer(fragmentRef.get().getContext()));
            return;
        }

        ToastUtils.showShort("资源不存在");
    }

    /**
     * Sends one "dialerSetShow" statistics event with the four values as named parameters.
     */
    private void reportDialerSetShow(String id, String title, String desc, boolean isDefault) {
        QfqStatistics statistics = QfqStatistics.create("dialerSetShow");
        statistics.params("dialer_id", id).params("dialer_title", title)
                .params("dialer_desc", desc).params("dialer_is_default", isDefault).send();
    }

    private void finishSetting() {
        finishAndOpenRingtoneTab();
    }

    /**
     * The success callback of `RingtoneHelper`: it closes the host activity and leaves "RINGTONE"
     * in `BottomTabManager` as the tab to show next.
     */
    private void finishAndOpenRingtoneTab() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Both popup callbacks mark permission as granted and retry the pending set, so the flow can
     * continue whenever the user comes back to the popup.
     */
    private CallShowSettingPopup getAudioController() {
        if (audioController == null) {
            audioController = new CallShowSettingPopup(fragmentRef.get().getContext(), new PauseResumeListener() {
                @Override
                public void onPause() {
                    permissionGranted = true;
                    handlePendingSetRingtone();
                }

                @Override
                public void onResume() {
                    permissionGranted = true;
                    handlePendingSetRingtone();
                }
            });
        }

        return audioController;
    }

    private void handlePendingSetRingtone() {
        // Needs both flags. For example, if the extraction ends with -1 before the permission
        // callback has fired, nothing happens until `permissionGranted` becomes true and this
        // method runs again.
        if (readyToSetRingtone && permissionGranted) {
            int state = setRingtoneState;
            // only a finished (negative) or denied result is handled here
            if (state < 0 || state == 2) {
                readyToSetRingtone = false;
                permissionGranted = false;
                getAudioController().dismiss();
                // Only a successful extraction (-1) can set the ringtone, and only after
                // re-checking permissions; a failure (-2) or a denied download (2) shows the guide
                // dialog.
                if (setRingtoneState == -1) {
                    Context context = fragmentRef.get().getContext();
                    if (PermissionHelper.getInstance().hasAllPermissions(context) && PermissionHelper.getInstance().canWriteSettings(context)) {
                        // Huawei devices are given the video file and all others the extracted
                        // audio file; the last argument is true for every layout except the detail
                        // page.
                        RingtoneHelper.requestSetRingtone(context, waitingForPermission,
                                PermissionHelper.getInstance().isHuawei() ? videoLocalPath : audioLocalPath,
                                () -> finishSetting(), layoutType != 1);
                    } else {
                        showGuideDialog();
                    }
                } else {
                    showGuideDialog();
                }
                // Resetting to 0 stops a late callback from re-running this block for the same
                // result.
                setRingtoneState = 0;
            }
        }
    }

    /**
     * Public entry point for the permission step. Missing runtime permissions show the guide and a
     * throttled ad, while missing write-settings access is requested, and this request ends the
     * flow here.
     */
    public void onSetRingtoneRequest() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            showGuideDialog();
            throttleAdPlay();
            return;
        }

        // Write-settings access is checked only after the runtime permissions are in place.
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return;
        }

        permissionGranted = true;
        prepareRingtoneSet();
    }

    /**
     * Re-checks only write-settings access and continues straight to `prepareRingtoneSet` when it
     * is granted; the runtime permissions are not checked again here.
     */
    public void recheckWriteSettings() {
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showGuideDialog();
            return;
        }

        permissionGranted = true;
        prepareRingtoneSet();
    }

    /**
     * Throttled on its own key with a 2000 ms window, so repeated permission failures within two
     * seconds trigger at most one ad.
     */
    private void throttleAdPlay() {
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> {
            showPermissionBackAd();
        }, 2000L);
    }

    /**
     * Shows nothing unless ads are enabled globally, the permission-back ad is switched on in
     * config, and its type is one of "reward", "fullscreen" or "interaction". The "interaction"
     * type also needs the reward-ad plugin, whose onAdClicked2 shows the interaction ad.
     */
    private void showPermissionBackAd() {
        if (AdManager.getInstance().isAdEnabled()) {
            if (ShowConfigManager.getInstance().isPermissionBackAdOpen()) {
                String adType = ShowConfigManager.getInstance().getPermissionBackAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdLauncher.loadRewardedVideoSimple(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
                    } else if (adType.equals("fullscreen")) {
                        AdLauncher.loadFullScreenVideo(fragmentRef.get().getActivity(), "dialer_permissback_newinteraction", null);
                    } else if (adType.equals("interaction") && ServiceManager.getRewardAdPlugin() != null) {
                        AdDialogBuilder builder = new AdDialogBuilder(fragmentRef.get().getActivity());
                        builder.setPrimaryText("dialer_permissback_interaction");
                        ServiceManager.getRewardAdPlugin().onAdClicked2(builder, null);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when `show.getStar()` is null. Liking plays the heart animation and adds one,
     * while unliking cancels the animation, resets the heart to frame 0 and subtracts one.
     */
    private void toggleLike(ShowDetailViewHolder holder, ShowBean show) {
        if (show.getStar() == null) {
            return;
        }
        show.getStar().setIslike(!show.getStar().isIslike());
        if (show.getStar().isIslike()) {
            holder.likeAnim.playAnimation();
            show.getStar().setCount(show.getStar().getCount() + 1);
        } else {
            holder.likeAnim.cancelAnimation();
            holder.likeAnim.setFrame(0);
            show.getStar().setCount(show.getStar().getCount() - 1);
        }
        // Same ten-thousands format as `bindShowDetail`, with the two leading spaces kept so the
        // text does not shift when it is redrawn.
        holder.likeCountText.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");

        // After updating the local cache, the event lets other screens refresh the same item by
        // its id.
        DialerCache.getInstance().toggleLike(show.getId(), show.isTmpLocalData());

        EventDispatcher.getInstance().post(new CallEvent("REFRESH_INDEX_DATA", show.getId()));
    }

    /**
     * The `viewType` argument is ignored, because every item in one adapter shares the layout
     * chosen by `layoutType`.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder holder = null;
        // Any `layoutType` outside 1–9 leaves `holder` null.
        switch (layoutType) {
            case 1: {
                View detailView = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                holder = new ShowDetailAdapter.ShowDetailViewHolder(detailView);

                break;
            }

            // Layout 7 is the only one that uses `VerifyShowDetailViewHolder2`, matching
            // `bindLikeDetail`.
            case 7: {
                View detailView = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                holder = new ShowDetailAdapter.VerifyShowDetailViewHolder2(detailView);

                break;
            }

            // Layouts 2–6 share one XML layout and 8–9 another, but both use
            // `VerifyShowDetailViewHolder`, which is why `bindVerifyDetail` handles all seven.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                View detailView = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                holder = new ShowDetailAdapter.VerifyShowDetailViewHolder(detailView);
                break;
            }

            case 8:
            case 9: {
                View detailView = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                holder = new ShowDetailAdapter.VerifyShowDetailViewHolder(detailView);
                break;
            }
        }

        return holder;
    }


    private boolean isNotShowDetailType() {
        return layoutType != 1;
    }

    /**
     * The guide and set-ringtone popups differ only in the second constructor argument; the third
     * is true for every layout except 1.
     */
    public void showGuideDialog() {
        new RedeemResultPopup(fragmentRef.get().getContext(), false, isNotShowDetailType()).showPopupWindow();
    }

    private void showSetRingtoneDialog() {
        new RedeemResultPopup(fragmentRef.get().getContext(), true, isNotShowDetailType()).showPopupWindow();
    }

    /**
     * Android 11+ check: it shows the guide when the app lacks all-files access, and otherwise
     * goes through `checkPermissionsReady` before preparing.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void checkAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            showGuideDialog();
            return;
        }

        if (checkPermissionsReady()) {
            prepareRingtoneSet();
        }
    }

    /**
     * Marks the item playable and starts it on its laid-out holder. It returns early when there is
     * no holder or no `VideoPlayerView`, and does nothing if the video is already playing.
     */
    public void startVideoAt(int startIndex) {
        // Only a direct `Activity` context is recognised. Any other context leaves `activity`
        // null, and the destroyed/finishing check is then skipped.
        Activity activity = (recyclerView.getContext() instanceof  Activity ? (Activity) recyclerView.getContext() : null);
        VideoPlayerView videoView = null;
        ShowBean show = showItems.get(startIndex);
        if (show != null) {
            show.setCanPlay(true);
        }
        // Uses the layout position, so an item that is not currently laid out is ignored rather
        // than queued.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(startIndex);
        if (holder != null) {
            View playerView = holder.itemView.findViewById(R.id.video_view);
            if (playerView instanceof  VideoPlayerView) {
                videoView = (VideoPlayerView)playerView;
            }
        } else {
            return;
        }

        if (videoView == null) {
            return;
        }

        // A dying activity gets its player released instead of started.
        if(activity != null && (activity.isDestroyed() || activity.isFinishing())) {
            videoView.releasePlayer();
            return;
        }

        if (holder != null && !videoView.isPlayingVideo()) {

            if (QfqStringUtil.isStringEmpty(show.getVideo())) {
                return;
            }

            videoView.setVideoPath(show.getVideo());
            // The cover stays visible until the first frame is rendered, which avoids a blank view
            // while the video prepares.
            videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                    if(what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // 隐藏封面
                        View iv_video_cover = holder.itemView.findViewById(R.id.iv_video_cover);
                        if (iv_video_cover != null) {
                            iv_video_cover.setVisibility(View.INVISIBLE);
                        }
                    }
                    return false;
                }
            });

            // An empty progress listener is installed in place of any earlier one.
            videoView.setOnVideoProgressUpdateListener((progress, duration) -> {});

            if (videoView.getMediaPlayer() != null) {
                float volume = isMuted ? 0.0F : 1.0F;
                videoView.getMediaPlayer().setVolume(volume, volume);
                // A playback error marks the item unplayable, which makes `setRingtoneForItem`
                // refuse it later; returning true marks the error as handled.
                videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(IMediaPlayer mp, int what, int extra) {
                        ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                        if (show != null) {
                            show.setCanPlay(false);
                        }
                        return true;
                    }
                });
            }

            // The video is reported, set to loop and then prepared; these are the last steps on
            // the path that starts playback.
            videoView.reportShow(show);
            videoView.setLooping(true);
            videoView.prepare();
        }
    }

    /**
     * Validation front door for setting a ringtone. It needs a video path, an existing file for
     * local items and an audio track, and it then debounces the real work.
     */
    public void trySetRingtone() {
        // Acts on the last visible item, not on the item whose button was tapped.
        ShowBean show = showItems.get(layoutManager.findLastVisibleItemPosition());
        if (show == null || StringUtils.isEmpty(show.getVideo())) {
            ToastUtils.showShort("视频路径不存在!");
            return;
        }

        // Only local items are checked for a file on disk; remote URLs go straight to the
        // audio-track check.
        if (show.isLocalData() && !FileUtils.isFileExists(show.getVideo())) {
            ToastUtils.showShort("本地文件路径不存在");
            return;
        }

        if (!hasAudioTrack(show.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }

        // The 800 ms throttle on its own key ignores a second tap within that window, so one tap
        // starts one flow.
        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
            setRingtoneForItem(show);
        }, 800L);
    }

    /**
     * An empty path gives false without calling `Mp4Utils`.
     */
    private static boolean hasAudioTrack(String mediaPath) {
        if (StringUtils.isEmpty(mediaPath)) {
            return false;
        }

        return Mp4Utils.hasAudioTrack(mediaPath);
    }

    /**
     * Chooses the route to the permission flow: through an ad when ads are open (or no ad config
     * exists), or straight to `requestMediaPermissions` when they are closed.
     */
    private void setRingtoneForItem(ShowBean item) {
        // `canPlay` is turned off by the player's error listener in `startVideoAt`, so a clip that
        // failed to play is rejected here.
        if (!item.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }

        // The native ad is preloaded on every attempt, before the ad/no-ad branch.
        AdCacheUtil.preloadNativeAd(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");

        // A null ad config counts as "ads open".
        if (ApiClient.getAdConfig() == null || ApiClient.getAdConfig().isAdOpen()) {
            if (ShowConfigManager.getInstance().isAdTipsOpen()) {
                showAdTips(1);
            } else {
                showSettingDialog();
            }
            return;
        }

        // Without ads, the user is committed at once and both flags are set before the permission
        // requests start.
        readyToSetRingtone = true;
        waitingForPermission = true;
        requestMediaPermissions();
    }

    /**
     * Type 1 leads to `showSettingDialog` and type 2 to `showWechatReward`. The callback is
     * registered only when the dialog is first created.
     */
    private void showAdTips(int type) {
        if (rewardTipDialog == null) {
            rewardTipDialog = new AdTipsDialerDialog();
            rewardTipDialog.setCallback(new AdTipsDialerDialog.Callback() {
                @Override
                public void onTypeSelected(int type) {
                    if (type == 1) {
                        showSettingDialog();
                    } else if (type == 2) {
                        showWechatReward();
                    }
                }
            });
        }

        // A destroyed child fragment manager cannot show a dialog, so the call is dropped.
        if (fragmentRef.get().getChildFragmentManager().isDestroyed()) {
            return;
        }

        // `isAdded` stops a second show while the dialog is already attached.
        if (!rewardTipDialog.isAdded()) {
            rewardTipDialog.showWithType(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }
    }

    /**
     * Maps the configured bell ad type to a video type: "reward" gives 4 and "fullscreen" gives 5.
     * Any other value shows no ad and opens nothing.
     */
    private void showWechatReward() {
        String adType = ShowConfigManager.getInstance().getWechatBellAdType();
        int videoType;
        String adKey;
        if (!StringUtils.isEmpty(adType)) {
            if (adType.equals("reward")) {
                videoType = 4;
                adKey = "dialer_wechat_reward";
            } else if (adType.equals("fullscreen")) {
                videoType = 5;
                adKey = "dialer_wechat_fullscreen";
            } else {
                adKey = null;
                videoType = -1;
            }
        } else {
            adKey = null;
            videoType = -1;
        }
        // The guide screen is opened from `onResponse` whatever its success flag, so a failed or
        // skipped ad still leads there.
        if (videoType != -1 && !StringUtils.isEmpty(adKey)) {
            AdLauncher.loadVideoByType(fragmentRef.get().getActivity(), videoType, adKey, new VideoListener() {
                @Override
                public void onResponse(boolean isSuccess, String message) {
                    openRingtoneActivity();
                }

                @Override
                public void onVideoShow(String message) {}
            });
        }
    }

    /**
     * Decides between a full-screen and a rewarded ad, then continues the set flow from the ad's
     * response. The result does not depend on the ad being watched.
     */
    private void showSettingDialog() {
        boolean isFullScreen;
        // The default channel always uses full screen. Other channels use the manifest meta-data
        // integer: a positive value picks `ShowFlags.fullScreenAd`, and zero or less falls back to
        // the remote config.
        if (ChannelUtil.isDefaultChannel(fragmentRef.get().getContext())) {
            isFullScreen = true;
        } else {
            int setType = NumberFormatUtil.getMetaInt(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER");
            if (setType > 0) {
                isFullScreen = ShowFlags.fullScreenAd;
            } else {
                isFullScreen = ShowConfigManager.getInstance().isFullScreenVideo();
            }
        }

        // The ad scene key follows the chosen format.
        AdLauncher.loadVideoAd(fragmentRef.get().getActivity(), isFullScreen,
                isFullScreen ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new VideoPlayListener() {
                    @Override
                    public void onVideoShow() {
                        showDailyToast();
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String message) {
                        // The user is committed here, in the ad response, whether or not the ad
                        // succeeded.
                        readyToSetRingtone = true;
                        waitingForPermission = true;

                        // The A/B group decides the next step. Group B requests permissions
                        // directly when `AbTestChecker.canSetDirectly()` is true or the maker is
                        // Huawei, group C only on the first condition, and any other group always
                        // requests directly. Otherwise the set-ringtone popup is shown.
                        ServiceManager.getConfigPlugin().fetchConfig("ABTEST_4_SET_DIALER", group -> {
                            switch (group) {
                                case "dialer_setting_ABtest_groupB":
                                    if (AbTestChecker.canSetDirectly() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                        requestMediaPermissions();
                                    } else {
                                        showSetRingtoneDialog();
                                    }
                                    break;
                                case "dialer_setting_ABtest_groupC":
                                    if (AbTestChecker.canSetDirectly()) {
                                        requestMediaPermissions();
                                    } else {
                                        showSetRingtoneDialog();
                                    }
                                    break;
                                default:
                                    requestMediaPermissions();
                                    break;
                            }
                        });
                    }
                });
    }

    /**
     * Limits the ad-start toast to three per day through a preference string made of the date plus
     * a counter.
     */
    private void showDailyToast() {
        if (ShowConfigManager.getInstance().isVideoToastOpen()) {
            Context context = fragmentRef.get().getContext();
            // The date string contains dashes, which matters for the digit check below.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // the stored value is the date followed by the number of toasts shown that day
            String countText = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "").replace(today, "");
            try {
                int count;
                // A value saved on an earlier day still contains that day's date and dashes after
                // the replace, so `isDigitsOnly` fails and the count restarts at 0.
                if (!TextUtils.isEmpty(countText) && TextUtils.isDigitsOnly(countText)) {
                    count = Integer.valueOf(countText);
                } else {
                    count = 0;
                }
                // Counts 0, 1 and 2 still show. For example, a stored counter of 2 shows the toast
                // and saves 3, and the next call returns here.
                if (count > 2) {
                    return;
                }
                // Gravity is set only when the toast is first created; duration and view are
                // reapplied on every show.
                if (dailyToast == null) {
                    dailyToast = new Toast(context);
                    dailyToast.setGravity(Gravity.CENTER, 0, 0);
                }
                dailyToast.setDuration(Toast.LENGTH_LONG);
                View toastView = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
                dailyToast.setView(toastView);
                dailyToast.show();
                // Saves today's date followed by the incremented count, which replaces any earlier
                // day's value.
                QfqPreferencesUtil.putString(context, "video_toast_daily_count",
                        String.format("%s%d", today, Integer.valueOf(count + 1)));
            } catch (Exception e) {}
        }
    }

    /**
     * Used on Huawei with API 30+. Without all-files access it offers a popup that opens the
     * system setting; with it, the normal readiness check runs.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        if (!Environment.isExternalStorageManager()) {
            BasePopupWindow popup = new PermissionDeniedPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", () -> {
                openAllFilesSettings();
            });
            popup.showPopupWindow();
        } else {
            if (checkPermissionsReady()) {
                prepareRingtoneSet();
            }
        }
    }

    private void openAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        // Started through the fragment with request code 4000, so the result is delivered to that
        // fragment.
        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    /**
     * Public re-entry point: it continues the flow only if the media or storage permission is now
     * granted, and otherwise does nothing.
     */
    public void requestStorageOnResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {
                requestRingtonePermissions();
            }
        } else {
            if (PermissionUtils.isGranted("STORAGE")) {
                requestRingtonePermissions();
            }
        }
    }

    /**
     * Huawei devices on API 30+ must also pass the all-files step. Other devices go straight to
     * the runtime and write-settings check.
     */
    public void requestRingtonePermissions() {
        if (PermissionHelper.getInstance().isHuawei() && Build.VERSION.SDK_INT >= 30) {
            requestAllFilesAccess();
        } else if (checkPermissionsReady()) {
            prepareRingtoneSet();
        }
    }

    /**
     * Each missing permission leads to its own screen or request, and the method returns false.
     * Only when everything is present does it open the `permissionGranted` gate and return true.
     */
    private boolean checkPermissionsReady() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            GuideHelper.showPermissionGuide(fragmentRef.get());
            return false;
        }

        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return false;
        }

        permissionGranted = true;
        return true;
    }

    /**
     * Android 13+ needs both `READ_MEDIA_VIDEO` and `READ_MEDIA_AUDIO`; older versions ask for the
     * "STORAGE" group through `PermissionUtils`.
     */
    private void requestMediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {
                requestRingtonePermissions();
            } else {
                // The rationale flags are sampled before the request, because the system's answer
                // to these calls changes once the dialog has been shown.
                showVideoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                showAudioRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);
                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        // Only a grant of both permissions continues the flow; a partial grant
                        // does nothing here.
                        if (granted != null && granted.size() == 2) {
                            requestRingtonePermissions();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // Permanent denial offers the app's permission settings (request code
                        // 1050); an ordinary denial shows the guide dialog.
                        if (deniedForever != null && !deniedForever.isEmpty()) {
                            new PermissionDeniedPopup(fragmentRef.get().getContext(), null, () -> {
                                openPermissionSettings();
                            }).showPopupWindow();
                        } else if (denied != null && !denied.isEmpty()) {
                            showGuideDialog();
                        }
                    }

                    private void openPermissionSettings() {
                        PermissionHelper.getInstance().startPermissionIntent(fragmentRef.get(), 1050);
                    }
                }).request();
            }
        } else {
            // On older versions any grant of the storage group continues the flow, without
            // counting the granted entries.
            if (PermissionUtils.isGranted("STORAGE")) {
                requestRingtonePermissions();
            } else {
                // Same denial handling as the Android 13+ branch, with the same request code,
                // 1050.
                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        requestRingtonePermissions();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        if (deniedForever != null && !deniedForever.isEmpty()) {
                            BasePopupWindow popup = new PermissionDeniedPopup(fragmentRef.get().getContext(), null, () -> {
                                openStorageSettings();
                            });
                            popup.showPopupWindow();
                        } else if (denied != null && !denied.isEmpty()) {
                            showGuideDialog();
                        }
                    }

                    private void openStorageSettings() {
                        PermissionHelper.getInstance().startPermissionIntent(fragmentRef.get(), 1050);
                    }
                }).request();
            }
        }
    }

    public void setActionListener(VisibilityListener actionListener) {
        this.actionListener = actionListener;
    }

    /***********************************************************************************************
     * 视频对应的音频文件处理
     **********************************************************************************************/
    private void validateRingtoneFile() {
        // Extracts the audio track from `videoLocalPath` into `audioLocalPath` on a cached thread
        // pool, then reports the outcome through `setRingtoneState` and
        // `handlePendingSetRingtone`.
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return Mp4Utils.extractAudio(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                // Only an explicit true counts as success (-1); false or null both become -2.
                if(result != null) {
                    if (result) {
                        setRingtoneState = -1;
                    } else {
                        setRingtoneState = -2;
                    }
                } else {
                    setRingtoneState = -2;
                }

                // The pending handler is posted to the UI thread because it shows popups and
                // touches views.
                ThreadUtils.runOnUiThread(() -> {
                    handlePendingSetRingtone();
                });
            }

            @Override
            public void onCancel() {
                // Cancelled and failed tasks are both recorded as -2, so the user sees the guide
                // dialog and no ringtone is set.
                setRingtoneState = -2;
                ThreadUtils.runOnUiThread(() -> {
                    handlePendingSetRingtone();
                });
            }

            @Override
            public void onFail(Throwable t) {
                setRingtoneState = -2;
                String error = "" + t.getMessage();
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> {
                    handlePendingSetRingtone();
                });
            }
        });
    }

    /**
     * Opens `WechatBellGuideActivity` from the fragment; this is the end point of every bell path.
     */
    private void openRingtoneActivity() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }


    /**
     * Builds both file paths from a sanitised "title-id" name. For example, title "A/B" with id 7
     * gives "A_B-7.mp4" and "A_B-7.aac".
     */
    private void buildMediaPaths(String showName) {
        showName = toFileName(showName);
        try {
            // Huawei brand devices store the video in the public Movies directory; others use the
            // app's external files directory.
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoLocalPath = String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), showName);
            } else {
                videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), showName);
            }
            // The audio always goes under the external storage root, in Download/<package
            // name>/audio.
            audioLocalPath = String.format("%s/Download/%s/audio/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), showName);
        } catch (Exception e) {
            // If any external lookup throws, both files move into the app's internal files
            // directory.
            videoLocalPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), showName);
            audioLocalPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), showName);
        }
    }

    /**
     * Only forward and back slashes are replaced, so the name cannot add directory levels; other
     * characters pass through unchanged.
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }

    /**
     * Records where the video and audio for this ringtone live, then starts the audio extraction.
     * The extraction's result later drives `handlePendingSetRingtone`.
     */
    private void saveRingtoneRecords() {
        // With no target numbers a single record goes to the unknown-phone cache; otherwise one
        // record per number is inserted.
        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            UserRingModel ringtone = new UserRingModel();
            ringtone.setVideoLocalPath(videoLocalPath);
            ringtone.setAudioLocalPath(audioLocalPath);
            UnknownPhoneCache.getInstance().saveUnknownPhone(ringtone);
        } else {
            for (String phone : phoneNumbers) {
                UserRingModel ringtone = new UserRingModel();
                ringtone.setVideoLocalPath(videoLocalPath);
                ringtone.setAudioLocalPath(audioLocalPath);
                ringtone.setPhoneNumber(phone);
                PhoneNumberDao.insert(fragmentRef.get().getContext(), ringtone);
            }
        }

        // Extraction starts only after the records are saved, so they already exist when the
        // ringtone is set.
        validateRingtoneFile();
    }

    /**
     * Downloads a remote video to `videoLocalPath`. Success (the downloader's onError with the saved
     * path) continues with `saveRingtoneRecords`; failure (onMessage) records a result and goes
     * straight to the pending handler.
     */
    private void downloadVideoAndSet(String url) {
        // State 1 is not acted on by `handlePendingSetRingtone`, so a running download cannot be
        // mistaken for a finished one.
        setRingtoneState = 1;
        ApkDownloader downloader = new ApkDownloader();
        downloader.download(fragmentRef.get().getContext(), url, videoLocalPath, new MessageListener() {
            @Override
            public void onError(String filePath) {
                saveRingtoneRecords();
                // On Huawei the saved file is announced to the media scanner with a file URI.
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File newFile = new File(filePath);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newFile.getAbsolutePath()));
                    fragmentRef.get().getContext().sendBroadcast(intent);
                }
            }

            @Override
            public void onMessage(String msg) {
                // A "denied" message becomes state 2 and keeps the URL in `resultTag`; every other
                // failure becomes -2. Both lead to the guide dialog once the gates are open.
                if ("denied".equals(msg)) {
                    resultTag = url;
                    setRingtoneState = 2;
                } else {
                    setRingtoneState = -2;
                }
                String tips = "downloadFail popSuccessTipFace code:" + msg;
                // Called straight from the download callback, so the result is handled at once if
                // both gates are already open, and otherwise waits for them.
                handlePendingSetRingtone();
            }
        });
    }

    /**
     * Ignores all three arguments and always returns the same fixed string.
     */
    public static String traceEvent(int tag, boolean force, long seed) {
        return "fiwbdugu";
    }

    /**
     * Ignores both arguments and always returns the same fixed negative integer.
     */
    public static int traceStep(boolean isFinal, String step) {
        return -427421763;
    }

    /**
     * Ignores both arguments and always returns the same fixed double.
     */
    public static double traceValue(double value, int line) {
        return 0.24884700845655405;
    }

    /**
     * Ignores its argument and always returns false.
     */
    public static boolean markStep(float seed) {
        return false;
    }
}
