/*
 * Stand-in for the crash SDK's AttachUserData: the project only passes it around as a type, so it
 * declares nothing.
 */
package com.apm.insight;

public interface AttachUserData {
}
