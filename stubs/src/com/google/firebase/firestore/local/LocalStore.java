// Stand-in for the Firebase Firestore SDK (not served): internal local cache, only the fields app code names (never created here).
package com.google.firebase.firestore.local;

import android.util.SparseArray;

import com.google.firebase.firestore.model.DocumentKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalStore {
    public final Persistence a = new Persistence();
    public final ReferenceSet h = new ReferenceSet();
    public final SparseArray<TargetData> j = new SparseArray<>();
    public final Map<Object, Integer> k = new HashMap<>();

    public static final class Persistence {
        private final ReferenceDelegate delegate = new ReferenceDelegate();

        public ReferenceDelegate getReferenceDelegate() {
            return delegate;
        }
    }

    public static final class ReferenceDelegate {
        public void removeReference(DocumentKey key) {
        }

        public void removeTarget(TargetData targetData) {
        }
    }

    public static final class ReferenceSet {
        /**
         * Always empty here; the SDK's ReferenceSet removes and returns every key held for that
         * target id.
         */
        public List<DocumentKey> removeReferencesForId(int targetId) {
            return new ArrayList<>();
        }
    }
}
