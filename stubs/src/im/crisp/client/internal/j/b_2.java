// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): called when the chat screen starts (b) and stops (c); there is no chat connection to open or close.
package im.crisp.client.internal.j;

import android.content.Context;

public final class b_2 {
    public static void b(Context context) {
    }

    public static void c(Context context) {
    }
}
