/*
 * Turns a click on an adapter row into a callback on the adapter that owns it, chosen by an
 * integer type code. Each listener instance stores the row position, the type code and the adapter
 * object at construction. On click it casts the object to the adapter class that matches the code
 * and calls that adapter's listener or handler with the stored position. Delivery and sort clicks
 * also move the adapter's selection and redraw it before notifying. Any code outside the listed
 * constants is handled as a page-indicator dot click.
 */
package app.ecommerce.adapters

import android.view.View
import app.adapter.ItemListAdapter
import app.adapter.SearchSuggestionAdapter
import app.adapters.AttachmentBindingAdapter
import app.adapters.ChatAdapter
import app.adapters.ChatAttachmentAdapter
import app.adapters.DeliveryAdapter
import app.adapters.ExpertSelectionAdapter
import app.adapters.FilterablePatientSelectionAdapter
import app.adapters.PdfListAdapter2
import app.adapters.SortAdapter
import app.adapters.SuggestionArrayAdapter
import app.finddoctor.SuggestionClickHandler
import com.alsatix.doctime.ui.fragments.cricket.CricketCardAdapter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * The position is captured when the listener is created, so rows that shift before the click
 * report their old index; obj must be the class that matches type, or the cast throws
 * ClassCastException.
 */
class AdapterClickListener(private val position: Int, private val type: Int, private val obj: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            ADAPTER_CLICK_SUGGESTION -> {
                (obj as SearchSuggestionAdapter).listener.onSuggestionClick(position)
            }
            ADAPTER_CLICK_ITEM -> {
                (obj as ShopByInterestAdapter).let {
                    it.clickListener.clickedShopByInterestItem(
                        "ShopByInterestAdapterItemClick", it.data[position]
                    )
                }
            }
            ADAPTER_CLICK_FROM_ITEM -> {
                (obj as ItemListAdapter).let {
                    it.listener.onItemClicked(
                        it.data[position]
                    )
                }
            }
            ADAPTER_CLICK_ATTACHMENT -> {
                (obj as AttachmentBindingAdapter).let {
                    // The listener is nullable, so with no listener set the click does nothing;
                    // the item comes from the adapter's indexing operator rather than a data list.
                    it.listener?.onImageClick(
                        position,
                        it[position]
                    )
                }
            }
            ADAPTER_CLICK_PDF_ATTACHMENT -> {
                (obj as PdfListAdapter2).apply {
                    listener.onClickPdfClose(position)
                }
            }
            // The attachment adapter's listener is cast to ChatAdapter, so this branch works only
            // when a ChatAdapter registered itself as that listener.
            ADAPTER_CLICK_IMAGE -> {
                (obj as ChatAttachmentAdapter).let {
                    (it.listener as ChatAdapter).onClickImage(
                        it.images,
                        it.message,
                        position
                    )
                }
            }
            ADAPTER_CLICK_DELIVERY -> (obj as DeliveryAdapter).let {
                // The selection is stored before notifyDataSetChanged so that rebinding draws the
                // new choice, and the listener runs only after the list has been refreshed.
                it.selectedPosition = position
                it.notifyDataSetChanged()
                it.listener.onClickMethod(position)
            }
            ADAPTER_CLICK_SORTING -> (obj as SortAdapter).let {
                // Follows the same order as the delivery branch: store the selection, refresh the
                // list, then notify the listener.
                it.selectedPosition = position
                it.notifyDataSetChanged()
                it.listener.onClickSort(position)
            }
            ADAPTER_CLICK_EXPERT -> {
                (obj as ExpertSelectionAdapter).listener.onOptionClick(position)
            }
            ADAPTER_CLICK_PATIENT -> {
                (obj as FilterablePatientSelectionAdapter).listener.onOtherPatientClick(position)
            }
            ADAPTER_CLICK_SEARCH -> {
                ((obj as SuggestionArrayAdapter).listener as SuggestionClickHandler).onSuggestionClick(position)
            }
            ADAPTER_CLICK_CRICKET -> {
                (obj as CricketCardAdapter).let {
                    it.onCardClick(position)
                }
            }
            else -> {
                (obj as DotsIndicator).let { dotsIndicator ->
                    val dotsClickable = dotsIndicator.dotsClickable
                    val pager = dotsIndicator.pager
                    // A dot moves the pager only when dots are clickable and the position is a
                    // real page; with a null pager the count is 0, and with 3 pages position 3 is
                    // ignored.
                    if (dotsClickable && position < (pager?.count ?: 0)) {
                        pager?.setCurrentItem(position, true)
                    }
                }
            }
        }
    }

    /**
     * Codes 0 to 11 pick the branches above; any other value, such as 12, falls into the
     * DotsIndicator branch.
     */
    companion object {
        const val ADAPTER_CLICK_ITEM = 0
        const val ADAPTER_CLICK_FROM_ITEM = 1
        const val ADAPTER_CLICK_SUGGESTION = 2
        const val ADAPTER_CLICK_ATTACHMENT = 3
        const val ADAPTER_CLICK_PDF_ATTACHMENT = 4
        const val ADAPTER_CLICK_IMAGE = 5
        const val ADAPTER_CLICK_DELIVERY = 6
        const val ADAPTER_CLICK_SORTING = 7
        const val ADAPTER_CLICK_EXPERT = 8
        const val ADAPTER_CLICK_PATIENT = 9
        const val ADAPTER_CLICK_SEARCH = 10
        const val ADAPTER_CLICK_CRICKET = 11
    }

}
