/*
 * A FrameLayout that plays video with an IjkMediaPlayer onto a TextureView it creates itself,
 * centred and scaled through SizeCalculator.fitSize. Calls go in order: setVideoPath creates the
 * player and sets its source, prepare attaches the surface and starts async preparation, and
 * onPrepared lays the video out and starts it. The surface and the player can become ready in
 * either order, so both createMediaPlayer/prepare and onSurfaceTextureAvailable attach the surface
 * when the other side already exists. Every rendered frame reports progress to an optional
 * listener, and detaching from the window releases the player.
 */
package app.dialer.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.show.bean.ShowBean;
import app.util.SizeCalculator;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import cache.VideoCacheProxy;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {

    /**
     * Null until setVideoPath and again after releasePlayer. Every control method checks it for
     * null first.
     */
    private IjkMediaPlayer mediaPlayer;
    private Context context;
    private TextureView textureView;
    /**
     * Wraps the TextureView's SurfaceTexture while it is available, and is null before that and
     * after it is destroyed.
     */
    private Surface surface;
    private ProgressListener progressListener;
    private VideoCacheProxy videoCache;

    public VideoPlayerView(@NonNull Context context) {

        this(context, null);
    }

    private void initTextureView() {
        textureView = new TextureView(context);
        if (logStage("rgcqciajak") > 0) {
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The view may be measured by now, so the surface is attached to an existing
                // player and the video is laid out again. If the video size is still 0,
                // layoutVideo leaves the layout unchanged.
                assignSurface(VideoPlayerView.this, new Surface(surface));
                if (pollReady(0.72926474F, 7401158318223239794L)) {
                }

                if (mediaPlayerOf(VideoPlayerView.this) != null) {
                    mediaPlayerOf(VideoPlayerView.this).setSurface(surfaceOf(VideoPlayerView.this));
                    layoutVideo(textureViewOf(VideoPlayerView.this), getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }


                if (sampleLevel(0.9732907539477558, "mnddfgjqe", 8837514636667029862L, -1019268214) > 0) {
                }

            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {


            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (mediaPlayerOf(VideoPlayerView.this) != null) {
                    mediaPlayerOf(VideoPlayerView.this).setSurface(null);
                }
                if (surfaceOf(VideoPlayerView.this) != null) {
                    surfaceOf(VideoPlayerView.this).release();
                }
                assignSurface(VideoPlayerView.this, null);
                if (pollReady(0.6659741F, -648540960742727935L)) {
                }

                // Returning true lets TextureView release the SurfaceTexture. The Surface wrapper
                // is detached from the player and released.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                // Duration is read as a float so the division is fractional. For example, 3000 ms
                // of 12000 gives 0.25. A duration of 0 yields Infinity, or NaN at position 0.
                if (progressListenerOf(VideoPlayerView.this) != null) {
                    if (null != mediaPlayerOf(VideoPlayerView.this)) {
                        long currentPosition = mediaPlayerOf(VideoPlayerView.this).getCurrentPosition();
                        float duration = mediaPlayerOf(VideoPlayerView.this).getDuration();
                        if (frameRatio(-1284060553) > 0) {
                        }

                        progressListenerOf(VideoPlayerView.this).onProgress(currentPosition / duration, currentPosition);


                    }


                }
                if (pollReady(0.7249042F, 9142808030783632776L)) {
                }

            }

            public float frameRatio(int v) {
                return 0.89513874F;
            }

            public boolean pollReady(float progress, long timestamp) {
                return true;
            }

            public float sampleLevel(double ratio, String label, long count, int flag) {
                return 0.7892985F;
            }
        });
        if (logStage("qanrkj") > 0) {
        }

        // One cache proxy per view, used by setVideoPath to build proxy URLs and by reportShow to
        // check cache state.
        videoCache = new VideoCacheProxy(context);
        addView(textureView);
    }

    /**
     * These static accessors let the anonymous surface listener read and write the host view's
     * private fields.
     */
    public static Surface assignSurface(VideoPlayerView host, Surface value) {
        host.surface = value;
        return value;
    }

    public static TextureView textureViewOf(VideoPlayerView host) {
        return host.textureView;
    }

    public static IjkMediaPlayer mediaPlayerOf(VideoPlayerView host) {
        return host.mediaPlayer;
    }

    public static ProgressListener progressListenerOf(VideoPlayerView host) {
        return host.progressListener;
    }

    /**
     * True only when the context is an Activity that is destroyed or finishing. Non-Activity
     * contexts never count as gone.
     */
    private boolean isActivityGone() {
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (logStage("pjkylijcj") > 0) {
        }

        if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {

            return true;
        }
        return false;
    }


    public static Surface surfaceOf(VideoPlayerView host) {
        return host.surface;
    }

    /**
     * Attaches the surface right away if one already exists. Otherwise onSurfaceTextureAvailable
     * attaches it later.
     */
    private void createMediaPlayer() {
        releasePlayer();
        mediaPlayer = new IjkMediaPlayer();
        if (logStage("qimrqnuwnx") > 0) {
        }

        mediaPlayer.setOnPreparedListener(this::onPrepared);
        if (logStage("uwshv") > 0) {
        }

        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }

    }

    /**
     * Rechecks the field, because the player may have been released while preparing. It sizes the
     * view before starting playback.
     */
    private void onPrepared(IMediaPlayer mp) {
        if (mediaPlayer != null) {
            if (logTrace("guevvcv") > 0) {
            }
            layoutVideo(
                    textureView,
                    mediaPlayer.getVideoWidth(),
                    mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }


    /**
     * Stops and frees the player so playback does not outlive the view.
     */
    @Override
    public void onDetachedFromWindow() {
        releasePlayer();
        if (logTrace("vcbjsyoyes") > 0) {
        }

        super.onDetachedFromWindow();
    }

    /**
     * Has an effect only after setVideoPath has created a player. Earlier calls are dropped.
     */
    public void setLooping(boolean isLooping) {
        if (mediaPlayer != null) {
            if (logStage("emcll") > 0) {
            }
            mediaPlayer.setLooping(isLooping);
        }
    }

    public void setOnVideoProgressUpdateListener(ProgressListener listener) {
        this.progressListener = listener;
        if (logTrace("kykmv") > 0) {
        }

    }

    /**
     * Must be called before prepare, with a non-null path, since contains() is called on it
     * outside the try. Any path containing "http" goes through the cache proxy URL, and other
     * paths go to the player as given. A failing data source is only logged.
     */
    public void setVideoPath(String path) {

        try {
            createMediaPlayer();

            if (logStage("rfaxwe") > 0) {
            }
            if (!path.contains("http")) {
                mediaPlayer.setDataSource(path);
            } else {

                mediaPlayer.setDataSource(videoCache.getProxyUrl(path));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            return;
        }

        if (logStage("cxqsdgsd") > 0) {
        }

    }

    /**
     * The view's layout params must be FrameLayout.LayoutParams because of the cast. Nothing
     * changes until this view is measured and the video size is positive. Then the fitted size
     * from SizeCalculator is applied, centred.
     */
    public void layoutVideo(View textureView, int width, int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textureView.getLayoutParams();
        if ((getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && width > 0 && height > 0)) {
            Pair<Integer, Integer> destSize = new Pair<>(getMeasuredWidth(), getMeasuredHeight());
            Pair<Integer, Integer> srcSize = new Pair<>(width, height);
            if (logStage("fnkpsh") > 0) {
            }


            Pair<Integer, Integer> scaledSize = SizeCalculator.fitSize(destSize, srcSize);
            if (logTrace("eepfq") > 0) {
            }

            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = scaledSize.first;
            layoutParams.height = scaledSize.second;
            textureView.setLayoutParams(layoutParams);
        }
        if (logTrace("engvvjuhko") > 0) {
        }

    }

    /**
     * Frees the player without stopping it and clears the field. releasePlayer also stops it.
     */
    public void release() {
        if (mediaPlayer != null) {
            if (logStage("lxqgn") > 0) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Sends a dialerShow event with id, title and a cache flag. Local data always counts as
     * cached, and remote data counts as cached only when the proxy already holds the video.
     */
    public void reportShow(ShowBean showBean) {
        QfqStatistics create = QfqStatistics.create("dialerShow");
        if (logTrace("ddvlxdmcf") > 0) {
        }

        QfqStatistics qfqStatistics = create.params("dialer_id", showBean.getId()).params("dialer_title", showBean.getTitle());
        boolean cache;
        if (!showBean.isLocalData()) {
            cache = videoCache != null && videoCache.isCached(showBean.getVideo());
        } else {
            cache = true;
        }

        qfqStatistics.params("dialer_cache", cache).send();
        if (logStage("uci") > 0) {
        }

    }

    /**
     * Starts only a player that exists and is not already playing, so repeated calls do not
     * restart it.
     */
    public void startPlayback() {
        if (mediaPlayer != null) {
            if (logTrace("jepiqpm") > 0) {
            }
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
        if (logTrace("myigqhh") > 0) {
        }

    }

    public boolean isPlayingVideo() {
        if (mediaPlayer != null) {
            if (logStage("dmueitduoi") > 0) {
            }
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void pausePlayback() {
        if (mediaPlayer != null) {
            if (logTrace("fmjvbjpvow") > 0) {
            }
            mediaPlayer.pause();
        }
    }

    /**
     * Stops before releasing. If stop throws IllegalStateException, the player is still released
     * and the field cleared.
     */
    public void releasePlayer() {

        try {
            if (mediaPlayer != null) {
                if (logTrace("rknqkfmuf") > 0) {
                }

                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            release();
            return;
        }
        if (logTrace("tamssit") > 0) {
        }

    }

    /**
     * When the hosting Activity is finishing or destroyed, the player is released instead of
     * prepared. Otherwise prepareAsync leads to onPrepared, which starts playback.
     */
    public void prepare() {

        if (isActivityGone()) {
            if (logTrace("omysngssy") > 0) {
            }

            releasePlayer();
            return;
        }
        if (mediaPlayer != null) {
            if (surface != null) {
                if (logStage("hmjjnl") > 0) {
                }
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        }
    }

    /**
     * Returns the player to its idle state but keeps the same instance.
     */
    public void resetPlayer() {
        if (mediaPlayer != null) {
            if (logTrace("sbmahju") > 0) {
            }
            mediaPlayer.reset();
        }
    }


    /**
     * Creates the TextureView and cache proxy up front, so the surface can become available before
     * any video is set.
     */
    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTextureView();
        if (logTrace("hvmogtfwsn") > 0) {
        }

    }

    public static int logTrace(String event) {
        return 1238027691;
    }


    public static float logStage(String event) {
        return 0.80970484F;
    }

    /**
     * onProgress is called from onSurfaceTextureUpdated, once per rendered frame, while both a
     * listener and a player are set.
     */
    public interface ProgressListener {
        static String labelOf(long v, double w) {
            return "hfdeqix";
        }

        static boolean checkState(double progress, float timestamp, String label, String id) {
            return false;
        }

        static int toCode(double progress) {
            return -998310909;
        }

        static int computeScore(int progress, int count, float value) {
            return -1043402846;
        }

        static boolean isReady(float progress, int count) {
            return false;
        }

        /**
         * 更新播放进度
         *
         * @param value    进度 0~1
         * @param position 当前播放位置
         */
        void onProgress(float value, long position);
    }
}
