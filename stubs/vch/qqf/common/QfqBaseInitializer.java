/*
 * Stand-in for the host library's startup initializer base (an androidx.startup Initializer).
 * Every created initializer is remembered; it gets onPrivacyConfirm once the app reports the
 * user's consent, and onQfqSdkInitSuccess once both consent is given and QfqService holds the
 * QfqSdkInfo, whichever comes last. Each callback reaches each initializer once.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();
    private static volatile boolean privacyConfirmed;

    protected Context mContext;

    private boolean privacyDelivered;
    private boolean sdkInitDelivered;

    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INITIALIZERS.add(this);
        dispatch(this);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public void onPrivacyConfirm() {
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
        dispatchAll();
    }

    /**
     * Called by QfqService when the app hands over its QfqSdkInfo.
     */
    public static void notifySdkInfoChanged() {
        dispatchAll();
    }

    private static void dispatchAll() {
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            dispatch(initializer);
        }
    }

    private static void dispatch(QfqBaseInitializer<?> initializer) {
        boolean callPrivacy = false;
        QfqSdkInfo info = null;
        synchronized (initializer) {
            if (privacyConfirmed && !initializer.privacyDelivered) {
                initializer.privacyDelivered = true;
                callPrivacy = true;
            }
            QfqSdkInfo current = QfqService.getInstance().getSdkInfo();
            if (privacyConfirmed && current != null && !initializer.sdkInitDelivered) {
                initializer.sdkInitDelivered = true;
                info = current;
            }
        }
        if (callPrivacy) {
            initializer.onPrivacyConfirm();
        }
        if (info != null) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
