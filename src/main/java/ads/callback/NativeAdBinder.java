/*
 * Renders a non-express native feed ad from the GM ad SDK into a caller's container. bindAd picks
 * a template by the ad's image mode, and inflateTemplate finds or inflates that template inside
 * the container, wrapping a found one in a TTNativeAdView. One of the three bind methods then
 * looks up the template's child views by string-resource tags, hides sections the mode does not
 * use and builds a GMViewBinder from the found views' ids. bindDislike finishes every path: it
 * registers click areas with the ad, fills texts and the call-to-action label, and wires the
 * dislike dialog. The only shared state is the view tree, so inflateTemplate must run first and
 * its returned tag id must be passed on, because later lookups find the template by that tag.
 */
package ads.callback;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.feed.ImageLoader;
import app.home.AppResources;
import app.home.BaseApplication;

import app.util2.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 头条信息流广告渲染类
 */
public class NativeAdBinder {
    //单图（小图、大图、竖图）
    private static void bindLargePicAd(final Activity activity, int layoutId, @NonNull View contentView, int tagId, @NonNull final GMNativeAd ad, final QfqAdLoader.QfqFeedCallback feedCallback) {
        // A fresh holder is made on every call and lives only as long as this binding, apart from
        // what the dislike listener captures.
        LargePicViewHolder holder = new LargePicViewHolder();

        // contentView is the container from bindAd and tagId is the id returned by
        // inflateTemplate, either the mode-specific tag or the type_all tag, so this finds
        // whatever template inflateTemplate left in the container.
        View templateView = contentView.findViewWithTag(BaseApplication.appContext.getResources().getString(tagId));

        // Each child is found by a tag string from resources and is null when the template lacks
        // that view; the builder below adds only the views that were found.
        holder.titleText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        holder.mainImage = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        holder.iconImage = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        holder.dislikeView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        // 隐藏所有不需要的View
        View groupImgView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        // A type_all template can hold group, video and single-image sections at once, so the
        // sections a single-picture ad does not use are hidden, including any left visible by an
        // earlier bind of another mode.
        if (groupImgView != null) {
            groupImgView.setVisibility(View.GONE);
        }
        View videoView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // The builder is keyed by the caller's layoutId, and each entry is the Android view id of
        // a found view, so template views need ids for the SDK to bind them.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.mainImage != null) {
            // Shown explicitly because bindGroupAd and bindVideoAd set the main image GONE when
            // they reuse the same type_all template.
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }

        if (holder.logoLayout != null) {
            // The logo container is emptied so logo views from a previous ad do not pile up, and
            // it is raised above its siblings so it is drawn on top of them.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();

        // bindDislike registers the template with the ad through this binder, so it must run after
        // build(); the main image is loaded afterwards by ImageLoader, separately from the SDK.
        bindDislike(activity, contentView, tagId, holder, ad, holder.binder, feedCallback);

        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(activity, ad.getImageUrl(), holder.mainImage);
        }


    }

    /*
     * 按图片模式选择模板并绑定原生广告，模板广告不处理
     * */
    public static void bindAd(Activity activity, int layoutId, ViewGroup container, GMNativeAd ad, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Null ads or containers and express ads return at once without touching the container.
        if (ad == null || ad.isExpressAd() || container == null) {
            return;
        }

        // Modes 2, 3 and 16 go to bindLargePicAd with the small, large and vertical layouts, 4 to
        // the group layout, and 5 and 15 to the video layout; any other mode leaves the container
        // as it is. inflateTemplate runs as an argument, so the template exists before the bind
        // method looks for it.
        switch (ad.getAdImageMode()) {
            case 2:
                bindLargePicAd(activity, layoutId, container, inflateTemplate(activity, container, AppResources.string.qfq_tag_gm_native_type_small, AppResources.layout.qfq_ad_small_pic), ad, feedCallback);
                break;
            case 3:
                bindLargePicAd(activity, layoutId, container, inflateTemplate(activity, container, AppResources.string.qfq_tag_gm_native_type_large, AppResources.layout.qfq_ad_large_pic), ad, feedCallback);
                break;
            case 4:
                bindGroupAd(activity, layoutId, container, inflateTemplate(activity, container, AppResources.string.qfq_tag_gm_native_type_group, AppResources.layout.qfq_ad_group_pic), ad, feedCallback);
                break;
            case 5:
            case 15:
                bindVideoAd(activity, layoutId, container, inflateTemplate(activity, container, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video), ad, feedCallback);
                break;
            case 16:
                bindLargePicAd(activity, layoutId, container, inflateTemplate(activity, container, AppResources.string.qfq_tag_gm_native_type_vertical, AppResources.layout.qfq_ad_vertical_pic), ad, feedCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Base holder for the views found by tag in one template; each field stays null when the
     * template lacks that view. binder is filled by the picture and group binds, while bindVideoAd
     * keeps its binder in a local variable.
     */
    public static class AdViewHolder {
        public TextView sourceText;
        public ImageView iconImage;
        public TextView titleText;
        public View callToAction;
        public TextView descriptionText;
        public GMViewBinder binder;
        public View dislikeView;
        public ViewGroup logoLayout;

        /**
         * The private constructor still lets NativeAdBinder create holders, because an enclosing
         * class can reach the private members of its nested classes.
         */
        private AdViewHolder() {
        }

        /**
         * Returns one fixed value for every input and reads neither argument.
         */
        public static long flagToLong(boolean flag, int index) {
            return -3385088934696226450L;
        }

        /**
         * Also returns a fixed value and ignores both arguments.
         */
        public static float flagToFloat(long value, boolean flag) {
            return 0.23629856f;
        }
    }

    /**
     * Adds the single main image used by the small, large and vertical templates; bindDislike
     * makes it a click area.
     */
    public static class LargePicViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private LargePicViewHolder() {
        }

        /**
         * Each static helper in this class returns a fixed literal and reads no arguments or
         * holder fields.
         */
        public static float stubFloat() {
            return 0.5739196f;
        }

        public static double stubDoubleArgs(float first, double second, int index, float third) {
            return 0.9085751418834924;
        }

        public static double stubDouble() {
            return 0.31258406126651017;
        }

        public static double stubDoubleMixed(double first, int index, float second, long value) {
            return 0.271429987560316;
        }
    }

    /**
     * mediaView is the video slot whose id reaches the SDK through mediaViewIdId; bindDislike also
     * registers it as a click area.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }

        /**
         * Always returns true.
         */
        public static boolean isEnabled() {
            return true;
        }
    }

    /**
     * Three image slots for the group template; groupImage1 is also registered as the binder's
     * main image.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage2;
        public ImageView groupImage3;
        public ImageView groupImage1;

        private GroupViewHolder() {
        }

        /**
         * Returns false whatever its arguments are; stubVoid below has an empty body.
         */
        public static boolean stubBoolean(double first, float second, boolean flag, double third) {
            return false;
        }

        public static void stubVoid(boolean flag, long value) {}
    }


    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View contentView, int tagId, @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupViewHolder holder = new GroupViewHolder();

        View templateView = contentView.findViewWithTag(BaseApplication.appContext.getResources().getString(tagId));
        // In the combined type_all template, the group section may have been hidden by an earlier
        // single-picture or video bind, so it is shown again here; the mode-specific group
        // template is left as laid out.
        if (AppResources.string.qfq_tag_gm_native_type_all == tagId) {
            View groupImageView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            groupImageView.setVisibility(View.VISIBLE);
        }

        // The single-image and video sections are hidden so that only the three-image row shows.
        View mainImageView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View videoView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        holder.titleText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.groupImage1 != null) {
            // groupImage1's id is given both as the main image and, below, as group image 1.
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The group ids are set after the logo, but the order of builder calls does not matter,
        // since build() reads them all at once.
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        holder.binder = builder.build();

        bindDislike(activity, contentView, tagId, holder, ad, holder.binder, feedCallback);

        // Images load only when the list holds at least three URLs. With two URLs none are loaded,
        // and with four only the first three are used. A null entry leaves that slot as the
        // template set it.
        if (null != ad.getImageList() && ad.getImageList().size() >= 3) {
            String path1 = ad.getImageList().get(0);
            String path2 = ad.getImageList().get(1);
            String path3 = ad.getImageList().get(2);
            if (path1 != null) {
                ImageLoader.loadImage(activity, path1, holder.groupImage1);
            }
            if (path2 != null) {
                ImageLoader.loadImage(activity, path2, holder.groupImage2);
            }
            if (path3 != null) {
                ImageLoader.loadImage(activity, path3, holder.groupImage3);
            }
        }

    }


    /**
     * Makes sure the container holds a template for this ad and returns the tag resource id the
     * bind methods must use to find it.
     */
    private static int inflateTemplate(Activity activity, ViewGroup container, int type, int layoutId) {
        // A view tagged type_all takes priority over the requested type; the returned type then
        // becomes type_all, so the bind method fills that combined template.
        View customerView = container.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        View expressView;
        if (customerView != null) {
            type = AppResources.string.qfq_tag_gm_native_type_all;
            expressView = customerView;
        } else {
            expressView = container.findViewWithTag(BaseApplication.appContext.getResources().getString(type));
        }

        // When no template is found, the container is cleared and layoutId is inflated into it.
        // The bind method's later tag lookup finds this view only if the inflated layout carries
        // the returned tag, and the view is not wrapped here.
        if (expressView == null) {
            container.removeAllViews();

            expressView = LayoutInflater.from(BaseApplication.appContext).inflate(layoutId, container, false);
            container.addView(expressView);
        } else {
            // A found template that is not yet wrapped is detached, made visible and placed inside
            // a new TTNativeAdView. Its tag moves to the wrapper, so the next bind finds the
            // wrapper, sees a TTNativeAdView and does not wrap it again.
            if (!(expressView instanceof TTNativeAdView)) {
                container.removeView(expressView);
                expressView.setVisibility(View.VISIBLE);
                expressView.setTag(null);

                TTNativeAdView nativeAdView = new TTNativeAdView(activity);
                nativeAdView.addView(expressView);

                nativeAdView.setTag(BaseApplication.appContext.getResources().getString(type));
                // The wrapper is appended after the container's other children, so the template
                // can end up in a different position than before.
                container.addView(nativeAdView);
            }
        }
        // Callers must use this returned id rather than the type they passed in, since the two
        // differ whenever a type_all view exists.
        return type;
    }

    /**
     * 渲染视频广告
     *
     * @param contentView  广告容器
     * @param tagId        广告视图对应的tagId
     * @param ad           GMNativeAd
     * @param feedCallback 回调
     */
    private static void bindVideoAd(final Activity activity, int layoutId, @NonNull View contentView, int tagId, @NonNull final GMNativeAd ad, final QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoViewHolder holder = new VideoViewHolder();

        View templateView = contentView.findViewWithTag(BaseApplication.appContext.getResources().getString(tagId));

        // The single-image and group sections are hidden so that only the video area shows in a
        // shared template.
        View mainImageView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View groupImageView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupImageView != null) {
            groupImageView.setVisibility(View.GONE);
        }

        // Only the combined type_all template may lack a video view. In that case a media view is
        // inflated from qfq_ad_tt_video and added to the main content section so the video has a
        // slot.
        if (AppResources.string.qfq_tag_gm_native_type_all == tagId) {
            View videoView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                ViewGroup videoContainer = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
                // Inflating against videoContainer without attaching gives the new view layout
                // params from that parent, so they can be adjusted before addView.
                videoView = (TTMediaView) LayoutInflater.from(BaseApplication.appContext).inflate(AppResources.layout.qfq_ad_tt_video, videoContainer, false);

                // For example, if getScreenWidth returns 1080 and dp2px returns 228 for 76, width
                // is 852 and height is 426.
                int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76f);
                int height = width / 2;
                ViewGroup.LayoutParams videoViewParams = videoView.getLayoutParams();
                if (videoViewParams != null) {
                    // Only the computed height is applied; the width fills the parent instead of
                    // using the computed value.
                    videoViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoViewParams.height = height;

                    videoView.setLayoutParams(videoViewParams);
                }

                videoContainer.addView(videoView);
            }
        }

        holder.titleText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        holder.sourceText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        holder.descriptionText = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        holder.callToAction = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        // This lookup finds the media view inserted above only if qfq_ad_tt_video's root carries
        // the video tag.
        holder.mediaView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        holder.dislikeView = templateView.findViewWithTag(BaseApplication.appContext.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.mediaView != null) {
            // Made visible because the picture and group binds set the video section GONE in a
            // shared template.
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToAction != null) {
            builder.callToActionId(holder.callToAction.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The binder stays local rather than going into holder.binder; bindDislike receives it as
        // an argument, so the holder field is not needed here.
        GMViewBinder binder = builder.build();

        bindDislike(activity, contentView, tagId, holder, ad, binder, feedCallback);
    }

    /**
     * 绑定不喜欢按钮、点击区域及通用文案
     */
    private static void bindDislike(final Activity activity, final View root, final int tagId, AdViewHolder holder, final GMNativeAd ad, final GMViewBinder binder, final QfqAdLoader.QfqFeedCallback feedCallback) {

        // hasDislike decides whether the dislike view is shown and wired, or hidden.
        if (ad.hasDislike()) {
            if (holder.dislikeView != null) {
                // The dialog is fetched once at bind time and captured by the listener, so every
                // click shows the same dialog object, and a null dialog makes clicks do nothing.
                final GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dislikeDialog != null) {
                            // The callback is attached right after showing and is replaced with a
                            // new one on every click.
                            dislikeDialog.showDislikeDialog();

                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String s) {
                                    // Picking a reason hides root, which is the whole container
                                    // passed to bindAd and not just the template. The feed
                                    // callback is told only when it is a QfqNativeFeedCallback,
                                    // and the instanceof check already rejects null.
                                    if (null != root) {
                                        root.setVisibility(View.GONE);
                                    }

                                    if (null != feedCallback && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        // clickViews are the general click areas: the container, the texts, the icon and the
        // type-specific image or media views. The call-to-action goes separately into
        // clickableViews.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(root);
        if (holder.sourceText != null) {
            clickViews.add(holder.sourceText);
        }
        clickViews.add(holder.titleText);
        clickViews.add(holder.descriptionText);

        if (holder.iconImage != null) {
            clickViews.add(holder.iconImage);
        }

        // The holder's subclass decides which media views become click areas; group ads register
        // all three images.
        if (holder instanceof LargePicViewHolder) {
            clickViews.add(((LargePicViewHolder) holder).mainImage);
        } else if (holder instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) holder).mediaView);
        } else if (holder instanceof GroupViewHolder) {
            clickViews.add(((GroupViewHolder) holder).groupImage1);
            clickViews.add(((GroupViewHolder) holder).groupImage2);
            clickViews.add(((GroupViewHolder) holder).groupImage3);
        }

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(holder.callToAction);

        // The template is looked up again by tagId and made visible before registerView, because
        // registration targets the template ViewGroup rather than the container.
        View templateView = root.findViewWithTag(BaseApplication.appContext.getResources().getString(tagId));
        templateView.setVisibility(View.VISIBLE);
        ad.registerView((ViewGroup) templateView, clickViews, clickableViews, binder);

        // Texts are filled after registration from the ad's fields; an empty or null source falls
        // back to a fixed default label.
        if (holder.titleText != null) {
            holder.titleText.setText(ad.getTitle());
        }
        if (holder.descriptionText != null) {
            holder.descriptionText.setText(ad.getDescription());
        }
        if (holder.sourceText != null) {
            holder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        // The icon is requested only when the ad supplies a non-null URL.
        String path = ad.getIconUrl();
        if (path != null) {
            ImageLoader.loadImage(activity, path, holder.iconImage);
        }

        View callToAction = holder.callToAction;
        if (callToAction != null) {
            // The interaction type picks the label. Type 4 uses the action text or a download
            // default, types 2 and 3 use the action text or a details default, and type 5 always
            // shows a fixed call label and ignores the action text. Any other type hides the view.
            // Button is a TextView subclass, so Buttons take the first branch and other TextViews
            // the second; other view types only get their visibility set.
            switch (ad.getInteractionType()) {
                case 4:
                    callToAction.setVisibility(View.VISIBLE);
                    if (callToAction instanceof Button) {
                        ((Button) callToAction).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "立即下载");
                    } else if (callToAction instanceof TextView) {
                        ((TextView) callToAction).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "立即下载");
                    }
                    break;
                case 3:
                case 2:
                    callToAction.setVisibility(View.VISIBLE);
                    if (callToAction instanceof Button) {
                        ((Button) callToAction).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                    } else if (callToAction instanceof TextView) {
                        ((TextView) callToAction).setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                    }
                    break;
                case 5:
                    callToAction.setVisibility(View.VISIBLE);
                    if (callToAction instanceof Button) {
                        ((Button) callToAction).setText("立即拨打");
                    } else if (callToAction instanceof TextView) {
                        ((TextView) callToAction).setText("立即拨打");
                    }
                    break;
                default:
                    callToAction.setVisibility(View.GONE);
                    break;
            }
        }
    }


	/**
	 * Returns a fixed literal whatever the arguments are; like the static helpers below, it reads
	 * no input and touches neither the view tree nor the ad.
	 */
	public static long computeFlag(boolean first,boolean second, float weight,double ratio) {
		return -7683014386433612689L;
	}


	/**
	 * The same fixed value comes back for any combination of numbers and name.
	 */
	public static long trackEvent(float first,float second, double ratio,String name) {
		return 1728375530326876883L;
	}

	/**
	 * Ignores index and returns a constant.
	 */
	public static double scaleValue(int index) {
		return 0.3393624638651169;
	}


	/**
	 * Returns a constant, not anything computed from a and b.
	 */
	public static float ratioOf(long a, long b) {
		return 0.99464214f;
	}

	/**
	 * Always returns the same integer.
	 */
	public static int stubInt() {
		return -193314783;
	}


	/**
	 * Has an empty body and no effect.
	 */
	public static void noop() {}


	/**
	 * Returns the same fixed string for every id and label.
	 */
	public static String labelFor(long id, String label) {
		return "kwwuf";
	}

	/**
	 * Returns a constant regardless of label and id.
	 */
	public static double weightOf(String label, long id) {
		return 0.2339063248380966;
	}

	/**
	 * Returns the same integer whatever flag, longs and index it is given.
	 */
	public static int codeOf(boolean flag,long first, long second, int index) {
		return -810309709;
	}

}
