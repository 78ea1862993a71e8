/*
 * Callback that receives a single InteractionAd response through onResponse.
 */
package app.ui;

public interface ResponseListener {
    void onResponse(InteractionAd response);
}
