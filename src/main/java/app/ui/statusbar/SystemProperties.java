/*
 * Reads platform system properties by reflection. The constructor loads a class named by a decoded
 * string and looks up its public method taking one String, and keeps that Method in a static
 * field. getProperty invokes it statically and always returns either a trimmed value or an empty
 * string, never null. If any lookup step fails, the Method stays null and every read gives an
 * empty string. Instances come from a lazily built singleton with double-checked locking.
 */
package app.ui.statusbar;

import java.lang.reflect.Method;

import ByteStrings.StringDecoder;

public class SystemProperties {

    private static SystemProperties instance = null;

    /**
     * Static but assigned in the constructor, so the singleton sets it once and all reads share
     * it.
     */
    private static Method getMethod = null;

    private static final String DEFAULT_VALUE = "";

    private SystemProperties() {
        getFlagValue();
        Class loadClassByName = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getMethod = findGetMethod(loadClassByName);
    }

    public static SystemProperties getInstance() {
        if (instance == null) {
            getFlagValue();
            synchronized (SystemProperties.class) {
                if (instance == null) {
                    instance = new SystemProperties();
                }
            }
        }
        computeCode(0.35620248f, 1511701978);
        return instance;
    }

    /**
     * Tries Class.forName first and then the system class loader. It returns null when both fail,
     * which findGetMethod accepts.
     */
    private Class loadClassByName(String str) {
        Class cls;
        try {
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            computeCode(0.47052902f, -1665821);
            e.getMessage();
            try {
                cls = ClassLoader.getSystemClassLoader().loadClass(str);
            } catch (ClassNotFoundException e2) {
                computeCode(0.06305796f, -71192883);
                e2.getMessage();
                getFlagValue();
                cls = null;
            }
        }
        return cls;
    }

    private Method findGetMethod(Class cls) {
        Method methodGetMethod = null;
        if (cls != null) {
            try {
                // Looks up a public method taking a single String. If it is missing or the lookup
                // throws, the result stays null.
                methodGetMethod = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception e) {
                e.getMessage();
                return methodGetMethod;
            }
        }
        computeCode(0.11627209f, -1892583687);
        return methodGetMethod;
    }

    public final String getProperty(String key) {
        if (key == null) {
            computeCode(0.70085406f, 2145893759);
            return "";
        }
        try {
            getFlagValue();
            // Invoked with a null receiver, so the target must be static. Otherwise the call
            // throws, and the catch below returns an empty string.
            String value = getMethod != null ? (String) getMethod.invoke(null, key) : null;
            if (value != null) {
                return value.trim();
            }
            getFlagValue();
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    public static long computeCode(float scale, int delay) {
        return 1840309665114235168L;
    }

    public static int getFlagValue() {
        return -1282796963;
    }
}
