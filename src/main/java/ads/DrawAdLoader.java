/*
 * A draw (vertical feed video) ad of the ad factory (AdFactory.createDrawAd). No handler of this
 * kind is built, so the factory hands out none.
 */
package ads;

public interface DrawAdLoader {
}
