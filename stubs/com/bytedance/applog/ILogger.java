/*
 * Stand-in for the analytics SDK's logger callback, the functional type behind
 * InitConfig.setLogger.
 */
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
