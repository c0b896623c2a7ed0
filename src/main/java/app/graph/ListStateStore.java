/*
 * Keeps one untyped value in a public field for ValueHolder's getter and setter. The constructor
 * ignores its arguments, so value starts null.
 */
package app.graph;

import android.content.Context;

import app.config.AppConfig;
import app.store.ValueHolder;

/** The list that DependencyGraph.saveList stores and loadList reads, held for the app's run. */
public class ListStateStore implements ValueHolder {
    public Object value;

    public ListStateStore(Context context, AppConfig config) {
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
