// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the chat screen fragment; without the chat server it shows an empty page. p/n/o are its click handlers.
package im.crisp.client.internal.t;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class a_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public static void n(View view) {
    }

    public static void o(View view) {
    }

    public static void p(View view) {
    }
}
