package app.collection;

import androidx.collection.SimpleArrayMap;

/** The graph's node to edge-list map, looked up by key index. */
public class IndexedMap extends SimpleArrayMap<Object, Object> {
}
