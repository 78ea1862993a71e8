/*
 * Stand-in for the AspectJ runtime's per-thread cflow stack under the name app.aspect.AspectStack imports:
 * hands on to org.aspectj.runtime.internal.cflowstack.ThreadStack.
 */
package app.cflow;

import java.util.Stack;

import org.aspectj.runtime.internal.cflowstack.ThreadStack;

public class StackHolder {
    private final ThreadStack stack;

    StackHolder(ThreadStack stack) {
        this.stack = stack;
    }

    public Stack getStack() {
        return stack.getThreadStack();
    }

    public void clear() {
        stack.removeThreadStack();
    }
}
