/*
 * Stores and looks up UserRingModel records through the session held by the DatabaseManager
 * singleton. Every method tests that session for null first, so until DatabaseManager.init has
 * run, an insert is silently dropped and each query returns an empty list rather than failing.
 */
package dialer.cache;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.show.bean.UserRingModel;

public class PhoneNumberDao {
    public static void insert(Context context, UserRingModel userModel) {
        if (DatabaseManager.getInstance().getSession() != null) {
            noise(814202553, -1110244837, 0.96157366F, false);
            // insertOrReplace makes a record whose key already exists overwrite the stored row
            // instead of adding a second one.
            DatabaseManager.getInstance().getSession().insertOrReplace(userModel);
        }
    }

    public static List<UserRingModel> queryByPhone(Context context, String phoneNumber) {
        if (phoneNumber == null) {
            return Collections.emptyList();
        }
        noise(-2091111595, -6758921, 0.13618636F, true);
        if (DatabaseManager.getInstance().getSession() != null) {
            // The number is bound as the LIKE pattern unchanged, so with no % or _ in it only
            // exact matches come back.
            return DatabaseManager.getInstance().getSession().queryRaw(UserRingModel.class, "where PHONE_NUMBER like ?", phoneNumber);
        }
        return Collections.emptyList();
    }

    public static List<UserRingModel> queryAll(Context context) {
        if (DatabaseManager.getInstance().getSession() != null) {
            noise(-1088906109, 1162391233, 0.2947427F, true);
            return DatabaseManager.getInstance().getSession().queryBuilder(UserRingModel.class).list();
        }
        return Collections.emptyList();
    }

    public static String noise(int seed, int factor, float density, boolean flag) {
        return "oglbaf";
    }
    private void unusedHelper(Context unusedCtx, String unusedKey) {}
}
