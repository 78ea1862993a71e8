/*
 * Fetches a day-indexed withdraw list over HTTP, checks the entry for the current day, and then
 * either opens a dialog activity carrying that list or reports a failure. One lazily created
 * instance keeps the last fetched list in withdrawList, and startDialog reads it, so the dialog is
 * only started after loadWithdrawList succeeds. requestWithdraw queues one-shot listeners, which
 * are notified and removed on failure, while show reports failure with a toast instead. A LiveData
 * of booleans carries a loading flag to lifecycle-bound observers.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.plugin.ServiceManager;
import app.plugin.RequestPlugin;

import ring.RingSettingListener;

import app.util3.LazyValue;
import app.util3.HttpRequest;
import app.util3.ToastUtil;

public class DayWithdrawManager {

    /**
     * The single shared instance is built on the first getInstance call and reused after that.
     */
    private static final LazyValue<DayWithdrawManager> holder = new LazyValue<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }
    };
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    private final List<RingSettingListener> listeners;
    private DayWithdrawListModel withdrawList;

    public static DayWithdrawManager getInstance() {
        return holder.get();
    }

    public DayWithdrawManager() {
        listeners = new ArrayList<>();
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
    }

    /**
     * LiveData.setValue may only be called on the main thread, so calls from other threads use
     * postValue, which hands the value to the main thread later.
     */
    public void setLoading(boolean b) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(b);
        } else {
            resultLiveData.postValue(b);
        }
    }

    public void addListener(RingSettingListener listener) {
        if (listener == null) return;
        // Duplicates are ignored, so a listener gets at most one callback from each
        // notifyListeners pass.
        if (listeners.contains(listener)) {
            return;
        }
        getClass().getSimpleName();
        listeners.add(listener);
    }

    /**
     * Each listener gets true only when index is 1, so codes such as -3, -4 or -5 arrive as false.
     * Each listener is removed through the iterator right after its callback, which makes
     * listeners one-shot and avoids a ConcurrentModificationException.
     */
    public void notifyListeners(int index, String hint) {
        for (Iterator<RingSettingListener> it = listeners.iterator(); it.hasNext(); ) {
            RingSettingListener listener = it.next();
            listener.onResult(index == 1, index, hint);
            it.remove();
        }

    }

    public void requestWithdraw(final Context context, RingSettingListener listener) {
        if (listener != null) {
            addListener(listener);
        }
        // The status check is enforced here. Success opens the dialog, and the code and message of
        // a failure go to every queued listener.
        loadWithdrawList(false, (isSuccess, code, message) -> dispatchResult(context, isSuccess, code, message));
    }

    private void dispatchResult(Context context, boolean isSuccess, int code, String message) {
        if (isSuccess) {
            startDialog(context);
        } else {
            notifyListeners(code, message);
        }
    }


    public void show(final Context context) {
        // The status check is skipped, so any status for the current day counts as success.
        loadWithdrawList(true, (status, code, s) -> {
            if (status) {
                startDialog(context);
            } else {
                ToastUtil.showToast(s);
            }
        });
    }

    private void startDialog(Context context) {
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // This is the list cached by the most recent successful load.
        intent.putExtra("dayWithdraw", withdrawList);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Result codes are 0 for success, -5 for a rejected status, -4 for no usable list and -3 for a
     * request error. A null listener returns before any request is sent.
     */
    public void loadWithdrawList(boolean skipStatusCheck, final RingSettingListener listener) {
        if (listener == null) return;
        HttpRequest.postTo(ServiceManager.getAdPlugin().getPlacement(), "ali/ali7-days-registration-withdraw-list").send(new RequestPlugin.RequestCallback<DayWithdrawListModel>() {
            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onSuccess(DayWithdrawListModel dayWithdrawListModel) {
                // The list is cached before validation. The -4 and -3 paths clear it, but the -5
                // path leaves it set.
                withdrawList = dayWithdrawListModel;
                if (dayWithdrawListModel != null) {
                    List<DayWithdrawItemModel> list = dayWithdrawListModel.list;
                    if (list != null && !list.isEmpty()) {
                        // currentDay counts from 1. For example, currentDay 3 with a list of 5
                        // items reads index 2, and currentDay 6 with 5 items falls through to -4.
                        if (dayWithdrawListModel.currentDay >= 1 && dayWithdrawListModel.currentDay <= list.size()) {
                            DayWithdrawItemModel model = list.get(dayWithdrawListModel.currentDay - 1);
                            final int alipayEveryDayWithdrawEnum = model.alipayEveryDayWithdrawEnum;
                            // Unless the check is skipped, only status 3 is accepted
                            if (!skipStatusCheck && alipayEveryDayWithdrawEnum != 3) {
                                listener.onResult(false, -5, "无效状态:" + alipayEveryDayWithdrawEnum);
                            } else {
                                listener.onResult(true, 0, null);
                            }
                            return;
                        }
                    }
                }
                // This is reached when the model is null, its list is null or empty, or currentDay
                // is outside the list.
                withdrawList = null;
                listener.onResult(false, -4, "没有获取到有效的列表");
            }

            @Override
            public void onError(String message) {
                withdrawList = null;
                listener.onResult(false, -3, "接口请求异常");
            }
        });
    }

}
