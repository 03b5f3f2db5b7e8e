/*
 * Shows a message's image attachments as square cards loaded from each attachment's src, sized so
 * that up to three fit across the screen width, and routes image taps through AdapterClickListener
 * with the row position.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ecommerce.adapters.AdapterClickListener;
import app.model.ModelMessage;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.utilities.ImageLoader;

import java.util.ArrayList;

public final class ChatAttachmentAdapter extends RecyclerView.Adapter<ChatAttachmentAdapter.AttachmentViewHolder> {


    public final ArrayList<ModelMessage.Attachment> images;
    public final Context context;
    public final AttachmentListener listener;
    public final ModelMessage message;

    /**
     * Has no methods; ChatAdapter implements it and passes itself in.
     */
    public interface AttachmentListener {

    }

    public ChatAttachmentAdapter(Context context, ArrayList<ModelMessage.Attachment> attachments,
                          ModelMessage message,
                          AttachmentListener listener) {
        this.context = context;
        this.images = attachments;
        this.message = message;
        this.listener = listener;
    }

    /**
     * Requires context to be an Activity, since it is cast to read the display width.
     */
    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        ModelMessage.Attachment attachment = images.get(position);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Up to three square images share the screen width
        int dimen = displaymetrics.widthPixels / (getItemCount() > 2 ? 3 : getItemCount());
        // Example: a screen 1080 pixels wide gives 540-pixel squares for two images and 360-pixel
        // squares for three or more. With no items nothing is bound, so the division never sees
        // zero.
        holder.cardView.getLayoutParams().width = dimen;
        holder.cardView.getLayoutParams().height = dimen;
        ImageLoader.INSTANCE.loadImage(this.context, holder.imageView, attachment.src);
        // The click listener is built on each bind with the current position, so a recycled row
        // reports its new index.
        holder.imageView.setOnClickListener(new AdapterClickListener(position, 5, this));
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_chat_attachment, parent, false);
        return new AttachmentViewHolder(view, this.listener);
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    /**
     * Holds the card whose width and height are set on bind, and the image inside it.
     */
    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder  {

        public final CardView cardView;
        public final ImageView imageView;

        public AttachmentViewHolder(View root, AttachmentListener listener) {
            super(root);
            cardView = root.findViewById(ViewIds.card_image);
            imageView = root.findViewById(ViewIds.img_attachment);
        }
    }


}
