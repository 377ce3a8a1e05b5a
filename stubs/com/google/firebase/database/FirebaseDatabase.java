// Stand-in for the Firebase Realtime Database client (com.google.firebase.database; Maven does not
// serve it here): one database per app run, its tree held in memory. Only the members the app calls.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final DatabaseReference root = new DatabaseReference();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return root;
    }
}
