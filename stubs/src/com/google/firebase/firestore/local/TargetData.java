// Stand-in for the Firebase Firestore SDK (not served): internal query-target record (never created here).
package com.google.firebase.firestore.local;

public final class TargetData {
    private final Object target;

    public TargetData(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
