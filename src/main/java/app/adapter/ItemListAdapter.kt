/*
 * Shows each element of data as one text row via toString(), and routes taps on a row through
 * AdapterClickListener with that row's position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.adapters.AdapterClickListener
import app.listeners2.ItemClickListener

class ItemListAdapter(val data: List<Any>, val listener: ItemClickListener) :
    RecyclerView.Adapter<ItemListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The root of simple_list_item_1 is a TextView, which the cast in onBindViewHolder relies
         * on.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).text = data[position].toString()
        // The listener is rebuilt on each bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(
            AdapterClickListener(position, AdapterClickListener.ADAPTER_CLICK_FROM_ITEM, this)
        )
    }

    override fun getItemCount(): Int = data.size
}
