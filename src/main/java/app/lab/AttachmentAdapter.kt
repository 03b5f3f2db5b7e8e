/*
 * Holds an ordered list of attachment and add-button states and shows each one as a RecyclerView
 * row. getItemViewType picks the row layout from the state's subtype, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then hands the row its state and the shared
 * click listener. Every list change redraws the whole list with notifyDataSetChanged.
 */
package app.lab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddAttachmentItemBinding
import app.databinding.PrescriptionAttachmentBinding
import app.model.AddItemState
import app.model.AddItemState.AddItemButton
import app.model.AddItemState.AttachmentItem
import app.resources2.LayoutIds

class AttachmentAdapter : RecyclerView.Adapter<AttachmentViewHolder>() {

  /**
   * The backing list, kept in display order; getItems returns this same list, typed as List.
   */
  private val items = ArrayList<AddItemState>()

  /**
   * Copied onto each holder at bind time, so a listener set later reaches a row only after that
   * row is bound again.
   */
  private var itemClickListener: ((View, AddItemState, Int) -> Unit)? = null

  // The item layout ids double as view types
  override fun getItemViewType(position: Int): Int = when (items[position]) {
    is AttachmentItem -> LayoutIds.rv_item_prescription_attachment
    is AddItemButton -> LayoutIds.rv_item_add_attachment
  }

  fun setItemClickListener(listener: ((View, AddItemState, Int) -> Unit)?) {
    itemClickListener = listener
  }

  fun addToList(value: List<AddItemState>) {
    items.addAll(value)
    notifyDataSetChanged()
  }

  fun addSingleDataToList(value: AddItemState) {
    items.add(value)
    notifyDataSetChanged()
  }

  fun removeItem(element: AddItemState) {
    items.remove(element)
    notifyDataSetChanged()
  }

  /**
   * Does nothing on an empty list; otherwise it drops the final entry, so a list of three becomes
   * two.
   */
  fun removeLastItem() {
    if (items.isEmpty()) return
    items.removeAt(items.size - 1)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
    // Copied onto the holder on every bind, because the holder's click handlers read it only when
    // a tap happens.
    holder.itemClickListener = itemClickListener
    // The holder class comes from the view type chosen for this position, so each cast below
    // matches the subtype of the item.
    if (holder is AttachmentViewHolder.AddItemViewHolder) {
      holder.bind(items[position] as AddItemState.AddItemButton)
    } else if (holder is AttachmentViewHolder.AttachmentItemViewHolder) holder.bind(items[position] as AttachmentItem)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
    return if (viewType == LayoutIds.rv_item_prescription_attachment) {
      AttachmentViewHolder.AttachmentItemViewHolder(
        PrescriptionAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    } else if (viewType == LayoutIds.rv_item_add_attachment) {
      return AttachmentViewHolder.AddItemViewHolder(
        AddAttachmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    } else {
      // Normally unreachable, because getItemViewType only returns the two layout ids checked
      // above.
      throw IllegalAccessException("Invalid View type provided")
    }
  }

  override fun getItemCount(): Int = items.size

  fun getItems(): List<AddItemState> = items
}
