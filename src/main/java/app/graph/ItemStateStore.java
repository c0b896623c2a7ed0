/*
 * Stores neither constructor argument, so an instance carries no state.
 */
package app.graph;

import android.content.Context;

import app.config.AppConfig;

/** One of the four stores a Context-built DependencyGraph holds. */
public class ItemStateStore {
    public ItemStateStore(Context context, AppConfig config) {
    }
}
