/*
 * Callbacks that FileDeleter posts through DeviceManager.postToMain during a deletion run.
 */
package app.junk;

/**
 * 删除完成回调接口
 *
 */
public interface DeleteCallback {

    void onDeleteStart();

    void onDeleteFinish();

}
