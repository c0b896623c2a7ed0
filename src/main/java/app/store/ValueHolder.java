/*
 * Read and write access to one untyped value, as ListStateStore implements.
 */
package app.store;

public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
