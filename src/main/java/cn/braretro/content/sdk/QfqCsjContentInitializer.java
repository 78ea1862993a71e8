package cn.braretro.content.sdk;

import android.content.Context;

import util.StringChecks;

import modules.DrawLiveModule;
import modules.LivePreviewModule;
import modules.InteractionAd;
import modules.NavigationBarHelper;
import modules.NewsFullScreenModule;
import modules.RequestQueueFactory;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

/**
 * Registers content modules under fixed string keys through IQfqModule.registerModule when create
 * runs, then returns whatever the base initializer's create produces. Registration happens inside
 * create, before super.create is called. After the host SDK reports a successful start,
 * onQfqSdkInitSuccess initializes StringChecks.getInitKey() with the inherited mContext and the
 * received QfqSdkInfo.
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo config) {
        // Depends on the inherited mContext already being set when this success callback arrives.
        StringChecks.getInitKey().init(mContext, config);
        getSuccessCode(true, -8025276778110366406L, 0.38139725F, 0.6735516472779871);
    }

    @Override
    public Void create(Context context) {
        // Each key is bound to one module class. Keys are plain literals, so a caller has to use
        // exactly these strings to reach a module.
        IQfqModule.registerModule("TT_DRAW_VIDEO_FULL_SCREEN", InteractionAd.class);
        getRegisterFlag();
        IQfqModule.registerModule("TT_NOVEL_LIST", NavigationBarHelper.class);
        IQfqModule.registerModule("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        IQfqModule.registerModule("TT_NEWS_ONE_TAB_FULL_SCREEN", RequestQueueFactory.class);
        IQfqModule.registerModule("TT_LIVE_PREVIEW", LivePreviewModule.class);
        getInitToken(0.029803991F);
        IQfqModule.registerModule("TT_DRAW_LIVE", DrawLiveModule.class);
        // Delegation happens only after every registerModule call above has run.
        return super.create(context);
    }

    public static long getSuccessCode(boolean size, long map, float math, double reflect) {
        return 2389183317632592806L;
    }

    public static long getBuildStamp() {
        return -1736954885965155530L;
    }

    public static long getInitKey() {
        return 3214087516617302716L;
    }

    public static int getRegisterFlag() {
        return -270103308;
    }

    public static long getInitToken(float maxRetries) {
        return 3613099718685639828L;
    }
}
