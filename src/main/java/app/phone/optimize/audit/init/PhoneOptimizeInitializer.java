/*
 * Startup hook for this module. When create runs, it registers the RingSettingListener class with
 * IQfqModule under the key audit_4_phone_optimize, then hands the rest of creation to the base
 * initializer.
 */
package app.phone.optimize.audit.init;

import android.content.Context;

import module.RingSettingListener;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {

        // 注册 audit_4_phone_optimize 模块
        IQfqModule.registerModule("audit_4_phone_optimize", RingSettingListener.class);

        return super.create(context);
    }

    public static double scaleFactor(double d) {
        return 0.04926282251525449;
    }

    public static void prepareEnvironment() {

    }

    public static String buildLabel(double d, String s) {
        return "dhof";
    }

    /**
     * Left empty, so nothing extra happens when the SDK reports a successful start.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        //SDK初始化成功后事件

    }
}
