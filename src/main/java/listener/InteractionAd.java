/*
 * The two actions of the vivo ad dialog's content view (AdDialog): the primary and the secondary button.
 */
package listener;

public interface InteractionAd {
    void onPrimaryAction();

    void onSecondaryAction();
}
