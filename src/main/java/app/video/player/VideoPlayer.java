/*
 * Abstract playback contract that calling code can hold instead of a concrete player, covering
 * start, looping, autoplay, pause, resume, stop and release, plus decoding, caching, render mode
 * and size and duration queries. Events come back through a PlayerListener, and rendering is tied
 * to TXCloudVideoView.
 */
package app.video.player;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class VideoPlayer {

    public abstract boolean isPlaying();

    public abstract void setCacheConfig(String cacheFolder, Context context);

    public abstract void enableHardwareDecode(boolean enable);

    public abstract int getVideoHeight();

    public abstract float getDuration();

    public abstract int getVideoWidth();

    public abstract void startPlay(String path);

    public abstract void setLoop(boolean loop);

    public abstract void setPlayerListener(PlayerListener listener);

    public abstract void release();

    public abstract void setPlayerView(TXCloudVideoView videoView);

    public abstract void resume();

    public abstract void setRenderMode(int mode);

    public abstract void setAutoPlay(boolean autoPlay);

    public abstract void stop();
    public abstract void pause();
}
