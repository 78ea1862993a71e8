/*
 * Stand-in for the onekit AppInfo service interface: only the region query the project's
 * implementation overrides, with its Region type.
 */
package com.volcengine.onekit.service;

public interface AppInfo {
    Region Ṙ();

    enum Region {
        CN
    }
}
