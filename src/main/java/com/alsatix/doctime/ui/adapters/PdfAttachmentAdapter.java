/*
 * Lists a visit's PDF attachments and hands taps to the listener. A tap on a row passes its
 * position and the Attachment. A tap on its close icon passes only the position. The adapter
 * changes nothing itself, so any removal and refresh happen in the listener.
 */
package com.alsatix.doctime.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;

import app.attachment.model.Attachment;
import app.ui.base.SimpleRecyclerAdapter;

/** The PDF attachments of a visit, one row each with its name; a tap opens it, the close button removes it. */
public class PdfAttachmentAdapter extends SimpleRecyclerAdapter<PdfAttachmentAdapter.PdfViewHolder, Attachment> {
    public final PdfAttachmentListener listener;

    public PdfAttachmentAdapter(Context context, int layoutId, PdfAttachmentListener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PdfViewHolder holder, int position) {
        Attachment attachment = get(position);
        // Falls back to fileName only when name is null; an empty name is shown as empty.
        holder.txtName.setText(attachment.name != null ? attachment.name : attachment.fileName);
        // Both lambdas capture the position from this bind, so they report the index the row was
        // last bound at.
        holder.itemView.setOnClickListener(v -> listener.onClickPdf(position, attachment));
        holder.imgClose.setOnClickListener(v -> listener.onClickPdfClose(position));
    }

    @Override
    public PdfViewHolder onCreateView(View view) {
        return new PdfViewHolder(view);
    }

    public interface PdfAttachmentListener {
        void onClickPdfClose(int position);

        void onClickPdf(int position, Attachment attachment);
    }

    /**
     * Finds the name text and the close icon once per holder.
     */
    public static final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final ImageView imgClose;

        public PdfViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_pdf_name);
            imgClose = view.findViewById(R.id.img_close);
        }
    }
}
