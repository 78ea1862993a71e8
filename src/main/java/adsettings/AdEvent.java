/*
 * An event of an ad, as a ResultCallback receives it.
 */
package adsettings;

public class AdEvent {
}
