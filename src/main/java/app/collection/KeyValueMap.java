/*
 * Adds nothing to ArrayMap; every behaviour is the androidx map's own.
 */
package app.collection;

import androidx.collection.ArrayMap;

public class KeyValueMap<K, V> extends ArrayMap<K, V> {
}
