/*
 * The data of a crash that the app reports itself.
 */
package app.crashreport;

public interface InteractionAd {
}
