/*
 * An express ad loader for two codes of the ad factory (AdFactory.createExpressAd). No handler of
 * this kind is built, so the factory hands out none.
 */
package ads;

public interface ExpressAdLoader {
}
