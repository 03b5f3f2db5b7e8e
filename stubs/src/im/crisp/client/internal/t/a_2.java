// Stand-in for the Crisp chat SDK (not served; part of it is vendored in src/main/java/im/crisp): the chat screen fragment. Without the chat server it shows the user details the app handed over, the session's messages and a box to send one; a sent message is kept in the session in memory. p/n/o are its click handlers.
package im.crisp.client.internal.t;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import im.crisp.client.Crisp;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.User;
import im.crisp.client.internal.session.SessionManager;

import java.util.Collections;
import java.util.Date;

/**
 * Builds the chat screen in code: a header with Crisp.userDetails(), a scrolling list rebuilt from
 * SessionManager on each onCreateView, and a send box. Unlike the Crisp SDK's chat, which carries
 * messages to and from Crisp's servers, nothing is sent anywhere and no operator replies can
 * arrive.
 */
public final class a_2 extends Fragment {
    private LinearLayout messages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView header = new TextView(inflater.getContext());
        header.setText(Crisp.userDetails());
        header.setTextColor(Color.WHITE);
        header.setBackgroundColor(Color.rgb(19, 106, 251));
        header.setPadding(24, 24, 24, 24);
        root.addView(header);
        ScrollView scroll = new ScrollView(inflater.getContext());
        messages = new LinearLayout(inflater.getContext());
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout compose = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        input.setHint("Message");
        compose.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(inflater.getContext());
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            Message message = new Message(new TextContent(text), System.nanoTime(), Message.From.USER, true,
                    new Message.Origin("chat"), Collections.emptyList(), new Date(), Message.ContentType.TEXT, false,
                    new User(Crisp.userDetails(), Crisp.getTokenId()));
            SessionManager.getInstance().add(message);
            show(message);
            input.setText("");
        });
        compose.addView(send);
        root.addView(compose);
        for (Message message : SessionManager.getInstance().all()) show(message);
        return root;
    }

    private void show(Message message) {
        TextView bubble = new TextView(messages.getContext());
        bubble.setText(((TextContent) message.getContent()).getText());
        bubble.setTextColor(Color.BLACK);
        bubble.setGravity(Gravity.END);
        bubble.setPadding(24, 12, 24, 12);
        messages.addView(bubble);
    }

    public static void n(View view) {
    }

    public static void o(View view) {
    }

    public static void p(View view) {
    }
}
