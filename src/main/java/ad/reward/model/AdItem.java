/*
 * The ad picked for a request (slot id, platform channel, render type and its module/desc/source
 * tags). It is the same record as AdSlot, under the name the ad selector and ad adapters use.
 */
package ad.reward.model;

public class AdItem extends AdSlot {

    public AdItem(String adId, String channel, int renderType) {
        super(adId, channel, renderType);
    }
}
