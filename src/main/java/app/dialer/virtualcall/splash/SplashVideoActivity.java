/*
 * Plays a bundled splash video once, on the first login success for the splash code, and then
 * hands off to login; later launches go straight to login. bindViews schedules setupSurface, which
 * creates the MediaPlayer and attaches it to the SurfaceView whenever the surface changes.
 * onLoginSuccess chooses between the video and login. prepareVideo loads the video into the player
 * and into a MediaMetadataRetriever for the same resource. Completion stores a preference flag and
 * starts login, after which onPause freezes the last frame in the cover image, and both shared
 * media objects are released in onDestroy.
 */
package app.dialer.virtualcall.splash;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app.dialer.R;

import java.io.IOException;

import app.ui.splash.SplashActivity;

import app.annotation.NonNull2;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashVideoActivity extends SplashActivity {

    /**
     * Created in setupSurface and set to null by releasePlayer, so getPlayer returns null once
     * onDestroy has run.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    private ImageView coverView;
    private SurfaceHolder surfaceHolder;

    /**
     * Exists only after prepareVideo got past prepare without an IOException; onPause and
     * releaseRetriever both skip it while it is null.
     */
    private MediaMetadataRetriever retriever;

    /**
     * Set only by onVideoCompleted; it gates the last-frame cover in onPause.
     */
    private boolean animPlayed;

    @Override
    public int getLayoutId() {
        return R.layout.layout_splash_activity;
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        surfaceView = findViewById(R.id.videoView);
        coverView = findViewById(R.id.iv_frame);

        // setupSurface is what creates mediaPlayer, so it has to have run before prepareVideo uses
        // the player.
        runOnUiThread(() -> setupSurface());

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoginSuccess() {
        // The video is chosen only when code equals splash and the stored first_show_splash_anim
        // value is not 1; a missing key reads as 0, so it holds until onVideoCompleted writes 1.
        if ("splash".equals(code)) {
            if (1 != QfqPreferencesUtil.getInt(getApplicationContext(), "first_show_splash_anim", 0)) {
                // prepareVideo is handed to QfqFunctionUtil.throttle under the key loadSplashAnim
                // with 1000L, and the early return leaves startLogin to onVideoCompleted.
                QfqFunctionUtil.throttle("loadSplashAnim", () -> prepareVideo(), 1000L);
                return;
            }
        }
        startLogin(true);
    }

    private void setupSurface() {
        surfaceHolder = surfaceView.getHolder();

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Every surface change attaches the player to this holder so the decoded frames
                // have a target.
                getPlayer(SplashVideoActivity.this).setDisplay(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });

        surfaceHolder.setKeepScreenOn(true);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public static MediaPlayer getPlayer(SplashVideoActivity activity) {
        return activity.mediaPlayer;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is released first, then the retriever; each release nulls its field, so a
        // second call does nothing.
        releasePlayer();

        releaseRetriever();
    }

    private void releaseRetriever() {
        if (null != retriever) {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            retriever = null;
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        if (null != retriever) {
            if (animPlayed) {//动画播放完才做
                String timeString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//获得视频时长

                if (!QfqStringUtil.isStringEmpty(timeString)) {
                    // Duration metadata is in milliseconds while getFrameAtTime takes
                    // microseconds, so 3000 becomes 3,000,000, the end of the clip; OPTION_CLOSEST
                    // then picks the frame nearest that time.
                    long time = Long.parseLong(timeString) * 1000;
                    Bitmap bitmap = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST);// 取得视频的帧
                    if (null != bitmap) {
                        // Showing the cover keeps the final frame on screen while the activity is
                        // paused.
                        coverView.setVisibility(View.VISIBLE);
                        ImageLoader.with(getApplicationContext()).load(bitmap).into(coverView);
                    }
                }
            }
        }
        super.onPause();
    }

    private void prepareVideo() {

        // The surface is made visible before loading so its holder can be created and passed to
        // the player in surfaceChanged.
        surfaceView.setVisibility(View.VISIBLE);

        mediaPlayer.setOnPreparedListener(mp -> startPlayback(mp));
        mediaPlayer.setOnCompletionListener(mp -> onVideoCompleted(mp));
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                startLogin(true);
                return true;
            }
        });
        String path = "android.resource://" + getPackageName() + "/2131623960";
        try {
            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse(path));
            // The scaling mode is set after setDataSource, where MediaPlayer accepts it; the video
            // fills the surface and whatever overflows is cropped.
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.prepare();

            // The retriever opens the same resource only after prepare succeeded, so a failure
            // leaves it null and onPause shows no cover.
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(getApplicationContext(), Uri.parse(path));
        } catch (IOException e) {
            e.printStackTrace();
            startLogin(true);
        }
    }

    private void onVideoCompleted(MediaPlayer mp) {
        // Marks the video as played so onPause can show the last frame, and stores 1 so that later
        // onLoginSuccess calls skip the video.
        animPlayed = true;

        QfqPreferencesUtil.putInt(getApplicationContext(), "first_show_splash_anim", 1);

        startLogin(true);
    }

    private void startPlayback(MediaPlayer mp) {
        // The surface is stretched to fill its parent, using FrameLayout parameters.
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(ll);

        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onSplashResult(boolean shouldJump) {
        // Only a jump hides the views: GONE removes the surface from layout while INVISIBLE keeps
        // the cover's space; the null checks cover a result that arrives before bindViews found
        // the views.
        if (shouldJump) {
            if (null != surfaceView) {
                surfaceView.setVisibility(View.GONE);
            }

            if (null != coverView) {
                coverView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
