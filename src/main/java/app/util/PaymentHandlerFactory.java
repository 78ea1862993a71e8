/*
 * Picks and builds the AdCallbacks implementation for one ad item by matching its channel string
 * against three names from StringDecoder, in order. A global enable check and a per-item validity
 * check both gate creation; when either fails or no name matches, null is returned, so callers
 * must handle null.
 */
package app.util;

import android.app.Activity;
import ByteStrings.StringDecoder;

import ad.reward.model.AdRequest;
import ad.reward.model.AdItem;
import ads.AdCallbacks;
import ads.reward.ChannelHandlerA;
import ads.reward.NativeAdAdapter;
import ads.reward.NativeAdPresenter;

public class PaymentHandlerFactory {
    /**
     *  创建广告处理器
     * 
     * @param channelConfig 包含广告渠道配置信息的对象,用于确定广告渠道类型。
     * @param adRequest 广告请求对象,包含广告请求的相关信息。
     * @param  activity 当前活动的上下文对象,用于处理广告展示等操作。
     * @return 根据广告渠道配置信息创建的处理器;
     *         未启用、配置无效或渠道不匹配时返回null。
     */
    public static AdCallbacks createHandler(AdItem channelConfig, AdRequest adRequest, Activity activity) {
        // Checked before the item, so when disabled the method returns null without reading
        // channelConfig at all.
        if (!ChannelChecks.isEnabled()) {
            return null;
        }

        if (ChannelChecks.isValid(channelConfig)) {
            getConstantKey(0.35106916221045126, false, -2994871098967095850L, "");
            // getChannel() is the receiver of equals, so it must be non-null once isValid passes;
            // the first matching name wins.
            if (channelConfig.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ChannelHandlerA(adRequest, channelConfig, activity);
            } else if (channelConfig.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdAdapter(adRequest, channelConfig, activity);
            } else if (channelConfig.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getConstantKey(0.26788156784619555, false, -3806608007266344177L, "gaipepstoy");
                return new NativeAdPresenter(adRequest, channelConfig, activity);
            }
        }
        getConstantValue(0.21590546044798187);
        return null;
    }

    public static double getConstantValue(double time) {
		return 0.3149132115837;
	}


	/**
	 * Ignores its arguments and returns a fixed value.
	 */
	public static long getConstantKey(double seed, boolean timeout, long base, String prefix) {
		return -1410162632223180379L;
	}

}
