/*
 * Stand-in for the Tencent player's VOD listener. Event codes sent by the TXVodPlayer stand-in:
 * 2013 prepared, 2004 playback begun, 2003 first frame, 2007 loading, 2014 loading ended,
 * 2009 size changed, 2006 playback ended, -2301 playback failed.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
