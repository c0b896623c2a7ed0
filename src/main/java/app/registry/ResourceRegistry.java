/*
 * Holds a map from lookup keys to conversion paths, an atomic slot for one pending key, and a
 * shared default path. The default is built once, when the class loads, from a single
 * Object-to-Object step that uses the default converter.
 */
package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.KeyValueMap;
import app.conversion.ConversionPath;
import app.conversion.ConversionStep;
import app.converter.DefaultConverter;
import app.key.LookupKey;

public class ResourceRegistry {
    public final KeyValueMap<LookupKey, ConversionPath<?, ?, ?>> entries = new KeyValueMap<>();
    public final AtomicReference<LookupKey> pendingKey = new AtomicReference<>();
    public static final ConversionPath<?, ?, ?> DEFAULT_ENTRY;

    static {
        ConversionStep step = new ConversionStep(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultConverter(), null);
        DEFAULT_ENTRY = new ConversionPath(Object.class, Object.class, Object.class, Collections.singletonList(step), null);
    }
}
