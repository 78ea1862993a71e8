/*
 * Keeps a stack of bound values and argument contexts, stored in a StackHolder that comes from one
 * AspectImpl shared by all instances. The static initializer picks that AspectImpl once per class
 * load, using the aspectj.runtime.cflowstack.usethreadlocal property and the running class-file
 * version. Callers push with pushValue, pushArgs or pushRaw and pair each push with pop. The read
 * methods top, getBottom, getArgAt, getAspectValue and peek inspect the stack without changing it.
 */
package app.aspect;

import java.util.Stack;
import java.util.Vector;

import org.aspectj.lang.NoAspectBoundException;

import app.model3.ValueHolder;

import app.cflow.AspectImpl;
import app.cflow.NavigationBarHelper;
import app.cflow.PackageUtils;
import app.cflow.StackHolder;

public class AspectStack {
    private StackHolder stackHolder;
    private static AspectImpl impl = null;

    public static String getImplName() {
        return impl.getClass().getName();
    }

    /**
     * Falls back to the default when a security manager forbids reading the property, so class
     * initialization does not fail on that check.
     */
    private static String readPropertyOr(String str, String str2) {
        try {
            return System.getProperty(str, str2);
        } catch (SecurityException e) {
            return str2;
        }
    }

    private static AspectImpl createSimpleImpl() {
        return new PackageUtils();
    }

    private static AspectImpl createThreadLocalImpl() {
        return new NavigationBarHelper();
    }

    private Stack getStack() {
        return this.stackHolder.getStack();
    }

    static {
        initImpl();
    }

    private static void initImpl() {
        String readPropertyOr = readPropertyOr("aspectj.runtime.cflowstack.usethreadlocal", "unspecified");
        // If the property is unspecified, java.class.version decides, compared as a string: a
        // value at or above "46.0", e.g. "52.0", selects createThreadLocalImpl. Otherwise only
        // "yes" or "true" selects it.
        if (readPropertyOr.equals("unspecified") ? System.getProperty("java.class.version", "0.0").compareTo("46.0") >= 0 : readPropertyOr.equals("yes") || readPropertyOr.equals("true")) {
            impl = createThreadLocalImpl();
        } else {
            impl = createSimpleImpl();
        }
    }

    public AspectStack() {
        // The holder comes from whichever impl initImpl chose, which is already set because the
        // static initializer runs before any constructor.
        this.stackHolder = impl.createHolder();
    }

    public boolean isBound() {
        return !getStack().isEmpty();
    }

    public Object getAspectValue() {
        ValueHolder top = top();
        if (top == null) {
            // Unlike top, which returns null, an empty stack is an error here.
            throw new NoAspectBoundException();
        }
        return top.getValue();
    }

    public void pushArgs(Object[] objArr) {
        getStack().push(new ArgsContext(objArr));
    }

    public void pop() {
        Stack stack = getStack();
        // Popping an empty stack throws EmptyStackException from java.util.Stack.
        stack.pop();
        if (stack.isEmpty()) {
            // The holder's clear runs only when the last entry has just been removed.
            this.stackHolder.clear();
        }
    }

    public ValueHolder getBottom() {
        Vector stack = getStack();
        if (stack.isEmpty()) {
            return null;
        }
        // The cast expects a ValueHolder at the bottom; an object pushed with pushRaw that is not
        // one makes this throw ClassCastException.
        return (ValueHolder) stack.elementAt(0);
    }

    public Object getArgAt(int i) {
        ValueHolder top = top();
        // Returns null when nothing is bound; otherwise the top entry's find answers, which
        // ArgsContext serves from its argument array.
        return top == null ? null : top.find(i);
    }

    public void pushValue(Object obj) {
        getStack().push(new ValueHolder(obj));
    }

    public Object peek() {
        Stack stack = getStack();
        if (stack.isEmpty()) {
            throw new NoAspectBoundException();
        }
        return stack.peek();
    }

    public void pushRaw(Object obj) {
        getStack().push(obj);
    }

    public ValueHolder top() {
        Stack stack = getStack();
        if (stack.isEmpty()) {
            return null;
        }
        // Same cast rule as getBottom: a non-ValueHolder on top, pushed through pushRaw, throws
        // ClassCastException.
        return (ValueHolder) stack.peek();
    }
}
