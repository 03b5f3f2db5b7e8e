/*
 * Shows each available investigation package as a list row: its name followed by a
 * locale-formatted price, with the package's tests as a bullet line below. The list is fixed at
 * construction; onCreateViewHolder inflates the row binding that ViewHolder holds, and
 * onBindViewHolder fills it from the item at that position.
 */
package app.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsatix.doctime.diagnostic.model.lab.AvailableInvestigation
import com.alsatix.doctime.utilities.FormatUtils
import app.databinding.ItemLabPackageBinding
import app.network2.AppPreferences
import timber.log.Timber

class InvestigationAdapter(private val investigations: List<AvailableInvestigation>) : RecyclerView.Adapter<InvestigationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLabPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(investigations[position]) {
            val originalPrice = this.price
            val discountedPrice = this.priceAfterDiscount
            Timber.Forest.d("original price $originalPrice discount price $discountedPrice")
            // A missing or zero discounted price falls back to the original price
            val text =
                if (discountedPrice?:0 == 0||discountedPrice==0.0) "${this.name} ${
                    FormatUtils.makeCurrencyWithFloat(originalPrice?:0.0, true, AppPreferences.getLocale(holder.itemView.context))
                }" else "${this.name} ${
                    FormatUtils.makeCurrencyWithFloat(discountedPrice?:0.0, true, AppPreferences.getLocale(holder.itemView.context))
                }"

            // Builds the bullet line from the package's test names, turning a null name into an
            // empty string; tests A and B give "● A ●B". When the package has no test list, the
            // result is null.
            val listOfTests = this.investigations?.joinToString(
                separator = " ●",
                prefix = "● "
            ) {
                it.name ?: ""
            }


            holder.binding.apply {
                tvTestNamePrice.text = text
                tvListOfTest.text = listOfTests
            }
        }
    }

    override fun getItemCount(): Int {
        return investigations.size
    }

    class ViewHolder(val binding: ItemLabPackageBinding) : RecyclerView.ViewHolder(binding.root)

}
