/*
 * Tab module for native_cjs_show and native_switch_show (the full-screen short-video feed): the
 * same page as InteractionAd, under the name the video red-packet library registers.
 */
package modules;

public class RingSettingListener extends InteractionAd {
}
