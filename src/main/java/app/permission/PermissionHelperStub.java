/*
 * Static methods that either do nothing or return one fixed int.
 */
package app.permission;

public class PermissionHelperStub {
    public static void noopVoid() {
    }

    public static void noopVoidAlt() {
    }

    public static int constantInt() {
        return -234429178;
    }
}
