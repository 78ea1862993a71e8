/*
 * Frees what the process can spare when the system reports low memory: the app keeps no large
 * caches of its own in memory, so this asks the runtime to collect unreachable objects now.
 */
package memory;

public class MemoryTrimmer {

    private MemoryTrimmer() {
    }

    public static void trim() {
        Runtime.getRuntime().gc();
    }
}
