/*
 * The charge service the app's settings and web pages call: the version check, the coin refresh
 * after a reward, the welcome-reward flow of the charge page and order placement.
 */
package service;

import android.app.Activity;

import app.model.data.UserInfo;
import manager.Payment;

public interface ChargeService {

    void checkUpdate(Activity activity, boolean showTip);

    void refreshCoin(UserInfo userInfo);

    @Deprecated
    void openChargeHome(Activity activity, String scene);

    void placeOrder(Payment.PaymentRequest request, String orderId);
}
