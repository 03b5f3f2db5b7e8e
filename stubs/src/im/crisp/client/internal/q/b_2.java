// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): a chat list row; a is its click handler (nothing to do without a chat server).
package im.crisp.client.internal.q;

import android.view.View;

import im.crisp.client.internal.h.c_2;

public final class b_2 {
    public static void a(b_2 row, c_2.a_2 entry, View view) {
    }
}
