/*
 * Tags androidx SimplePool with a fixed kind; acquire and release are SimplePool's own.
 */
package app.pool;

import androidx.core.util.Pools;

/** A pool of up to maxPoolSize objects of one kind. */
public class ObjectPool extends Pools.SimplePool<Object> {
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
