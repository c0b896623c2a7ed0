/*
 * Holds one step's three classes, its decoders, its converter and its pool in public final fields
 * set once by the constructor. Nothing is checked or copied, so a null argument, or a list its
 * owner changes later, shows through here.
 */
package app.conversion;

import java.util.List;

import app.converter.DefaultConverter;
import app.pool.ObjectPool;

/** One step of a ConversionPath: from the data class through the resource class to the target class. */
public class ConversionStep {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;
    public final Class<?> targetClass;
    public final List<?> decoders;
    public final DefaultConverter converter;
    public final ObjectPool pool;

    public ConversionStep(Class<?> dataClass, Class<?> resourceClass, Class<?> targetClass, List<?> decoders,
                          DefaultConverter converter, ObjectPool pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.targetClass = targetClass;
        this.decoders = decoders;
        this.converter = converter;
        this.pool = pool;
    }
}
