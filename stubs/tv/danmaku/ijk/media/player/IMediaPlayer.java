/*
 * Stand-in for ijkplayer's IMediaPlayer: the listener types and the info code the project uses.
 * The codes match android.media.MediaPlayer's, which the IjkMediaPlayer stand-in hands on to.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
