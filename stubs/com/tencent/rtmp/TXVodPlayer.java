/*
 * Stand-in for the Tencent VOD player: hands playback on to android.media.MediaPlayer, draws onto
 * the TextureView inside the TXCloudVideoView it is given, and reports MediaPlayer's events to the
 * listener with the Tencent event codes (see ITXVodPlayListener). Render mode 0 fills the view
 * (cropping), 1 fits the whole frame inside it.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private static final int EVT_FIRST_FRAME = 2003;
    private static final int EVT_PLAY_BEGIN = 2004;
    private static final int EVT_PLAY_END = 2006;
    private static final int EVT_LOADING = 2007;
    private static final int EVT_SIZE_CHANGE = 2009;
    private static final int EVT_PREPARED = 2013;
    private static final int EVT_LOADING_END = 2014;
    private static final int ERR_PLAY_FAILED = -2301;

    private final Context context;
    private MediaPlayer player;
    private boolean prepared;
    private boolean begun;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private Surface surface;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean hardwareDecode;
    private float rate = 1f;
    private int renderMode;
    private int width;
    private int height;

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The config is kept but never read in this stub.
     */
    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    /**
     * This only records the flag; MediaPlayer chooses its own decoder, so unlike the Tencent
     * player it changes nothing.
     */
    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (player != null) {
            player.setLooping(loop);
        }
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
        layoutVideo();
    }

    public void setRate(float rate) {
        this.rate = rate;
        applyRate();
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
        TextureView textureView = textureView();
        if (textureView == null) {
            return;
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int w, int h) {
                attachSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                attachSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        if (textureView.isAvailable()) {
            attachSurface(new Surface(textureView.getSurfaceTexture()));
        }
    }

    public int startPlay(String url) {
        stopPlay(true);
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(context, Uri.parse(url));
        } catch (Exception e) {
            mp.release();
            player = null;
            sendEvent(ERR_PLAY_FAILED);
            return -1;
        }
        mp.setLooping(loop);
        if (surface != null) {
            mp.setSurface(surface);
        }
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                prepared = true;
                applyRate();
                sendEvent(EVT_PREPARED);
                if (autoPlay) {
                    p.start();
                    begun = true;
                    sendEvent(EVT_PLAY_BEGIN);
                }
            }
        });
        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer p, int w, int h) {
                width = w;
                height = h;
                layoutVideo();
                sendEvent(EVT_SIZE_CHANGE);
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer p, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    sendEvent(EVT_FIRST_FRAME);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    sendEvent(EVT_LOADING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    sendEvent(EVT_LOADING_END);
                }
                return false;
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                sendEvent(EVT_PLAY_END);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                sendEvent(ERR_PLAY_FAILED);
                return true;
            }
        });
        mp.prepareAsync();
        return 0;
    }

    /**
     * clearLastFrame is ignored here, while the Tencent player clears the view's last frame when
     * it is true.
     */
    public int stopPlay(boolean clearLastFrame) {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        begun = false;
        width = 0;
        height = 0;
        return 0;
    }

    public void pause() {
        if (player != null && prepared) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
            // Only the first start of a source reports playback begun, as after autoPlay.
            if (!begun) {
                begun = true;
                sendEvent(EVT_PLAY_BEGIN);
            }
        }
    }

    public void seek(int seconds) {
        if (player != null && prepared) {
            player.seekTo(seconds * 1000);
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public float getDuration() {
        return player != null && prepared ? player.getDuration() / 1000f : 0f;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private void sendEvent(int event) {
        if (listener != null) {
            // Every event carries an empty Bundle, where the Tencent player fills it with event
            // details such as a description.
            listener.onPlayEvent(this, event, new Bundle());
        }
    }

    private void attachSurface(Surface newSurface) {
        surface = newSurface;
        if (player != null) {
            player.setSurface(newSurface);
        }
        layoutVideo();
    }

    private void applyRate() {
        if (player != null && prepared) {
            try {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(rate));
            } catch (RuntimeException ignored) {
                // rate not supported for this source
            }
        }
    }

    private TextureView textureView() {
        if (playerView == null) {
            return null;
        }
        for (int i = 0; i < playerView.getChildCount(); i++) {
            View child = playerView.getChildAt(i);
            if (child instanceof TextureView) {
                return (TextureView) child;
            }
        }
        return null;
    }

    // Sizes the TextureView inside the player view for the video size and render mode, centred.
    private void layoutVideo() {
        TextureView textureView = textureView();
        int viewW = playerView == null ? 0 : playerView.getWidth();
        int viewH = playerView == null ? 0 : playerView.getHeight();
        if (textureView == null || width <= 0 || height <= 0 || viewW <= 0 || viewH <= 0) {
            return;
        }
        float scaleW = (float) viewW / width;
        float scaleH = (float) viewH / height;
        float scale = renderMode == 0 ? Math.max(scaleW, scaleH) : Math.min(scaleW, scaleH);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.round(width * scale), Math.round(height * scale), Gravity.CENTER);
        textureView.setLayoutParams(params);
    }
}
