/*
 * Registers dialer, verification and virtual-call module classes under string keys, then hands off
 * to the base initializer's own create. The nine keys map onto only three module classes, so
 * several keys share one class. Registration runs before super.create, so every key is in place
 * before the base initialization continues.
 */
package app.dialer.init;

import android.content.Context;

import fragment.module.DialerModule;
import fragment.module.VerifyDialerModule;
import fragment.module.VirtualCallModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class DialerSdkInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        IQfqModule.registerModule("DIALER", DialerModule.class);
        IQfqModule.registerModule("native_dialer_show", DialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v1", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v2", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v3", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v4", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v5", VerifyDialerModule.class);
        IQfqModule.registerModule("VIRTUAL_CALLING", VirtualCallModule.class);
        IQfqModule.registerModule("VIRTUAL_CALLING_BELL", VirtualCallModule.class);
        return super.create(context);
    }

    /**
     * Does nothing after a successful init; all of this initializer's setup is the registration
     * done in create.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }
}
