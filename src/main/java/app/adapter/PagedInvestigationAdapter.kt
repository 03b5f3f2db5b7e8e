/*
 * Pages medical investigations into rows with add and remove icons, and tracks cart membership in
 * two ways. setCartItems stores a cart list that each bind uses to recompute the model's hasInCart
 * field, which decides which icon is visible. The updateCartStatus overloads instead set isChecked
 * on loaded items matched by ref and then refresh every row. Icon taps go to the listener with ADD
 * or REMOVE.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.constants.ListOperation
import app.databinding.DiagnosticTestItemBinding
import app.network2.AppPreferences
import com.alsatix.doctime.diagnostic.model.investigations.ModelInvestigations
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart
import com.alsatix.doctime.utilities.TextViewUtils

class PagedInvestigationAdapter(@JvmField val listener: InvestigationClickListener) :
    PagingDataAdapter<ModelInvestigations, PagedInvestigationAdapter.InvestigationViewHolder>(DIFF_CALLBACK) {

    /**
     * Stays empty until setCartItems replaces it.
     */
    private var cartItems: List<ModelDiagnosticCart> = ArrayList()
    /**
     * Separates an empty cart that was set from no cart at all, so after setCartItems(emptyList())
     * every bound item gets hasInCart = 0.
     */
    private var cartItemsSet = false
    fun setCartItems(cart: List<ModelDiagnosticCart>) {
        cartItems = cart
        cartItemsSet = true
    }

    /**
     * For each cart entry, only the first loaded item with the same ref is marked. Flags are set
     * to true only, never cleared, and all rows refresh once at the end. bind reads hasInCart, not
     * isChecked.
     */
    fun updateCartStatus(items: List<ModelDiagnosticCart>) {
        for (cart in items) {
            val test = snapshot().items.firstOrNull { it.ref == cart.investigationRef }
            if (test != null) {
                val t = snapshot().items.indexOf(test)
                snapshot().items[t].isChecked = true
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Sets the flag to b on the first loaded item whose ref matches, and refreshes only when one
     * is found; items not yet loaded are skipped.
     */
    fun updateCartStatus(cart: ModelDiagnosticCart, b: Boolean) {
        val test = snapshot().items.firstOrNull { it.ref == cart.investigationRef }
        if (test != null) {
            val t = snapshot().items.indexOf(test)
            snapshot().items[t].isChecked = b
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: InvestigationViewHolder, position: Int) {
        val item = getItem(position)
        // A null item (not loaded yet) leaves the holder as it was last bound.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestigationViewHolder {
        val binding = DiagnosticTestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvestigationViewHolder(binding)
    }

    inner class InvestigationViewHolder(val binding: DiagnosticTestItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(investigation: ModelInvestigations) {
            // Until a cart list is set, hasInCart keeps the model's own value. Otherwise it is
            // recomputed from the cart on every bind, overwriting the model field.
            if (cartItemsSet || cartItems.isNotEmpty()) {
                // Matches on ref, for example a cart entry for ref X sets hasInCart = 1 on the
                // investigation with ref X, and no entry sets 0.
                val cart = cartItems.firstOrNull { it.investigationRef == investigation.ref }
                if (cart != null) {
                    investigation.hasInCart = 1
                } else {
                    investigation.hasInCart = 0
                }
            }
            // Only the value 1 counts as in cart; any other value shows the add icon.
            if (investigation.hasInCart == 1) {
                binding.removeTestIcon.visibility = View.VISIBLE
                binding.addTestIcon.visibility = View.GONE
            } else {
                binding.removeTestIcon.visibility = View.GONE
                binding.addTestIcon.visibility = View.VISIBLE
            }

            binding.testNameText.text = investigation.name
            // A missing description shows a single space, a missing minPrice shows "0.00", and the
            // price text then takes the saved locale, or "en" when none is saved.
            binding.testDescriptionText.text = investigation.description ?: " "
            binding.tvPrice.text = (investigation.minPrice?.toString() ?: "0.00")
            TextViewUtils.changeLocale(binding.tvPrice, AppPreferences.getLocale(itemView.context) ?: "en")

            // ADD passes the tapped icon, and REMOVE relies on the listener's default null view.
            binding.addTestIcon.setOnClickListener {
                listener.onClick(investigation, ListOperation.ADD, binding.addTestIcon)
            }
            binding.removeTestIcon.setOnClickListener {
                listener.onClick(investigation, ListOperation.REMOVE)
            }
        }
    }

    interface InvestigationClickListener {
        fun onClick(investigation: ModelInvestigations, operation: ListOperation, view: ImageView? = null)
    }

    companion object {
        const val INITIAL_STATE = 0
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ModelInvestigations> =
            object : DiffUtil.ItemCallback<ModelInvestigations>() {
                // Identity is plain equality, and content sameness compares the toString output of
                // both items.
                override fun areItemsTheSame(oldItem: ModelInvestigations, newItem: ModelInvestigations): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: ModelInvestigations, newItem: ModelInvestigations): Boolean {
                    return oldItem.toString() == newItem.toString()
                }
            }
    }

    /**
     * Each position is its own view type, so a holder is reused only for the position it was
     * created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
