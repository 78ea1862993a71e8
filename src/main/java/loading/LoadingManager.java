/*
 * Keeps the home screen's "loading finished" state as LiveData for fragments that wait for it,
 * and a table of page tasks by key (registered by library initializers) that open() runs, e.g.
 * "qfq_video_withdraw" or "QFQ_PUNCH_CARD".
 */
package loading;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
    private final Map<String, Runnable> tasks = new ConcurrentHashMap<>();

    private LoadingManager() {
    }

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void setReady(boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ready.setValue(value);
        } else {
            ready.postValue(value);
        }
    }

    public boolean isReady() {
        Boolean value = ready.getValue();
        return value != null && value;
    }

    public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void clearObservers(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }

    public void addTask(String key, Runnable task) {
        if (key != null && task != null) {
            tasks.put(key, task);
        }
    }

    /**
     * Runs the task registered under the key; false when there is none.
     */
    public boolean open(String key) {
        Runnable task = key == null ? null : tasks.get(key);
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
