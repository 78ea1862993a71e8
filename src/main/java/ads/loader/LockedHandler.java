/*
 * Wraps an Android Handler so that posted Runnables are held strongly only through a doubly linked
 * list of TaskNodes, while the Handler's queue holds just a WeakRunnable per task. Every post
 * creates a node, inserts it right after the sentinel head taskList, and posts the node's
 * WeakRunnable. When that runs, it unlinks its node and then runs the task if it is still
 * reachable. removeCallbacks finds the node by identity, unlinks it and removes its WeakRunnable
 * from the Handler. All list edits share one ReentrantLock, and messages skip the list, going
 * straight to an inner CallbackHandler that forwards them to a weakly held Handler.Callback.
 */
package ads.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ByteStrings.StringDecoder;

public class LockedHandler {
    /**
     * A single lock instance is handed to every node, so all link changes in this handler
     * serialize on it.
     */
    private Lock lock;
    @VisibleForTesting
    public final TaskNode taskList;
    /**
     * CallbackHandler holds the callback only weakly; this strong field keeps it alive for as long
     * as this LockedHandler lives.
     */
    private final Handler.Callback callback;
    private final CallbackHandler handler;

    /**
     * The object actually queued in the Handler. It holds both the task and its node weakly, so a
     * pending post alone does not keep either reachable; the list does.
     */
    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> ulNode) {
            this.runnableRef = runnableRef;
            this.nodeRef = ulNode;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            TaskNode deleteNode = nodeRef.get();
            // The node is unlinked before the task runs, so it leaves the list even if the task
            // throws, and a removeCallbacks called from inside the task finds nothing.
            if (deleteNode != null) {
                deleteNode.unlink();
            }
            // If the task was collected after its node left the list, run does nothing.
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public static class TaskNode {
        @NonNull
        public Lock lock;

        @Nullable
        public TaskNode prev;
        @Nullable
        public TaskNode next;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WeakRunnable removable;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // Created once per node. post queues this exact object and removeCallbacks hands the
            // same one to Handler.removeCallbacks, which matches by identity.
            this.removable = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Inserts directly after this node in constant time; called on the head, it puts the
         * newest task first.
         */
        public void add(@NonNull TaskNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Scans from the newest task and matches by reference, not equals. It removes only the
         * first match, so a runnable posted twice needs two calls, and it returns null when
         * nothing matches. The lock must be reentrant because unlink takes it again while it is
         * held here.
         */
        @Nullable
        public WeakRunnable removeRunnable(Runnable runnable) {
            lock.lock();
            try {
                TaskNode taskNode = next;
                while (taskNode != null) {
                    if (taskNode.runnable == runnable) {
                        return taskNode.unlink();
                    }
                    taskNode = taskNode.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }

        /**
         * Calling this twice is harmless: the second call finds prev and next already null,
         * changes nothing and still returns the same removable.
         */
        public WeakRunnable unlink() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                next = null;
                prev = null;
            } finally {
                lock.unlock();
            }
            return removable;
        }
    }

    /**
     * The Handler is built with no Looper argument, so it binds to the calling thread's Looper;
     * with no callback, incoming messages are dropped.
     */
    public LockedHandler() {
        this.lock = new ReentrantLock();
        this.taskList = new TaskNode(lock, null);
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public LockedHandler(@Nullable Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.taskList = new TaskNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public LockedHandler(@NonNull Looper looper) {
        this.lock = new ReentrantLock();
        this.taskList = new TaskNode(lock, null);
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public LockedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.lock = new ReentrantLock();
        this.taskList = new TaskNode(lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    private WeakRunnable wrapRunnable(@NonNull Runnable runnable){
        // The check runs before any node is created, so a null runnable leaves the list unchanged.
        if (runnable == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TaskNode taskNode = new TaskNode(lock, runnable);
        taskList.add(taskNode);
        return taskNode.removable;
    }


    public final boolean post(@NonNull Runnable r){
        // Returns the Handler's own result for posting the wrapper, not the caller's runnable.
        return handler.post(wrapRunnable(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis){
        return handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapRunnable(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrapRunnable(r));
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis){
        return handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final void removeCallbacks(Runnable r){
        // The Handler only knows the wrapper, so removal has to go through the list, using the
        // original runnable to find it.
        WeakRunnable runnable = taskList.removeRunnable(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public final void removeCallbacksWithToken(Runnable r, Object token){
        WeakRunnable runnable = taskList.removeRunnable(r);
        if (runnable != null) {
            handler.removeCallbacks(runnable, token);
        }
    }

    /**
     * Messages are sent as they are; only posted Runnables pass through the task list.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis){
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendEmptyMessage(int what){
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis){
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis){
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis){
        return handler.sendMessageDelayed(msg, delayMillis);

    }

    public final boolean sendMessageAtFrontOfQueue(Message msg){
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeCallbacksAndMessages(Object token){
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what){
        return handler.hasMessages(what);
    }

    public final boolean hasMessagesWithToken(int what, Object obj){
        return handler.hasMessages(what, obj);
    }

    public final void removeMessages(int what){
        handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object obj){
        handler.removeMessages(what, obj);
    }

    public final Looper getLooper(){
        return handler.getLooper();
    }


    /**
     * Static so that it holds no implicit reference to the enclosing LockedHandler.
     */
    public static class CallbackHandler extends Handler {

        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
            callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(@NonNull Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public CallbackHandler(@NonNull Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Built without a callback: every message is consumed and ignored.
            if (callbackRef == null) {
                return;
            }
            Handler.Callback callback = callbackRef.get();
            // The callback has been garbage collected, so the message is dropped silently.
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

}
