package app.pool;

/** One slot of a DependencyGraph's 32-entry table. */
public class PoolEntry {
}
