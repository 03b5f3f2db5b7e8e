/*
 * Row holders for the attachment list: one shows a file's preview and size, and the other shows an
 * add icon. Both report taps through the shared itemClickListener, passing the tapped view, the
 * bound state and the adapter position. One callback can therefore tell a preview tap, a cross tap
 * and an add tap apart by the view it receives.
 */
package app.lab

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.AddAttachmentItemBinding
import app.databinding.PrescriptionAttachmentBinding
import app.model.AddItemState
import app.model.AddItemState.AddItemButton
import app.model.AddItemState.AttachmentItem
import app.resources2.DrawableIds
import com.alsatix.doctime.utilities.ImageLoader.loadImageWithResize

sealed class AttachmentViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

  var itemClickListener: ((View, AddItemState, Int) -> Unit)? = null

  class AttachmentItemViewHolder(private val binding: PrescriptionAttachmentBinding) :
    AttachmentViewHolder(binding) {

    fun bind(itemAttachment: AttachmentItem) {
      // Any type other than pdf, compared case-insensitively, is loaded as an image from the file;
      // pdf files show a fixed icon.
      if (itemAttachment.type.lowercase() != "pdf") {
        binding.prescriptionImage.loadImageWithResize(Uri.fromFile(itemAttachment.file))
      } else binding.prescriptionImage.setImageResource(DrawableIds.ic_pdf)
      binding.fileSizeText.text = itemAttachment.size
      binding.contentLayout.setOnClickListener {
        // adapterPosition is read when the tap happens, not when the row is bound.
        itemClickListener?.invoke(it, itemAttachment, adapterPosition)
      }
      binding.crossButton.setOnClickListener {
        itemClickListener?.invoke(it, itemAttachment, adapterPosition)
      }
    }

  }

  class AddItemViewHolder(private val binding: AddAttachmentItemBinding) :
    AttachmentViewHolder(binding) {

    fun bind(addItemBtn: AddItemButton) {
      binding.addItemIcon.setImageResource(DrawableIds.ic_add_prescription)
      binding.addItemIcon.setOnClickListener { itemClickListener?.invoke(it, addItemBtn, adapterPosition) }
    }

  }
}
