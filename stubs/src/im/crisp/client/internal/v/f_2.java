// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): dp to px with the configured context's density.
package im.crisp.client.internal.v;

import android.content.Context;

import im.crisp.client.Crisp;

public final class f_2 {
    public static float a(int dp) {
        Context context = Crisp.getContext();
        return context == null ? dp : dp * context.getResources().getDisplayMetrics().density;
    }
}
