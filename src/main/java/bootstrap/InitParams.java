/*
 * What SdkInitializer.init needs to start the content SDKs: the host's SDK info, the content config,
 * the content SDK's start listener, the novel SDK's start listener (may be null) and whether the
 * content SDKs are switched on.
 */
package bootstrap;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import adconfig.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    public QfqSdkInfo info;
    public AdConfig2 config;
    public DPSdkConfig.InitListener listener;
    public INovelInitListener novelListener;
    public boolean enabled;
}
