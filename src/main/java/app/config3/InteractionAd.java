/*
 * Login result listener (AccountManager.addLoginListener): told whether the login succeeded.
 */
package app.config3;

public interface InteractionAd {
    void onLoginResult(boolean success);
}
