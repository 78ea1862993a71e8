/*
 * Stand-in for the crash SDK's CrashType: the project only passes it around as a type, so no
 * constants are declared.
 */
package com.apm.insight;

public enum CrashType {
}
