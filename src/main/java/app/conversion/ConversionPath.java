/*
 * Holds the data, resource and target classes, the ordered steps and a pool, all fixed at
 * construction. Fields are assigned as passed: there are no null checks, and the steps list is
 * kept by reference, not copied.
 */
package app.conversion;

import java.util.List;

import app.pool.ObjectPool;

/** A way from A through B to C, made of steps. */
public class ConversionPath<A, B, C> {
    public final Class<A> dataClass;
    public final Class<B> resourceClass;
    public final Class<C> targetClass;
    public final List<ConversionStep> steps;
    public final ObjectPool pool;

    public ConversionPath(Class<A> dataClass, Class<B> resourceClass, Class<C> targetClass, List<ConversionStep> steps,
                          ObjectPool pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.targetClass = targetClass;
        this.steps = steps;
        this.pool = pool;
    }
}
