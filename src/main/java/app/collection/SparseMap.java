/*
 * A SparseArrayCompat of Object values that adds no behaviour of its own.
 */
package app.collection;

import androidx.collection.SparseArrayCompat;

public class SparseMap extends SparseArrayCompat<Object> {
}
