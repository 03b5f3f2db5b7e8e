// Stand-in for the Firebase Firestore SDK (not served): one in-memory document; listeners hear each set().
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DocumentReference {
    private final String id;
    private final List<EventListener<DocumentSnapshot>> listeners = new CopyOnWriteArrayList<>();
    private volatile Map<String, Object> data;

    DocumentReference(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        listeners.add(listener);
        deliver(listener);
        return () -> listeners.remove(listener);
    }

    public Task<Void> set(Map<String, Object> value) {
        data = new HashMap<>(value);
        for (EventListener<DocumentSnapshot> listener : listeners) {
            deliver(listener);
        }
        return Tasks.forResult(null);
    }

    private void deliver(EventListener<DocumentSnapshot> listener) {
        DocumentSnapshot snapshot = new DocumentSnapshot(id, data);
        // A callback already posted still runs after its registration is removed, unlike the SDK,
        // which mutes a removed listener.
        new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(snapshot, null));
    }
}
