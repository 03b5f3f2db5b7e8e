/*
 * Lists PDF-like items, showing each one's title, an optional subtitle, a red-tinted close button
 * and a divider between rows. On each bind, a tap on the row calls listener.onClickPdf with the
 * position and item, and a tap on the close button calls listener.onClickPdfClose with the
 * position. The close button is hidden only for items without an image when allowClose is false.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ParcelableItem;
import app.resources2.ColorRes;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.utilities.FormatUtils;

public final class PdfListAdapter2 extends SimpleRecyclerAdapter<PdfListAdapter2.PdfViewHolder, ParcelableItem> {
   /**
    * Starts at -1 unless the second constructor supplies a value.
    */
   public int selectedIndex;

   public final PdfListener listener;

   public final boolean allowClose;

   @Override
   public void onBindViewHolder(PdfViewHolder holder, final int position) {
      ParcelableItem pdf = get(position);

      holder.name.setText(pdf.title);
      // A null or empty subtitle hides the size text with INVISIBLE, which keeps its space in the
      // row.
      if(pdf.subtitle != null && !pdf.subtitle.isEmpty()){
         holder.size.setVisibility(View.VISIBLE);
         holder.size.setText(pdf.subtitle);
      } else {
         holder.size.setVisibility(View.INVISIBLE);
      }

      Drawable unwrappedDrawable = holder.closeButton.getBackground();
      // The close button's background is re-tinted on every bind.
      FormatUtils.setDrawableColorFilter(context, unwrappedDrawable, ColorRes.color_red_light);

      // The last row hides its divider. For example, with three items only position 2 has none.
      if (position == (getItemCount() - 1)) {
         holder.divider.setVisibility(View.GONE);
      } else {
         holder.divider.setVisibility(View.VISIBLE);
      }

      // Items without an image can only be closed when closing is allowed
      holder.closeButton.setVisibility(View.VISIBLE);
      if (pdf.imageUri == null) {
         if (!allowClose) {
            holder.closeButton.setVisibility(View.GONE);
         }
      }

      // Both handlers capture the position at bind time, so they report the index the row had when
      // it was last bound.
      holder.itemView.setOnClickListener(v -> onClick(position, pdf));
      holder.closeButton.setOnClickListener(v -> closeClick(position));
   }

   private void onClick(int position, ParcelableItem pdf) {
      listener.onClickPdf(position, pdf);
   }

   private void closeClick(int position) {
      listener.onClickPdfClose(position);
   }

   @Override
   public PdfViewHolder onCreateView(View view) {
      return new PdfViewHolder(view, listener);
   }

   public PdfListAdapter2(Context context, int layout, PdfListener listener, boolean allowClose) {
      super(context, layout);
      this.selectedIndex = -1;
      this.listener = listener;
      this.allowClose = allowClose;
   }

   public PdfListAdapter2(Context context, int layout, PdfListener listener, boolean allowClose, int selectedIndex) {
      super(context, layout);
      this.selectedIndex = -1;
      this.listener = listener;
      this.allowClose = allowClose;
      this.selectedIndex = selectedIndex;
   }

   public static final class PdfViewHolder extends RecyclerView.ViewHolder {
      public final ImageView closeButton;
      public final TextView name;
      public final TextView size;
      public final View divider;

      public PdfViewHolder(View view, PdfListener listener) {
         super(view);
         ImageView pdfImage = view.findViewById(ViewIds.img_pdf);
         closeButton = view.findViewById(ViewIds.img_close);
         name = view.findViewById(ViewIds.txt_pdf_name);
         size = view.findViewById(ViewIds.txt_pdf_size);
         divider = view.findViewById(ViewIds.line);
      }
   }

   public interface PdfListener {
      void onClickPdf(int position, ParcelableItem pdf);

      void onClickPdfClose(int position);
   }
}
