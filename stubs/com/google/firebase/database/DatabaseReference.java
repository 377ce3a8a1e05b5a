// Stand-in for the Firebase Realtime Database's DatabaseReference (com.google.firebase.database):
// a node of the in-memory tree of FirebaseDatabase. Only the members the app calls, and a read for
// tests of the usage counters.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {

    private final Map<String, DatabaseReference> children = new HashMap<>();
    private Object value;

    DatabaseReference() {
    }

    /** The child node of that name, made on first use. */
    public DatabaseReference child(String pathString) {
        synchronized (FirebaseDatabase.class) {
            DatabaseReference node = children.get(pathString);
            if (node == null) {
                node = new DatabaseReference();
                children.put(pathString, node);
            }
            return node;
        }
    }

    /**
     * Stores the value here, replacing what the node held. {@link ServerValue#increment(long)}
     * adds its delta to the number stored here instead (a node with no number counts as 0).
     */
    public void setValue(Object value) {
        synchronized (FirebaseDatabase.class) {
            children.clear();
            if (value instanceof ServerValue) {
                long stored = this.value instanceof Number ? ((Number) this.value).longValue() : 0L;
                this.value = stored + ((ServerValue) value).delta;
            } else {
                this.value = value;
            }
        }
    }

    /** For tests of the usage counters: the value stored at this node, or null. */
    public Object getValueForTest() {
        synchronized (FirebaseDatabase.class) {
            return value;
        }
    }
}
