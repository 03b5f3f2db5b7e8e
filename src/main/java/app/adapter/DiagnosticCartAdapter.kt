/*
 * Binds diagnostic cart entries into inflated rows that show the entry name and a remove icon. The
 * constructor flag decides once whether the icon is visible. Each bind attaches a fresh click
 * handler to the icon.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.AdapterClickListener
import app.databinding.DiagnosticCartItemBinding
import app.ui.base.BindingAdapter
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCart
import diagnostic.listeners.DiagnosticCartItemListener

/**
 * showAction defaults to true, so the remove icon shows unless a caller passes false.
 */
class DiagnosticCartAdapter(val listener: DiagnosticCartItemListener, private val showAction: Boolean = true) : BindingAdapter<DiagnosticCartItemBinding, ModelDiagnosticCart>() {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = get(position)

        // Visibility is set in both branches on every bind, so a recycled row never keeps a state
        // from an earlier bind.
        if (showAction) {
            holder.binding.removeIcon.visibility = View.VISIBLE
        } else {
            holder.binding.removeIcon.visibility = View.GONE
        }

        holder.binding.nameText.text = item.name

        // The handler receives the adapter, the position and item as of this bind, and the fixed
        // code 3.
        holder.binding.removeIcon.setOnClickListener(AdapterClickListener(this, position, item, 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DiagnosticCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
