/*
 * A Kotlin one-argument function that receives a prepared Intent. It tags the Intent with the
 * fragment's request code for opening the camera, then passes it to the fragment's cameraLauncher.
 */
package app.subscription.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraIntentLauncher extends Lambda implements Function1 {
    public final AddFamilyMemberFragment fragment;

    public CameraIntentLauncher(AddFamilyMemberFragment entAddFamilyMemberFragment) {
        // Arity 1 matches the single Intent argument that Function1 callers supply.
        super(1);
        this.fragment = entAddFamilyMemberFragment;
    }

    public final void invoke(Intent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both the key and the value come from the fragment, and the extra is added before launch
        // so it travels with the Intent.
        it.putExtra(this.fragment.getREQUEST_CODE(), this.fragment.getREQUEST_CODE_OPEN_CAMERA());
        this.fragment.cameraLauncher.launch(it);
    }

    /**
     * This is the generic entry point. It casts its argument to Intent, so any other type fails
     * with ClassCastException, and it returns Unit as Kotlin callers expect.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object intent) {
        invoke((Intent) intent);
        return Unit.INSTANCE;
    }
}
