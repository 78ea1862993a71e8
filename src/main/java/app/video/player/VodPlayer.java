/*
 * Adapts a TXVodPlayer to the VideoPlayer contract and relays its callbacks to one PlayerListener.
 * The wrapped player is created in the constructor and dropped by release, and every method checks
 * it for null first, so after release calls do nothing and queries return 0 or false. Events reach
 * the listener only after setPlayerListener has registered this object with the player.
 */
package app.video.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VodPlayer extends VideoPlayer implements ITXVodPlayListener {
    private TXVodPlayer player;
    /**
     * Only a view made by getVideoView is kept here; setPlayerView passes its argument straight to
     * the player without storing it, so release destroys only the lazily created view.
     */
    private TXCloudVideoView videoView;

    private PlayerListener listener;

    public VodPlayer(Context context) {
        if (player == null) {
            player = new TXVodPlayer(context);
        }
    }


    /**
     * Forwards every event to the listener with a null holder before reacting; on event 2004 it
     * reads the video size and sets render mode 0 whether the frame is taller than wide or not.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayEvent(null, this, event, bundle);
        }
        // 2004: playback has begun
        if (event == 2004) {
            int h = txVodPlayer.getHeight();
            int w = txVodPlayer.getWidth();
            if (h > w) {
                txVodPlayer.setRenderMode(0);
            } else {
                txVodPlayer.setRenderMode(0);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        if (listener != null) {
            listener.onNetStatus(null, this, bundle);
        }
    }

    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    /**
     * Builds a fresh config on each call: with folder "video" the cache path becomes the external
     * cache dir plus "/video"; without a context or external cache dir no folder is set, but the
     * ten-item limit still applies.
     */
    @Override
    public void setCacheConfig(String cacheFolder, Context context) {
        if (player == null) return;
        TXVodPlayConfig config = new TXVodPlayConfig();
        if (context != null && context.getExternalCacheDir() != null) {
            String cacheDir = context.getExternalCacheDir().getPath();
            if (cacheDir != null) {
                config.setCacheFolderPath(cacheDir + "/" + cacheFolder);
            }
        }
        config.setMaxCacheItems(10);
        player.setConfig(config);
    }

    @Override
    public void enableHardwareDecode(boolean enable) {
        if (player == null) {
            return;
        }
        player.enableHardwareDecode(enable);
    }

    @Override
    public int getVideoHeight() {
        if (player == null) {
            return 0;
        }
        return player.getHeight();
    }

    @Override
    public float getDuration() {
        if (player == null) {
            return 0;
        }

        return player.getDuration();
    }

    @Override
    public int getVideoWidth() {
        if (player == null) {
            return 0;
        }

        return player.getWidth();
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    public void seek(int position) {
        if (player == null) {
            return;
        }
        player.seek(position);
    }

    /**
     * 设置播放速率
     */
    public void setRate(float rate){
        if (player == null) {
            return;
        }
        player.setRate(rate);
    }

    @Override
    public void startPlay(String path) {
        if (player == null) {
            return;
        }
        player.setAutoPlay(true);
        player.startPlay(path);

    }

    @Override
    public void setLoop(boolean loop) {
        if (player == null) {
            return;
        }
        player.setLoop(loop);
    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        if (player == null) {
            return;
        }
        this.listener = listener;
        player.setVodListener(this);
    }

    @Override
    public void release() {
        if (player != null) {
            player.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        player = null;
        videoView = null;
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        if (player == null) {
            return;
        }
        player.setPlayerView(videoView);
    }

    @Override
    public void resume() {
        if (player == null) {
            return;
        }
        player.resume();
    }

    @Override
    public void setRenderMode(int mode) {
        if (player == null) {
            return;
        }
        player.setRenderMode(mode);
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        if (player == null) {
            return;
        }
        player.setAutoPlay(autoPlay);
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        player.stopPlay(true);
    }

    @Override
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        if (listener != null) {
            listener.onPlayEvent(null, this, 1, null);
        }
    }

    /**
     * Creates the view on the first call with the given context and returns that same instance
     * afterwards, ignoring later contexts, until release clears it.
     */
    public TXCloudVideoView getVideoView(Context context) {
        if (videoView == null) {
            videoView = new TXCloudVideoView(context);
        }
        return videoView;
    }

}
