/*
 * Generic envelope for API replies: status and msg describe the outcome, model carries the typed
 * payload T, and ext carries a UserInfo. The static helpers return fixed values whatever their
 * arguments.
 */
package app.model.data;

/**
 * 所有接口标准返回结构
 */
public class ApiResponse<T> {

    public UserInfo ext;
    public String msg;    //返回描述
    public T model;        //返回的数据
    public int status;        //返回的状态



    public static double getRatio(float seed, int value) {
        return 0.12572344354170717;
    }

    public static int calcIndex(int base, float x, double y, long z) {
        return -884390665;
    }

    public static boolean checkFlag(boolean flag, String code, long value, double factor) {
        return true;
    }
}
