/*
 * Binds a list of chat messages to rows, choosing a sender or receiver layout by comparing each
 * message's author id with the stored user's id. Each row gets its text, avatar, a day header and
 * a time stamp. The message's attachments are split between a vertical PDF list (PdfListAdapter2)
 * and an image grid (ChatAttachmentAdapter), and this adapter is the callback for both. PDF clicks
 * come back through onClickPdf, which rebuilds an attachment from the clicked item and hands it,
 * with its message, to ChatListener; onClickImage forwards image clicks to the same listener.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ModelMessage;
import app.model.ParcelableItem;
import app.network2.AppPreferences;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.GridSpacingItemDecoration;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.LocaleTextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> implements ChatAttachmentAdapter.AttachmentListener, PdfListAdapter2.PdfListener {

    public final Context context;
    public final ChatListener listener;
    /**
     * Labels looked up by key; only label_delivered_at and label_sent_at are read here, as the
     * prefix placed before each row's time.
     */
    public final Map<String, String> labels;
    public final String language;
    /**
     * Day label of the last row that showed a day header. Whether a header shows is decided by
     * comparing with the previous message's day label.
     */
    public String lastDisplayedTime = "";
    /**
     * Backing list, kept by reference; the adapter reads it by position and never changes it, so
     * whoever edits it must notify the adapter.
     */
    public final ArrayList<ModelMessage> messages;
    /**
     * Replaced with a new list on every bind of a message that has attachments, so it holds the
     * images of the most recently bound message, not of any particular row.
     */
    public ArrayList<ModelMessage.Attachment> imageAttachments;


    public ChatAdapter(Context context, ArrayList<ModelMessage> messages,
                       ChatListener listener, Map<String, String> labels, String language) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.labels = labels;
        this.language = language;
    }

    /**
     * Turns the clicked PdfListAdapter2 item back into an Attachment, undoing the mapping made in
     * onBindViewHolder: count is the attachment id, tag is the source, and checked chooses type
     * pdf over image. The position is the message position given to PdfListAdapter2. A position at
     * or past the end is clamped to the last message. A negative position, or an empty list (which
     * clamps to -1), sends nothing to the listener.
     */
    @Override
    public void onClickPdf(int position, ParcelableItem pdfItem) {
        ModelMessage.Attachment attachment = new ModelMessage.Attachment();
        attachment.attachmentId = pdfItem.count;
        attachment.src = pdfItem.tag;
        attachment.type = pdfItem.checked ? "pdf" : "image";
        if (position > -1 && position < messages.size()) {
            Log.d("isMessageTypeSender","isMessageTypeSender ChatAdapter 1st message user id " + messages.get(position).fromUserId);
        }

        if(position >= messages.size()){
            position = messages.size()-1;
        }

        if(position > -1){
            Log.d("isMessageTypeSender","isMessageTypeSender ChatAdapter 2nd message user id " + messages.get(position).fromUserId);
            ModelMessage message = messages.get(position);
            listener.onPdfClick(attachment, message);
        }


    }

    /**
     * Closing a PDF row is ignored by this adapter.
     */
    @Override
    public void onClickPdfClose(int pdfPosition) {
    }

    public interface ChatListener {
        void onImageClick(List<ModelMessage.Attachment> attachments, ModelMessage message, int position);

        void onPdfClick(ModelMessage.Attachment attachment, ModelMessage message);
    }

    /**
     * Type 1 inflates the sender layout and uses label_delivered_at as the time prefix; any other
     * type inflates the receiver layout with label_sent_at. A missing label leaves the prefix
     * empty. The prefix is fixed per holder, which works because RecyclerView reuses a holder only
     * for the same view type.
     */
    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        String timeText = "";
        View view;
        if (type == 1) {
            view = LayoutInflater.from(context).inflate(LayoutIds.row_sender_message, parent, false);
            for (Map.Entry<String, String> entry : this.labels.entrySet()) {
                if (entry.getKey().equals("label_delivered_at")) {
                    timeText = entry.getValue();
                    break;
                }
            }
        } else {
            view = LayoutInflater.from(context).inflate(LayoutIds.row_receiver_message, parent, false);
            for (Map.Entry<String, String> entry2 : this.labels.entrySet()) {
                if (entry2.getKey().equals("label_sent_at")) {
                    timeText = entry2.getValue();
                    break;
                }
            }
        }
        return new ChatViewHolder(view, timeText, listener);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        ModelMessage model = messages.get(position);
        // Also skips the literal text null, so no image load is started for it.
        if (model.oppositeAttendee != null && !model.oppositeAttendee.equals("null")) {
            ImageLoader.INSTANCE.loadImage(context, holder.userImage, model.oppositeAttendee);
        }
        if (model.message != null && !model.message.isEmpty()) {
            holder.messageView.setVisibility(View.VISIBLE);
            String message = model.message;
            holder.messageView.setText(message);
            holder.messageView.requestFocus();
        } else {
            holder.messageView.setVisibility(View.GONE);
        }
        ArrayList<ModelMessage.Attachment> attachments = model.attachments;
        if (attachments != null) {
            int attachmentSize = attachments.size();
            if (attachmentSize > 0) {
                // Clears paint flags such as underline and makes the text non-clickable for
                // messages that carry attachments.
                holder.messageView.setPaintFlags(0);
                holder.messageView.setClickable(false);

                this.imageAttachments = new ArrayList<>();

                boolean isPosition = false;

                // A fresh PDF adapter on each bind, given this message's position so that its
                // clicks can be mapped back to the message in onClickPdf.
                SimpleRecyclerAdapter adapter = new PdfListAdapter2(context, LayoutIds.row_attachment_pdf, this,
                        false, position
                );
                RecyclerView rvAttachmentsPdf = holder.pdfAttachmentsView;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, isPosition);
                rvAttachmentsPdf.setLayoutManager(layoutManager);
                rvAttachmentsPdf.setHasFixedSize(true);
                rvAttachmentsPdf.setAdapter(adapter);

                // PDFs go to the PDF list, every other typed attachment to the image grid
                for (int i = 0; i < attachmentSize; i++) {
                    ModelMessage.Attachment attachment = attachments.get(i);
                    String attachmentType = attachment.type;
                    // Attachments with a null or empty type go to neither list.
                    if (attachmentType != null && !attachmentType.isEmpty()) {
                        if (attachment.type.equals("pdf")) {
                            ParcelableItem parcelableItem = new ParcelableItem();
                            // Example: attachment id 7 gives the title DT_Attachment_7.pdf;
                            // checked = true is what onClickPdf reads back as type pdf.
                            parcelableItem.title = "DT_Attachment_" + attachment.attachmentId + ".pdf";
                            parcelableItem.count = attachment.attachmentId;
                            parcelableItem.tag = attachment.src;
                            parcelableItem.checked = true;

                            adapter.add(parcelableItem, true);
                        } else {
                            imageAttachments.add(attachment);
                        }
                    }
                }

                if (imageAttachments.size() > 0) {
                    ChatAttachmentAdapter chatAttachmentAdapter = new ChatAttachmentAdapter(context, imageAttachments, model, this);

                    // Column count is the image count capped at three: 1 image gives 1 column, 2
                    // give 2, and 5 give 3.
                    int sizeOfAttachment = 3;
                    if (imageAttachments.size() > 2) {
                        sizeOfAttachment = 3;
                    } else {
                        sizeOfAttachment = imageAttachments.size();
                    }

                    RecyclerView rvAttachments = holder.attachmentsView;
                    GridLayoutManager manager = new GridLayoutManager(context, sizeOfAttachment, GridLayoutManager.VERTICAL, false);
                    rvAttachments.setLayoutManager(manager);
                    rvAttachments.setHasFixedSize(true);
                    // Recycled rows keep decorations from earlier binds; clearing them first stops
                    // the spacing from stacking up.
                    while (rvAttachments.getItemDecorationCount() > 0) {
                        rvAttachments.removeItemDecorationAt(0);
                    }
                    rvAttachments.addItemDecoration(new GridSpacingItemDecoration(sizeOfAttachment, 4, isPosition));
                    rvAttachments.setAdapter(chatAttachmentAdapter);
                    rvAttachments.setVisibility(View.VISIBLE);
                } else {
                    holder.attachmentsView.setVisibility(View.GONE);
                }

                // Visibility follows what was added, so a message with only images hides the PDF
                // list, and one with only PDFs hides the grid.
                if (adapter.getItemCount() > 0) {
                    rvAttachmentsPdf.setVisibility(View.VISIBLE);
                } else {
                    rvAttachmentsPdf.setVisibility(View.GONE);
                }
            } else {
                holder.attachmentsView.setVisibility(View.GONE);
                holder.pdfAttachmentsView.setVisibility(View.GONE);
            }
        } else {
            holder.attachmentsView.setVisibility(View.GONE);
            holder.pdfAttachmentsView.setVisibility(View.GONE);
        }
        if (model.sentAt != null) {
            String date = DateTimeUtils.getMessageDeliveryTime(model.sentAt, this.language);
            // The day label is the text before the first comma of the formatted delivery time, and
            // the clock time is its last five characters. For a value such as "Mon 4, 09:15" these
            // are "Mon 4" and "09:15". The string must contain a comma, or substring throws.
            String dateForAdapter = date.substring(0, date.indexOf(","));
            if (this.language.equals("bn")) {
                dateForAdapter = LocaleTextUtils.INSTANCE.convertDigitsToBengali(dateForAdapter);
            }
            // The day header is shown only when the day changes
            String previousDay = position > 0 && messages.get(position - 1).sentAt != null
                    ? dayLabel(messages.get(position - 1)) : "";
            // A first message, or one that follows a message without sentAt, is compared with an
            // empty string, so it gets a header unless its own day label is empty.
            if (previousDay.equals(dateForAdapter)) {
                holder.dayView.setVisibility(View.GONE);
            } else {
                holder.dayView.setVisibility(View.VISIBLE);
                holder.dayView.setText(dateForAdapter);
                this.lastDisplayedTime = dateForAdapter;
            }
            // The time text is the holder's label prefix, followed by the last five characters
            // converted to local time and then to AM/PM; the flag passed is true for Bengali.
            holder.dateTimeView.setText(holder.timeText + DateTimeUtils.convertTimeInAmPm(DateTimeUtils.convertToLocalTime(date.substring(date.length() - 5)), this.language.equals("bn")));
        }
    }


    /**
     * Recomputes a message's day label the same way onBindViewHolder does, including Bengali
     * digits, so both sides of the header comparison are formatted alike.
     */
    private String dayLabel(ModelMessage model) {
        String date = DateTimeUtils.getMessageDeliveryTime(model.sentAt, this.language);
        String day = date.substring(0, date.indexOf(","));
        return this.language.equals("bn") ? LocaleTextUtils.INSTANCE.convertDigitsToBengali(day) : day;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    /**
     * Returns 1 for messages written by the stored user and 2 otherwise, and onCreateViewHolder
     * picks its layout from this value. The user is read from AppPreferences on every call.
     */
    @Override
    public int getItemViewType(int position) {
        return messages.get(position).fromUserId == AppPreferences.getUser(context).userId ? 1 : 2;
    }

    /**
     * Forwards an image click, with the whole image list and the clicked index, to ChatListener.
     */
    public void onClickImage(List<ModelMessage.Attachment> images, ModelMessage message, int position) {
        listener.onImageClick(images, message, position);
    }

    /**
     * Caches the row's views once per holder; timeText is the per-type prefix chosen in
     * onCreateViewHolder.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {

        public final TextView dayView;
        public final TextView messageView;
        public final ImageView userImage;
        public final TextView dateTimeView;
        public final RecyclerView attachmentsView;
        public final RecyclerView pdfAttachmentsView;
        public final String timeText;

        public ChatViewHolder(View view, String timeText, ChatListener listener) {
            super(view);
            dayView = view.findViewById(ViewIds.txt_day);
            messageView = view.findViewById(ViewIds.txt_message);
            dateTimeView = view.findViewById(ViewIds.txt_date_time);
            userImage = view.findViewById(ViewIds.img_user);
            attachmentsView = view.findViewById(ViewIds.rv_attachments);
            pdfAttachmentsView = view.findViewById(ViewIds.rv_attachments_pdf);
            this.timeText = timeText;
        }
    }
}
