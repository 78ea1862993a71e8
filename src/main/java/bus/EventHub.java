/*
 * The app's event bus: objects register themselves, and every public method they carry that is
 * marked @OnEvent and takes one argument receives the posted events of that argument's type (or a
 * subtype). MAIN methods run on the main thread (at once when posted there), MAIN_ORDERED ones are
 * queued on it, BACKGROUND and ASYNC ones run on a worker thread, POSTING ones on the posting
 * thread. Each post also goes to greenrobot's default EventBus when it has a subscriber for the
 * event, so @Subscribe receivers registered there hear the same events.
 */
package bus;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventHub {
    private static final EventHub INSTANCE = new EventHub();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newCachedThreadPool();

    public static EventHub getDefault() {
        return INSTANCE;
    }

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(OnEvent.class) && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        List<Method> targetMethods = new ArrayList<>();
        synchronized (this) {
            targets = new ArrayList<>();
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(entry.getKey());
                        targetMethods.add(method);
                    }
                }
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            deliver(targets.get(i), targetMethods.get(i), event);
        }
        EventBus bus = EventBus.getDefault();
        if (bus.hasSubscriberForEvent(event.getClass())) {
            bus.post(event);
        }
    }

    private void deliver(final Object subscriber, final Method method, final Object event) {
        ThreadMode mode = method.getAnnotation(OnEvent.class).threadMode();
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        Runnable call = () -> invoke(subscriber, method, event);
        if (mode == ThreadMode.MAIN && onMain || mode == ThreadMode.POSTING
                || mode == ThreadMode.BACKGROUND && !onMain) {
            call.run();
        } else if (mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) {
            mainHandler.post(call);
        } else {
            worker.execute(call);
        }
    }

    private void invoke(Object subscriber, Method method, Object event) {
        // A subscriber unregistered after the post was queued no longer receives it.
        if (!isRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
