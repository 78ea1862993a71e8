/*
 * Declares factories that hand out executors and handler threads for a caller-named service. Pool
 * sizes, thread naming and priorities are left to the implementation; callers choose a method by
 * workload.
 */
package app.core2;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

import threadpool.RejectPolicy;

public interface ThreadProvider {
  ExecutorService newCpuExecutor(String service);

  ExecutorService newFixedExecutor(String service);

  ExecutorService newSerialExecutor(String service);

  ExecutorService newCachedExecutor(String service);

  ExecutorService newScheduledExecutor(String service);

  /**
   * The policy may be null, which leaves rejection handling to the implementation.
   */
  ExecutorService newBoundedExecutor(String service, @Nullable RejectPolicy policy);

  ExecutorService newNetworkExecutor(String service);

  ExecutorService newIoExecutor(String service);

  HandlerThread newHandlerThread(String service);

  HandlerThread newNamedHandlerThread(String service, String name);

  HandlerThread newPriorityHandlerThread(String service, String name, int priority);
}
