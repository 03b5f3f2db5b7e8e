// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat view part; n is its click handler (nothing to do without a chat server).
package im.crisp.client.internal.t;

import android.view.View;

public final class c_2 {
    public static void n(View view) {
    }
}
