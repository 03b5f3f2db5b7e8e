/*
 * RecyclerView adapter over a message list that the caller owns and fills; ChatMessageCallback
 * clears and refills it before attaching this adapter. Each row's type comes from comparing the
 * sender id with the stored user's id, and the type picks one of two row layouts. Binding sets the
 * text, a time and the other side's photo where the layout has those views. Taps on rows with
 * attachments are routed to the listener.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.ModelMessage;
import app.network2.AppPreferences;
import com.alsatix.doctime.R;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.ImageLoader;

/**
 * The older chat's messages: the signed-in user's on the right, the other side's with their photo
 * on the left; a tap on a message with an attachment opens its preview (a PDF or an image).
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {
    public final Context context;
    public final ArrayList<ModelMessage> messages;
    public final ChatAdapterListener listener;

    /**
     * Implemented by the screen. Which method is called depends only on the type of the message's
     * first attachment.
     */
    public interface ChatAdapterListener {
        void showPrescriptionPreview(ModelMessage.Attachment attachment, ModelMessage message, String sendOn);

        void showPdfPreview(ModelMessage.Attachment attachment, ModelMessage message, String sendOn);
    }

    public ChatAdapter(Context context, ArrayList<ModelMessage> messages, ChatAdapterListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
    }

    /**
     * Type 1 is a message sent by the signed-in user and type 2 is any other. The user is read
     * from preferences on every call.
     */
    @Override
    public int getItemViewType(int position) {
        return messages.get(position).fromUserId == AppPreferences.getUser(context).userId ? 1 : 2;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets the receiver layout.
        int layout = viewType == 1 ? R.layout.row_sender_message : R.layout.row_receiver_message;
        return new MessageViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        ModelMessage message = messages.get(position);
        holder.messageView.setText(message.message);
        // The length check keeps substring(11, 16) from throwing on short or empty timestamps.
        // Those five characters are taken as hour:minute and passed on for AM/PM formatting.
        if (holder.dateTimeView != null && message.sentAt != null && message.sentAt.length() >= 16) {
            holder.dateTimeView.setText(DateTimeUtils.convertTimeInAmPm(message.sentAt.substring(11, 16), false));
        }
        // findViewById returns null when the inflated layout lacks the view, so each optional view
        // is checked before use.
        if (holder.userImage != null && message.oppositeAttendee != null) {
            ImageLoader.INSTANCE.loadImage(context, holder.userImage, message.oppositeAttendee);
        }
        // The click listener is set or cleared on every bind because rows are recycled. Without
        // resetting it to null, a plain message could keep an earlier row's attachment tap.
        holder.itemView.setOnClickListener(message.attachments == null || message.attachments.isEmpty() ? null : v -> {
            // Only the first attachment is previewed. Type "pdf" goes to the PDF preview, and
            // every other type goes to the image preview.
            ModelMessage.Attachment attachment = message.attachments.get(0);
            if ("pdf".equals(attachment.type)) {
                listener.showPdfPreview(attachment, message, message.sentAt);
            } else {
                listener.showPrescriptionPreview(attachment, message, message.sentAt);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView messageView;
        public final TextView dateTimeView;
        public final ImageView userImage;

        public MessageViewHolder(View view) {
            super(view);
            messageView = view.findViewById(R.id.txt_message);
            dateTimeView = view.findViewById(R.id.txt_date_time);
            userImage = view.findViewById(R.id.img_user);
        }
    }
}
