/*
 * Hosts the chat screen. onCreate lays the window out edge to edge, requires the chat SDK to be
 * configured, applies its theme, pads the content frame for the system bars and the keyboard, and
 * adds the chat fragment once. The other lifecycle methods forward to SDK helpers: the start and
 * stop calls are paired, and the destroy call is made before the superclass tears down.
 */
package im.crisp.client;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;

import im.crisp.client.internal.appearance.j_2;
import im.crisp.client.internal.v.o_2;

import io.ListenerDispatcher;

import java.util.Objects;

import com.alsatix.doctime.R;

public final class ChatActivity extends androidx.appcompat.app.AppCompatActivity {
    // Pads the content for the system bars, using the keyboard's bottom inset while it is shown.
    private static WindowInsetsCompat applyInsetsPadding(FrameLayout frameLayout, View view, WindowInsetsCompat windowInsets) {
        Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
        boolean imeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime());
        int left = systemBarInsets.left;
        int bottom = systemBarInsets.bottom;
        if (imeVisible) {
            bottom = imeInsets.bottom;
        }
        // Top padding stays 0. With a 48 px navigation bar and an 800 px keyboard showing, the
        // bottom padding is 800, and it returns to 48 once the keyboard hides.
        frameLayout.setPadding(left, 0, systemBarInsets.right, bottom);
        return windowInsets;
    }

    private void addChatFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.crisp_fragment_chat_placeholder, new im.crisp.client.internal.t.a_2());
        transaction.commit();
    }

    public static WindowInsetsCompat applyWindowInsets(FrameLayout frameLayout, View view, WindowInsetsCompat windowInsets) {
        return applyInsetsPadding(frameLayout, view, windowInsets);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate so the window draws behind the system bars from the
        // start, and the inset padding then keeps the content clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        // Throws a NullPointerException with this message if the SDK was not configured, before
        // any layout is inflated.
        Objects.requireNonNull(Crisp.b(), "Crisp ChatBox SDK has not been configured yet. Please make sure to call Crisp.configure(String websiteID) first!");
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(o_2.b());
        setContentView(R.layout.crisp_activity_chat);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.crisp_content_chat);
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, new ListenerDispatcher(frameLayout, 13));
        // On recreation the fragment manager restores the existing chat fragment, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            addChatFragment();
        }
    }

    @Override
    public void onDestroy() {
        Crisp.c();
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        j_2.a().a(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        im.crisp.client.internal.j.b_2.b(getApplicationContext());
    }

    @Override
    public void onStop() {
        im.crisp.client.internal.j.b_2.c(getApplicationContext());
        super.onStop();
    }
}
