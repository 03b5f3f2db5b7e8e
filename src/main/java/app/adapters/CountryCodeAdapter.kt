/*
 * Supplies a country-code picker from an ArrayAdapter list. The closed view shows only the flag
 * and "+code", while each entry in the open dropdown shows the flag, the country name and the
 * code. Both methods bind to convertView when one is passed and inflate a new row otherwise, so
 * one layout serves both views.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.CountryCodeItemBinding
import com.alsatix.doctime.models.ModelCountryCode
import com.alsatix.doctime.utilities.ImageLoader
import java.util.Locale

class CountryCodeAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    list:  List<ModelCountryCode>
) : ArrayAdapter<ModelCountryCode>(context, resource, textViewResourceId, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        // convertView is a row this adapter built earlier, so binding to it reuses its child views
        // instead of inflating new ones.
        val binding = if (convertView == null) CountryCodeItemBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            parent,
            false
        ) else CountryCodeItemBinding.bind(convertView)
        ImageLoader.loadImage(context, binding.ivCountry, item.flag)
        // The name is lowercased and then only its first letter is upper-cased, so "UNITED STATES"
        // with code 1 shows as "United states (+1)"; a null item or name throws through !!.
        binding.countryCode.text = "${item.name!!.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }} (+${item.countryCode})"
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        val binding = if (convertView == null) CountryCodeItemBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            parent,
            false
        ) else CountryCodeItemBinding.bind(convertView)
        ImageLoader.loadImage(context, binding.ivCountry, item.flag)
        // The closed view shows just the code, e.g. "+44", with no name.
        binding.countryCode.text = "+${item.countryCode}"
        return binding.root
    }

}
