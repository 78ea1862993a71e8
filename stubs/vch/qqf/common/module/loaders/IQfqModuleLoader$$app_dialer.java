/*
 * Stand-in for the module loader that an annotation processor generates from the project's
 * @registry.ModuleRegistration annotations; written by hand as the list of the annotated classes
 * and their ids, which loadInto puts into the given name-to-class map.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import fragment.module.DialerModule;
import fragment.module.SettingModule;
import fragment.module.VerifyDialerModule;
import fragment.module.VirtualCallModule;
import fragment.module.WebModule;

public class IQfqModuleLoader$$app_dialer {

    public void loadInto(Map<String, Class<?>> map) {
        put(map, DialerModule.class, "DIALER", "native_dialer_show");
        put(map, SettingModule.class, "QFQ_SETTING", "withDraw_setting");
        put(map, VerifyDialerModule.class, "verify_4_dialer_show_v1", "verify_4_dialer_show_v2",
                "verify_4_dialer_show_v3", "verify_4_dialer_show_v4", "verify_4_dialer_show_v5");
        put(map, VirtualCallModule.class, "VIRTUAL_CALLING", "VIRTUAL_CALLING_BELL");
        put(map, WebModule.class, "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet",
                "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom",
                "qfq_web_coinminer");
    }

    private static void put(Map<String, Class<?>> map, Class<?> moduleClass, String... ids) {
        for (String id : ids) {
            map.put(id, moduleClass);
        }
    }
}
