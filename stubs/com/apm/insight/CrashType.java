/*
 * Stand-in for the crash SDK's CrashType: the project passes it around as a type, and names only
 * the kind of an uncaught Java crash.
 */
package com.apm.insight;

public enum CrashType {
    JAVA
}
