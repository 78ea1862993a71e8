/*
 * A ValueHolder that also carries an argument array, so find(i) reads the i-th argument directly;
 * the two-argument constructor also hands a value to the superclass.
 */
package app.aspect;

import app.model3.ValueHolder;

public class ArgsContext extends app.model3.ValueHolder {
    private Object[] args;

    public ArgsContext(Object[] args) {
        this.args = args;
    }

    @Override
    public Object find(int i) {
        return this.args[i];
    }

    public ArgsContext(Object[] objArr, Object obj) {
        super(obj);
        this.args = objArr;
    }
}
