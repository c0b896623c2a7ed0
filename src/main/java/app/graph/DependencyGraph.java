/*
 * Holds four untyped slots whose contents depend on the constructor used: state stores from the
 * context constructor, or pools, maps and sort structures from the id constructor. addNode and
 * visitNode treat edgeMap as an IndexedMap from each node to its list of dependencies, which only
 * the id 2 constructor sets up. loadList and saveList cast listStore to ValueHolder, so they need
 * an instance whose listStore holds one.
 */
package app.graph;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

import app.collection.IndexedMap;
import app.collection.KeyValueMap;
import app.collection.SparseMap;
import app.config.AppConfig;
import app.pool.ObjectPool;
import app.pool.PoolEntry;
import app.store.ValueHolder;

public class DependencyGraph {
    public static DependencyGraph instance;
    public Object listStore;
    public Object edgeMap;
    public Object itemList;
    public Object nodeSet;

    public DependencyGraph(Context context, AppConfig config) {
        Context appContext = context.getApplicationContext();
        this.listStore = new ListStateStore(appContext, config);
        this.edgeMap = new EdgeStateStore(appContext, config);
        this.itemList = new ItemStateStore(appContext, config);
        this.nodeSet = new NodeStateStore(appContext, config);
    }

    /**
     * Creates one shared instance on the first call; later calls return it and ignore their
     * arguments. Being synchronized keeps two first calls from building two instances.
     */
    public static synchronized DependencyGraph getInstance(Context context, AppConfig config) {
        if (instance == null) {
            instance = new DependencyGraph(context, config);
        }
        return instance;
    }

    public ArrayList<Object> loadList() {
        ArrayList<Object> list = (ArrayList<Object>) ((ValueHolder) listStore).getValue();
        // A stored null comes back as a new empty list, so callers of this method never get null.
        return list == null ? new ArrayList<>() : list;
    }

    public void saveList(ArrayList<Object> list) {
        ((ValueHolder) listStore).setValue(list);
    }

    /**
     * id 2 builds the structures that addNode and visitNode use, id 3 builds map-backed slots, and
     * any other id builds pools of 256 plus a 32-entry array.
     */
    public DependencyGraph(int id) {
        if (id != 2) {
            if (id != 3) {
                listStore = new ObjectPool(256, 0);
                edgeMap = new ObjectPool(256, 0);
                itemList = new ObjectPool(256, 0);
                nodeSet = new PoolEntry[32];
                return;
            }
            listStore = new KeyValueMap();
            edgeMap = new SparseArray();
            itemList = new SparseMap();
            nodeSet = new KeyValueMap();
            return;
        }
        listStore = new ObjectPool(10, 1);
        edgeMap = new IndexedMap();
        itemList = new ArrayList();
        nodeSet = new HashSet();
    }

    public void addNode(Object obj) {
        // A node already present keeps its edge list; only an unseen node gets a null entry,
        // meaning no dependencies yet.
        if (((IndexedMap)edgeMap).indexOfKey(obj) >= 0) {
            return;
        }
        ((IndexedMap)edgeMap).put(obj, null);
    }

    /**
     * Depth-first topological sort: list gathers finished nodes so that each comes after every
     * node its edges reach, and set holds the nodes on the current path. Example: if a's edges are
     * [b] and b has none, visiting a appends b, then a.
     */
    public void visitNode(Object obj, ArrayList list, HashSet set) {
        if (list.contains(obj)) {
            return;
        }
        // Meeting a node that is still on the current path means the edges loop back to it, as in
        // a to b to a.
        if (set.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(obj);
        ArrayList<Object> edges = (ArrayList)((IndexedMap)edgeMap).getOrDefault(obj, null);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visitNode(edges.get(i), list, set);
            }
        }
        // Leaves the path before it is appended, so a later visit finds it in list and returns
        // early instead of reporting a cycle.
        set.remove(obj);
        list.add(obj);
    }
}
