// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): remembers the activity the chat is shown in.
package im.crisp.client.internal.appearance;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class j_2 {
    private static final j_2 INSTANCE = new j_2();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static j_2 a() {
        return INSTANCE;
    }

    public void a(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
