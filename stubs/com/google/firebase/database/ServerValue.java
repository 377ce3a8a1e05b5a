// Stand-in for the Firebase Realtime Database's ServerValue (com.google.firebase.database): the
// increment placeholder, which DatabaseReference.setValue adds to the stored number.
package com.google.firebase.database;

public class ServerValue {

    final long delta;

    private ServerValue(long delta) {
        this.delta = delta;
    }

    public static Object increment(long delta) {
        return new ServerValue(delta);
    }
}
