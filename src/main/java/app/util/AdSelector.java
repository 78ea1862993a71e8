/*
 * Picks the ad network channel and ad unit ID to use for an ad request, reading the remote ad
 * configuration held by AdSdkManager. getAd is the main entry: it tries a fixed bidding ID, then a
 * switch-to platform, then the settings of the matching position (united-unit IDs or a weighted
 * channel draw), and finally the type-level priority list. A channel is chosen either by walking a
 * stored newPriority sequence or by a weighted random draw, and that channel's ID field, which may
 * hold several IDs, is narrowed by pickIdFromList using a stored request index. Counters kept in
 * ExpiryStore and MMKV make results depend on earlier calls.
 */
package app.util;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigHolder;
import ad.reward.model.AdItem;
import ByteStrings.StringDecoder;
import adsdk.AdSdkManager;

public class AdSelector {
    /**
     * Finds the first platform entry whose channel equals sdkName and builds an AdItem for adType
     * from that platform's ID field for the type (narrowed by pickIdFromList) and its render type.
     * Returns null when no platform matches or when adType is not one of 0, 1, 2, 3, 4, 5 or 7
     * (for example 6). The ad config is dereferenced directly, so it must already be loaded.
     */
    private static AdItem buildChannelAd(String sdkName, int adType) {
        // 根据SDK名称从广告配置中查找平台信息
        // 通过channel字段匹配SDK名称找到对应的配置信息
        List<AdConfigHolder.PlatformBean> platform = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdConfigHolder.PlatformBean platformBean = null;
        // A null or empty platform list leaves platformBean null, so the method returns null.
        if (platform != null && platform.size() > 0) {
            for (AdConfigHolder.PlatformBean platformBean1 : platform) {
                if (platformBean1.getChannel().equals(sdkName)) {
                    platformBean = platformBean1;
                    // The first matching entry wins; later entries with the same channel are
                    // ignored.
                    break;
                }
            }
        }
        AdItem adItem = null;
        
        // 检查是否成功找到对应的平台配置
        if (platformBean != null) {
            switch (adType) {
                case 0:
                {
                    // 信息流广告：使用信息流配置和渲染类型
                    String feed = pickIdFromList(sdkName, platformBean.getFeed(), adType);
                    // The AdItem is created even when pickIdFromList returns null for a blank feed
                    // field, so a non-null item may carry a null ID; the other cases behave the
                    // same way.
                    adItem = new AdItem(feed, sdkName, platformBean.getFeedRenderType());
                    break;
                }
                case 4:
                    // 激励视频广告：使用激励视频配置和渲染类型
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getReward(), adType), sdkName, platformBean.getRewardRenderType());
                    break;
                case 2:
                    // Banner广告：使用Banner配置和渲染类型
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getBanner(), adType), sdkName, platformBean.getBannerRenderType());
                    break;
                case 7:
                    // 插屏全屏广告：使用插屏全屏配置和渲染类型
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getInteractionfull(), adType), sdkName, platformBean.getInteractionfullRenderType());
                    break;
                case 3:
                    // 插屏广告：使用插屏配置和渲染类型
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getInteraction(), adType), sdkName, platformBean.getInteractionRenderType());
                    break;
                case 1:
                    // 开屏广告：使用开屏配置和渲染类型
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getSplash(), adType), sdkName, platformBean.getSplashRenderType());
                    break;
                case 5:
                {
                    // 全屏广告：使用全屏配置和渲染类型
                    String fullscreen = pickIdFromList(sdkName, platformBean.getFullscreen(), adType);
                    adItem = new AdItem(fullscreen, sdkName, platformBean.getFullscreenRenderType());
                    break;
                }

            }
        }
        return adItem;
    }
    /**
     * 优先级加载广告
     */
    private static AdItem loadPriorityAd(int adType) {
        // Looks up the priority entry for adType, then prefers the next channel from the stored
        // newPriority sequence and falls back to a weighted random draw over the entry's channel
        // weights.
        AdConfigHolder.PriorityBean curr = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdItem adItem = null;
        if (curr != null) {
            // The storage key is a decoded prefix followed by adType, so each ad type walks its
            // own sequence counter independently.
            String newPriorityChannel = getNewPriorityChannel(curr, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            String sid = newPriorityChannel;
            // A null here means there is no newPriority array, the stored counter has reached its
            // end, or the entry's type code is not mapped by getChannelNameByType.
            if (sid == null) {
                sid = pickWeightedKey(buildWeightMap(curr));
            }
            // An empty or null channel produces no ad, so the method returns null.
            if (sid != null && !sid.equals("")) {
                adItem = buildChannelAd(sid, adType);
            }
        }
        return adItem;
    }

    /**
     * Only types 5 and 4 are counted; any other type returns without writing. The current value is
     * read through getShowCount and written back to the default MMKV instance under the same key.
     */
    public static void incrementShowCount(int type) {
        if (type != 5 && type != 4) {
            return;
        }
        
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        
        int count = getShowCount(type);
        // A missing key reads as MMKV's default of 0, so the first call stores 1. A negative
        // stored value is written back unchanged, so such a counter never advances.
        if (count >= 0) {
            count++;
        }
        
        MMKV.defaultMMKV().encode(key, count);
    }
    /**
     * Returns -1 for types other than 5 and 4 without touching storage. The key must stay
     * identical to the one built in incrementShowCount, or the two would count separately.
     */
    public static int getShowCount(int type) {
        if (type != 5 && type != 4) {
            return -1;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 根据多优化广告位配置和广告类型构建广告
     */
    private static AdItem buildPositionAd(AdConfigHolder.PositionBean positionBean, int adType) {
        // With a priority2020 config the channel is drawn by weight and its ID comes from the
        // position's own per-channel fields. Without one, the position's channel fields are
        // ignored and loadPriorityAd uses the type-level config instead. Module fields are copied
        // afterwards in both cases.
        String sid;
        String channel;
        AdItem adItem;
        int channelStyle = 0;

        adItem = null;
        // 检查是否配置了多优化广告
        if (positionBean.getPriority2020() != null) {
            channel = pickWeightedKey(buildWeightMap(positionBean.getPriority2020()));
            if (channel != null) {
                // Each branch compares against a channel name produced by StringDecoder; a drawn
                // channel that matches no branch leaves sid null.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sid = pickIdFromList(channel, positionBean.getCsj(), adType);
                    channelStyle = positionBean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sid = pickIdFromList(channel, positionBean.getGdt(), adType);
                    channelStyle = positionBean.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelStyle = positionBean.getOfficialRenderType();
                    sid = pickIdFromList(channel, positionBean.getOfficial(), adType);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelStyle = positionBean.getKsRenderType();
                    sid = pickIdFromList(channel, positionBean.getKs(), adType);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelStyle = positionBean.getOwRenderType();
                    sid = pickIdFromList(channel, positionBean.getOw(), adType);
                } else {
                    sid = null;
                }
            } else {
                sid = null;
            }
            // For the two channel names checked here the item is built from the position values
            // even if sid is null. For any other channel a null sid falls back to buildChannelAd,
            // which uses the platform-level config for that channel.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adItem = new AdItem(sid, channel, channelStyle);
            } else if (sid == null) {
                adItem = buildChannelAd(channel, adType);
            } else {
                adItem = new AdItem(sid, channel, channelStyle);
            }
        } else {
            // 如果没有配置多优化广告，则使用传统优先级广告逻辑
            adItem = loadPriorityAd(adType);
        }

        // 处理广告模块、标记和标签配置
        if (!StringUtils2.isBlank(positionBean.getBoardName()) && adItem != null) {
            if (!StringUtils2.isBlank(positionBean.getBoardName())) {
                adItem.setAdModuleName(positionBean.getBoardName());
            }
            if (!StringUtils2.isBlank(positionBean.getBoardToken())) {
                adItem.setAdModule(positionBean.getBoardToken());
            }
            if (!StringUtils2.isBlank(positionBean.getDesc())) {
                adItem.setDesc(positionBean.getDesc());
            }
        }
        
        return adItem;
    }
    
    public static AdItem loadSwitchAd(int adType) {
        // The channel used here is a fixed name produced by StringDecoder, and the same name
        // selects the platform entry below.
        String sdkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        
        // Unlike buildChannelAd, a null config is tolerated here and simply yields a null result.
        AdConfigHolder.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        
        // 检查广告配置中是否有对应的平台
        AdConfigHolder.PlatformBean platformBean = null;
        if (adConfig != null) {
            List<AdConfigHolder.PlatformBean> platforms = adConfig.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfigHolder.PlatformBean platform : platforms) {
                    // Calling equals on the decoded constant means a platform entry with a null
                    // channel is skipped instead of being dereferenced.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        platformBean = platform;
                        break;
                    }
                }
            }
        }

        // 根据广告类型构建对应的广告
        AdItem adItem = null;
        if (platformBean != null) {
            // Type codes map to the same platform fields as in buildChannelAd; an unlisted type
            // such as 6 leaves adItem null.
            switch (adType) {
                case 0:
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getFeed(), adType), sdkName, platformBean.getFeedRenderType());
                    break;
                case 1:
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getSplash(), adType), sdkName, platformBean.getSplashRenderType());
                    break;
                case 2:
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getBanner(), adType), sdkName, platformBean.getBannerRenderType());
                    break;
                case 3:
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getInteraction(), adType), sdkName, platformBean.getInteractionRenderType());
                    break;
                case 4:
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getReward(), adType), sdkName, platformBean.getRewardRenderType());
                    break;
                case 7:
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getInteractionfull(), adType), sdkName, platformBean.getInteractionfullRenderType());
                    break;
                case 5:
                    adItem = new AdItem(pickIdFromList(sdkName, platformBean.getFullscreen(), adType), sdkName, platformBean.getFullscreenRenderType());
                    break;
            }
        }
        
        if (adItem != null) {
            // The source tag is set only on a built item; getAd sets a source again on the
            // returned item.
            adItem.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return adItem;
    }

    private static boolean isAdTypeEnabled(int adType, AdConfigHolder.UnitedEnable cfg) {
        // A type counts as enabled only when its flag is strictly positive, so 0 and negative
        // values both disable it. Types outside the switch return false.
        boolean enabled = false;
        switch (adType) {
            case 0:
                enabled = cfg.getFeedEnable() > 0;
                break;
            case 1:
                enabled = cfg.getSplashEnable() > 0;
                break;
            case 2:
                enabled = cfg.getBannerEnable() > 0;
                break;
            case 3:
                enabled = cfg.getInteractionEnable() > 0;
                break;
            case 4:
                enabled = cfg.getRewardEnable() > 0;
                break;
            case 7:
                enabled = cfg.getInteractionfullEnable() > 0;
                break;
            case 5:
                enabled = cfg.getFullscreenEnable() > 0;
                break;
        }
        return enabled;
    }

    /**
     * 读取指定渠道当前应使用的 ID 下标
     */
    private static int readRequestIndex(String code, int adType) {
        // A blank channel code returns index 0, the first ID, without reading storage.
        if (StringUtils2.isBlank(code)) return 0;
        
        // The key joins a decoded prefix, the channel code and the ad type, so each channel and
        // type pair keeps its own index. This class only reads the index.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + adType;
        return ExpiryStore.decodeInt2(key);
    }

    /**
     * 从优先级配置列表中查找指定类型的配置
     * @param priorityList 优先级配置列表
     * @param adType 广告类型
     * @return 匹配的优先级配置，如果未找到则返回null
     */
    private static AdConfigHolder.PriorityBean findPriorityByType(List<AdConfigHolder.PriorityBean> priorityList, int adType) {
        // Returns the first entry whose type equals adType, or null for a null or empty list or no
        // match.
        AdConfigHolder.PriorityBean curr = null;
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigHolder.PriorityBean bean : priorityList) {
                if (bean.getType() == adType) {
                    curr = bean;
                    break;
                }
            }
        }
        return curr;
    }

    /**
     * 根据指定的广告位 code 获取广告
     * @param code 广告位代码
     * @return 广告实体
     */
    public static AdItem getPositionAd(String code, int adType) {
        // Only type 0 is served; any other adType returns null before the config is read.
        if (adType != 0){
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigHolder.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (positionBean != null) {
            // The position's own type must also be 0, or no ad is returned.
            if (positionBean.getType() != 0) {
                return null;
            }
            // The source is a fixed name produced by StringDecoder; buildTopUnitAd returns null
            // when the position has no ID for that source.
            return buildTopUnitAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static String pickWeightedKey(Map<String, String> weightMap) {
        // 根据优先级配置随机选择其中一个渠道
        // 通过weight字段决定各渠道被选中的概率
        String selectedChannel = null;
        // Each key is expanded into w + 1 copies of itself and one copy is chosen uniformly.
        // Example: {a: "2", b: "0"} gives [a, a, a, b], so a is picked with 3/4 odds and b with
        // 1/4; a zero weight still gets one slot. An empty map returns null, and the map itself
        // must not be null.
        if (weightMap.size() > 0) {
            // 初始化渠道列表
            List<String> channels;
            channels = new ArrayList<>();
            // 构建带权重的候选列表
            Set<String> sets = weightMap.keySet();
            for (String ch : sets) {
                String weight = weightMap.get(ch);
                // A null weight throws NullPointerException here, and a non-numeric one throws
                // NumberFormatException on the next line.
                Objects.requireNonNull(weight);
                int w = Integer.parseInt(weight);
                // The inclusive bound adds one extra slot per key. A negative weight adds none,
                // and if every weight is negative the list is empty and nextInt(0) throws
                // IllegalArgumentException.
                for (int i = 0; i <= w; i++) {
                    channels.add(ch);
                }
            }
            // 使用随机数在带权重的候选列表中选择一个渠道
            // 这样可以确保权重较高的渠道有更大概率被选中
            Random random = new Random();
            int index = random.nextInt(channels.size());
            selectedChannel = channels.get(index);

        }
        return selectedChannel;
    }

    /**
     * 根据广告类型从指定渠道的平台配置中构建广告
     * @param adType 广告类型
     * @param source 渠道
     */
    public static AdItem buildUnitedEnableAd(int adType, String source) {
        // Finds the platform whose channel equals source and builds an item from that platform's
        // raw field for adType. pickIdFromList is not applied, so a field holding several IDs is
        // passed whole, and the render type is always 0. A blank field, a missing platform or an
        // unlisted type gives null.
        AdConfigHolder.PlatformBean platformBean = null;
        AdConfigHolder.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigHolder.PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (p.getChannel().equals(source)) {
                        platformBean = p;
                        break;
                    }
                }
            }
        }
        AdItem adItem = null;
        if (platformBean != null) {
            if (adType == 0) {
                if (!StringUtils2.isBlank(platformBean.getFeed())) {
                    adItem = new AdItem(platformBean.getFeed(), source, 0);
                }
            }
            else if (adType == 1) {
                if (!StringUtils2.isBlank(platformBean.getSplash())) {
                    adItem = new AdItem(platformBean.getSplash(), source, 0);
                }
            }
            else if (adType == 2) {
                if (!StringUtils2.isBlank(platformBean.getBanner())) {
                    adItem = new AdItem(platformBean.getBanner(), source, 0);
                }
            }
            else if (adType == 3) {
                if (!StringUtils2.isBlank(platformBean.getInteraction())) {
                    adItem = new AdItem(platformBean.getInteraction(), source, 0);
                }
            }
            else if (adType == 4) {
                if (!StringUtils2.isBlank(platformBean.getReward())) {
                    adItem = new AdItem(platformBean.getReward(), source, 0);
                }
            }
            else if (adType == 7) {
                if (!StringUtils2.isBlank(platformBean.getInteractionfull())) {
                    adItem = new AdItem(platformBean.getInteractionfull(), source, 0);
                }
            }
            else if (adType == 5) {
                if (!StringUtils2.isBlank(platformBean.getFullscreen())) {
                    adItem = new AdItem(platformBean.getFullscreen(), source, 0);
                }
            }
        }
        return adItem;
    }

    public static int getStyleRate(String code, String channel) {
        int styleRate = 0;
        // The ad config is dereferenced directly, so it must be loaded before this is called; an
        // unknown code returns 0.
        AdConfigHolder.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (positionBean != null) {
            // Each branch reads the style and rate fields of the matching channel from the
            // position's originalities; an unmatched or null channel keeps the default of 0.
            if (channel != null) {
                int style = 0;
                int r = 0;
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getCsjStyle();
                    r = positionBean.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getGdtStyle();
                    r = positionBean.getOriginalities().getGdt();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getDkStyle();
                    r = positionBean.getOriginalities().getDk();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getOfficialStyle();
                    r = positionBean.getOriginalities().getOfficial();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getToStyle();
                    r = positionBean.getOriginalities().getTo();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getKsStyle();
                    r = positionBean.getOriginalities().getKs();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getOwStyle();
                    r = positionBean.getOriginalities().getOw();
                }

                if (r > 0) {
                    // The product is cast to an int from 0 to 99, so a rate r succeeds with r
                    // percent odds. Example: r = 30 returns the style when the draw is 0 to 29,
                    // and any r of 100 or more always returns it.
                    int random = (int) (Math.random() * 100);
                    // 按概率决定是否使用样式
                    if (r > random) {
                        styleRate = style;
                    }
                }
            }
        }
        return styleRate;
    }

    /**
     * 通过渠道名称获取渠道id
     * @param channel 渠道名称
     * @return 渠道id
     */
    public static String getChannelId(String channel) {
        String channelId = null;
        // Returns null when the config or its platform list is absent; otherwise the first
        // platform with a matching channel supplies the ID, and null means no match.
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null) {
            return channelId;
        }
        if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigHolder.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    channelId = platformBean.getId();
                    break;
                }
            }
        }
        return channelId;
    }
    /**
     * 从渠道列表中随机选择一个渠道
     * @param curr 渠道列表
     * @return 渠道名称
     */
    private static String pickRandomItem(List<String> curr) {
        // The list must not be empty, because nextInt(0) would throw; pickRandomChannel checks
        // this first.
        if (curr.size() == 1) { // 只有一个可以加载就返回，不再走随机
            return curr.get(0);
        }
        Random random = new Random();
        int index = random.nextInt(curr.size());
        String sdkName = null;
        if (index < curr.size()) {
            sdkName = curr.get(index);
        }
        return sdkName;
    }

    /**
     * 随机挑选一个可用的其他渠道
     * @param exclude 需要排除的渠道
     * @return 随机渠道
     */
    public static String pickRandomChannel(String exclude) {
        // A blank exclude returns null even though other channels may exist.
        if (StringUtils2.isBlank(exclude)) return null;
        List<String> curr = getChannelList(exclude);
        if (curr.size() == 0) return null;
        return pickRandomItem(curr);
    }

    /**
     * 收集除指定渠道外的可选渠道
     * @param exclude 需要排除的渠道
     * @return 渠道列表
     */
    private static List<String> getChannelList(String exclude) {
        // Candidates keep the order of the platform list. Only the three channel names produced by
        // StringDecoder are accepted, and duplicated platform entries are added once per entry,
        // which raises their odds in pickRandomItem.
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigHolder.PlatformBean platformBean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (platformBean.getChannel().equals(exclude)) {
                        continue;
                    }
                    if (platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channels.add(platformBean.getChannel());
                    }
                }
            }
        }
        return channels;
    }

    public static AdItem buildTopUnitAd(AdConfigHolder.PositionBean p, String source) {
        // The source selects between the position's two united-unit ID fields; any other source
        // leaves sid null and the result null.
        if (StringUtils2.isBlank(source)) {
            return null;
        }
        String sid = null;
        if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = p.getTop_un();
        } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = p.getCsj_un();
        }
        AdItem adItem = null;
        // Unlike buildPositionAd, each module field here is copied on its own, without requiring a
        // board name.
        if (!StringUtils2.isBlank(sid)) {
            adItem = new AdItem(sid, source, 0);
            // 不为空则添加广告模块
            if (!StringUtils2.isBlank(p.getBoardName())) {
                adItem.setAdModuleName(p.getBoardName());
            }
            // 不为空则添加标签
            if (!StringUtils2.isBlank(p.getBoardToken())) {
                adItem.setAdModule(p.getBoardToken());
            }
            // 不为空则添加描述
            if (!StringUtils2.isBlank(p.getDesc())) {
                adItem.setDesc(p.getDesc());
            }
        }
        return adItem;
    }

    /**
     * 根据优先级配置构建渠道权重Map
     */
    private static HashMap<String, String> buildWeightMap(AdConfigHolder.PriorityBean curr) {
        // Builds a channel-to-weight map in one of two modes. If any channel value is positive,
        // only positive channels are included, each weighted by its own value. Example: csj = 5,
        // gdt = 0, ks = 2 with the rest 0 gives two entries weighted "5" and "2", so
        // pickWeightedKey picks csj with 6/9 and ks with 3/9 odds. Otherwise every channel with a
        // non-negative value gets a weight produced by StringDecoder, and negative values leave it
        // out. If all values are negative the map is empty.
        HashMap<String, String> weightMap = new HashMap<>();
        boolean newRequest = false;
        if (curr.getCsj() > 0 || curr.getGdt() > 0 || curr.getDk() > 0 || curr.getOfficial() > 0 || curr.getTo() > 0 || curr.getKs()>0||curr.getOw()>0) {
            newRequest = true;
        }
        // In this mode no value is above zero, so the check of zero or more admits exactly the
        // channels set to 0.
        if (!newRequest) {
            if (curr.getCsj() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (curr.getGdt() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (curr.getDk() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (curr.getOfficial() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (curr.getTo() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (curr.getKs() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (curr.getOw() >= 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // Weights are stored as decimal strings because pickWeightedKey parses them back with
            // Integer.parseInt.
            if (curr.getCsj() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + curr.getCsj());
            }
            if (curr.getGdt() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + curr.getGdt());
            }
            if (curr.getDk() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + curr.getDk());
            }
            if (curr.getOfficial() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + curr.getOfficial());
            }
            if (curr.getTo() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + curr.getTo());
            }
            if (curr.getKs() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + curr.getKs());
            }
            if (curr.getOw() > 0) {
                weightMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + curr.getOw());
            }

        }
        return weightMap;
    }

    /**
     * 从 newPriority 数组中按当前下标取出渠道，并将下标+1存储到本地
     * @param curr 优先级广告
     * @param key  存储key
     * @return 当前要使用的广告渠道
     */
    private static String getNewPriorityChannel(AdConfigHolder.PriorityBean curr, String key) {
        // Reads the stored index, maps newPriority[index] to a channel and stores index + 1, so
        // successive calls walk the array once. Example: [2, 1] returns the type 2 channel, then
        // the type 1 channel, and from the third call the index 2 is no longer below the length,
        // so null is returned and nothing is written. The index advances even when a type code
        // maps to null.
        String sid = null;
        if (curr.getNewPriority() != null && curr.getNewPriority().length > 0) {
            int len = curr.getNewPriority().length;
            int cur = ExpiryStore.decodeInt2(key);
            if (cur < len) {
                sid = getChannelNameByType(curr.getNewPriority()[cur]);
                ExpiryStore.encodeInt(key, cur + 1);
            }
        }
        return sid;
    }

    /**
     * 从广告位列表中查找指定代码的广告位配置
     * @param positionList 广告位列表
     * @param code 广告位代码
     * @return 查找到的广告位配置，如果未找到则返回null
     */
    private static AdConfigHolder.PositionBean findPositionByCode(List<AdConfigHolder.PositionBean> positionList, String code) {
        AdConfigHolder.PositionBean positionBean = null;
        // Returns the first position whose code equals code, or null for a null or empty list or
        // no match.
        if (positionList != null && positionList.size() > 0) {
            for (AdConfigHolder.PositionBean p : positionList) {
                if (p.getCode().equals(code)) {
                    positionBean = p;
                    break;
                }
            }
        }
        return positionBean;
    }

    /**
     * 获取应该展示的广告
     * @param code 广告位代码
     * @param adType 广告类型
     * @return 广告实体
     */
    public static AdItem getAd(String code, int adType) {


        // 优先使用固定配置的广告
        AdItem adItem = getFixedAd(adType);
        // When bidding info exists, types 1 and 4 return the fixed ID at once, before the ad
        // config is checked.
        if (adItem != null) {
            return adItem;
        }
        AdConfigHolder.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Without a loaded config every remaining path returns null.
        if (adConfig == null) {
            return null;
        }

        AdItem switchAd = null;
        // When switchTo is 1, every type is first routed to the switch platform; a null result
        // there falls through to the position logic below.
        if (adConfig.getSwitchTo() == 1) {
            switchAd = loadSwitchAd(adType);
            if (switchAd != null) {
                switchAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return switchAd;
            }
        }
        AdConfigHolder.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        AdItem ad = null; // 最终返回的广告
        if (positionBean != null) {
            // The top_un flag is checked before csj_un. If an enabled flag's ID is blank,
            // buildTopUnitAd returns null and this branch tries nothing else.
            if (positionBean.getTop_unEnable() > 0) {
                // 优先尝试使用顶牛广告
                ad = buildTopUnitAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                ad = buildTopUnitAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 根据广告位配置，尝试使用某个渠道的广告
                ad = buildPositionAd(positionBean, adType);
            }
        } else {
            // 先找旧的顶牛类型
            ad = null;
            // Without a matching position, the global united-enable settings are checked.
            // csj_unEnable is considered only when the top_unEnable object is absent, even if that
            // object disables this type.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigHolder.UnitedEnable ue = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isAdTypeEnabled(adType, ue)) {
                    ad = buildUnitedEnableAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigHolder.UnitedEnable ue = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isAdTypeEnabled(adType, ue)) {
                    ad = buildUnitedEnableAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Only when no united-unit ad was built does the type-level priority config decide.
            if (ad == null) {
                ad = loadPriorityAd(adType);
            }
        }
        return ad;
    }

    /**
     * 专门获取指定渠道的广告
     * @param code 广告位代码
     * @param sdk 渠道
     * @param adType 广告类型
     * @return 广告实体
     */
    public static AdItem loadAd(String code, String sdk, int adType) {
        // The ad config is dereferenced directly, so it must be loaded. A known position code uses
        // that position's per-channel fields; otherwise the platform-level fields for sdk are
        // used.
        AdConfigHolder.PositionBean cfg = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        AdItem adItem = cfg != null ? buildPositionChannelAd(cfg, sdk, adType) : buildChannelAd(sdk, adType);
        return adItem;
    }

    /**
     * 根据 newPriority 中的类型值获取渠道名称
     */
    private static String getChannelNameByType(int type) {
        // Maps the type codes 1, 2, 3, 4, 5, 8 and 10 to channel names produced by StringDecoder.
        // Any other code returns null, and getNewPriorityChannel then returns null for that call.
        String channel;
        switch (type) {
            case 1:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                channel = null;
                break;
        }
        return channel;
    }

    /**
     * 根据多优化广告位配置和广告类型构建指定渠道的广告
     */
    private static AdItem buildPositionChannelAd(AdConfigHolder.PositionBean positionBean, String channel, int adType) {
        // Unlike buildPositionAd, a null sid is not resolved through the platform config, so an
        // unmatched channel or a blank field returns null. The channel must be non-null, since
        // equals is called on it.
        String sid = null;
        int channelStyle = 0;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = pickIdFromList(channel, positionBean.getCsj(), adType);
            channelStyle = positionBean.getCsjRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = pickIdFromList(channel, positionBean.getGdt(), adType);
            channelStyle = positionBean.getGdtRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = pickIdFromList(channel, positionBean.getDk(), adType);
            // This channel has no position-level render type, so 0 is used.
            channelStyle = 0;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = pickIdFromList(channel, positionBean.getOfficial(), adType);
            channelStyle = positionBean.getOfficialRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = pickIdFromList(channel, positionBean.getKs(), adType);
            channelStyle = positionBean.getKsRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sid = pickIdFromList(channel, positionBean.getOw(), adType);
            channelStyle = positionBean.getOwRenderType();
        }
        AdItem adItem = null;
        if (sid != null) {
            adItem = new AdItem(sid, channel, channelStyle);
            if (!StringUtils2.isBlank(positionBean.getBoardName())) {
                adItem.setAdModuleName(positionBean.getBoardName());
            }
            if (!StringUtils2.isBlank(positionBean.getBoardToken())) {
                adItem.setAdModule(positionBean.getBoardToken());
            }
            if (!StringUtils2.isBlank(positionBean.getDesc())) {
                adItem.setDesc(positionBean.getDesc());
            }
        }
        return adItem;
    }

    /**
     * 从配置的广告位ID中选出当前应使用的一个
     * @param positionCode 渠道名称
     * @param idValue 配置的广告位ID，可能包含多个
     * @return 当前应使用的广告位ID
     */
    private static String pickIdFromList(String positionCode, String idValue, int adType) {
        // A blank value returns null. A value without the separator is returned whole. Otherwise
        // it is split into IDs and the stored request index picks one, clamped to the range from 0
        // to size - 1. Example: three IDs A, B and C give B for index 1, C for index 5 and A for
        // index -2. Once the index passes the end, the last ID is used from then on.
        String id = null;
        if (StringUtils2.isBlank(idValue)) {
            return id;
        }
        if (!idValue.contains(StringDecoder.decode(new byte[]{72}, new byte[]{}))) {
            id = idValue;
        }else {
            // String.split treats its argument as a regular expression and drops trailing empty
            // strings, so a value made only of separators yields an empty array.
            String[] ids = idValue.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<String> idList = Arrays.asList(ids);
            // An empty split result leaves id null.
            if (idList.size() > 0) {
                // 计算当前应使用的广告位下标
                int index;
                // 获取当前应该使用的广告位ID下标
                index = readRequestIndex(positionCode, adType);
                if (index < 0) {
                    index = 0;
                }
                if (index >= idList.size()) {
                    // 如果下标已经最后一个了，则一直使用最后一个广告位
                    index = idList.size() - 1;
                    id = idList.get(index);
                } else {
                    id = idList.get(index);
                }
            }
        }
        return id;
    }

    public static AdItem getFixedAd(int requestType) {
        // Returns null when no bidding info is set. Only type 1 (splash) and type 4 (reward) are
        // served, each tagged with a fixed source produced by StringDecoder and with the request
        // type as the third argument. The item is built whatever the bidding ID holds; any other
        // type returns null.
        AdConfig2 biddingInfo = AdSdkManager.getInstance().getBiddingInfo(); // 直接返回配置的ID
        if (biddingInfo == null) {
            return null;
        }
        switch (requestType) {
            case 1:
                AdItem item = new AdItem(biddingInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                return item;
            case 4:
                AdItem item2 = new AdItem(biddingInfo.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                return item2;
        }
        return null;
    }

}
