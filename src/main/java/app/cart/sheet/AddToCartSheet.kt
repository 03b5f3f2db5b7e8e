/*
 * Shows one product in a bottom sheet, lets the user pick a unit variation and a quantity, and
 * shows the price for that choice. onCreate reads the product that newInstance stored in the
 * arguments and builds the loading dialog before the base onCreate runs. init then fills the
 * views, builds the variation list and map, sets up the spinner and wires the listeners, each of
 * which is handed this sheet and a numeric code. getLocaleTextFromCache loads two localized
 * strings on an IO coroutine.
 */
package app.cart.sheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.alsatix.doctime.R
import app.cart.listener.ItemClickListener
import app.cart.viewmodel.CartViewModel
import app.dialogs.LoadingDialog
import app.databinding.BottomSheetAddCartBinding
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.OsudPotro
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.removeUnnecessaryFraction
import com.alsatix.doctime.utilities.splittedText
import com.alsatix.doctime.utilities.strikeThrough
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToCartSheet : LocalisedBottomSheetFragment<BottomSheetAddCartBinding>() {
    val viewModel by viewModels<CartViewModel>()
    @JvmField
    var product: ModelProduct? = null
    @JvmField
    var selectedPotro: OsudPotro? = null
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var addedToCartText: String? = null
    @JvmField var errorText: String? = null
    private val variationNames = ArrayList<String>()
    /**
     * Maps each distinct split variation name to the first OsudPotro that has it. It is filled in
     * the same loop as variationNames, so its keys are exactly the spinner entries.
     */
    val potroByVariation = ArrayMap<String, OsudPotro>()
    /**
     * Starts at 1. init shows it, and bindPricing multiplies both prices by it.
     */
    @JvmField
    var quantity = 1

    companion object {
        fun newInstance(product: ModelProduct): AddToCartSheet {
            val args = Bundle()
            // This key must match the one read back in onCreate.
            args.putSerializable("product", product)
            val fragment = AddToCartSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setLocaleToUI() {
    }

    override fun init() {
        product?.let {
            ImageLoader.loadImageWithErrorPlaceHolder(mContext!!, binding.ivProduct, it.product?.imageUrl, ContextCompat.getDrawable(mContext!!, R.drawable.ic_medicine_placeholder)!!)
            binding.tvProductDoseForm.text = it.product?.dosageForm
            binding.tvProductName.text = it.product?.productName
            binding.tvProductGenre.text = it.product?.productType
            binding.tvProductCompany.text = it.product?.manufacturerName
            binding.tvMedicineCount.text = quantity.toString()

            // Runs only when the inventory has at least one potro. Otherwise no price is bound and
            // the spinner gets no adapter.
            if (!it.inventory?.listOfOsudPotro.isNullOrEmpty()) {

                // keep only the first potro for each distinct variation name
                for (osudPotro in it.inventory?.listOfOsudPotro!!) {
                    if (!variationNames.contains(splittedText(osudPotro.variationOptionName!!))) {
                        variationNames.add(splittedText(osudPotro.variationOptionName!!))
                        potroByVariation[splittedText(osudPotro.variationOptionName!!)] = osudPotro
                    }
                }

                // The first potro is selected at start. Its split name is always
                // variationNames[0], so the spinner text set below matches it.
                selectedPotro = it.inventory?.listOfOsudPotro!![0]
                // The discount flag is true only for a positive percentage: 10.0 gives true, 0.0
                // gives false.
                bindPricing(
                    selectedPotro!!, quantity, selectedPotro?.discountPercentage!! > 0.0
                )

                val adapter = ArrayAdapter(
                    requireContext(), android.R.layout.simple_list_item_1, variationNames
                )
                binding.spnMedicineUnit.setAdapter(adapter)
                // The false argument sets the text without filtering the adapter's list.
                binding.spnMedicineUnit.setText(variationNames[0], false)

            }
        }

        viewModel.observeAddCartItems().observe(this, AddCartObserver(this@AddToCartSheet))

        // All three buttons share one listener class and are told apart by the codes 0, 1 and 2.
        binding.btnAddToCart.setOnClickListener(QuantityClickListener(this@AddToCartSheet, 0))
        binding.btnAdd.setOnClickListener(QuantityClickListener(this@AddToCartSheet, 1))
        binding.btnDec.setOnClickListener(QuantityClickListener(this@AddToCartSheet, 2))
        binding.spnMedicineUnit.onItemClickListener = ItemClickListener(this@AddToCartSheet, 1)

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    /**
     * With a discount, it shows the percentage tag and both totals, and strikes through the
     * regular one. For example, regular 100, current 90 and quantity 2 show 200 struck through and
     * 180. Without a discount, only the current total is shown, in tvProductDiscountedPrice.
     */
    fun bindPricing(potro: OsudPotro, quantity: Int, hasDiscount: Boolean) {
        if (hasDiscount) {

            binding.tvProductDiscountedPrice.visibility = View.VISIBLE
            binding.tvOff.visibility = View.VISIBLE
            binding.tvOff.text = mContext?.getString(R.string.fmt_discount_with_percentage, potro.discountPercentage?.let { removeUnnecessaryFraction(it) })
            binding.tvProductRegularPrice.text = FormatUtils.makeCurrencyWithCeiling(potro.regularPrice!! * quantity, true)

            // If the regular and current prices are equal, a struck-through regular total would
            // repeat the same amount, so it is hidden.
            if (potro.regularPrice!! == potro.currentPrice!!) {
                binding.tvProductRegularPrice.visibility = View.GONE
            }


            binding.tvProductDiscountedPrice.text = FormatUtils.makeCurrencyWithCeiling(potro.currentPrice!! * quantity, true)
            binding.tvProductRegularPrice.strikeThrough(true)
        } else {
            binding.tvProductRegularPrice.visibility = View.GONE
            binding.tvOff.visibility = View.GONE
            binding.tvProductDiscountedPrice.text = FormatUtils.makeCurrencyWithCeiling(potro.currentPrice!! * quantity, true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog is built before super.onCreate, as is the product read below.
        loadingDialog = LoadingDialog(mContext, false, mContext?.getString(R.string.label_loading))

        arguments?.let {
            // as? gives null when the argument is missing or of another type, and init then skips
            // all product binding.
            product = it.getSerializable("product") as? ModelProduct
        }

        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): BottomSheetAddCartBinding {
        return BottomSheetAddCartBinding.inflate(layoutInflater)
    }

    override fun getLocaleTextFromCache() {

        // Both strings are fetched off the main thread. super.getLocaleTextFromCache runs only
        // after both are assigned, inside the same coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            addedToCartText = getSingleLocale("label_added_to_cart")
            errorText = getSingleLocale("label_something_went_wrong")


            super.getLocaleTextFromCache()
        }
    }
}
