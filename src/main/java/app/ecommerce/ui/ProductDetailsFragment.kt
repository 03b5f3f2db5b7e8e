/*
 * Shows one product's details, its variation choices and prices, and a sortable list of
 * alternative brands, and handles adding to and removing from the cart. onCreate reads the product
 * reference and registers observers on the view model's product, alternatives and cart results,
 * and init then builds the adapters and listeners and sends the first product and alternatives
 * requests. When product data arrives, setDataToUI fills the views and chooses a variation. The
 * price view is redrawn from that selected variation and the quantity field. The variation lists
 * and maps are cleared and rebuilt on each load, so they only ever describe the product on screen.
 */
package app.ecommerce.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ecommerce.adapters.KeyValueAdapter
import app.ecommerce.adapters.MedicineProductAdapter
import app.callbacks2.AlternativeProductListener
import app.callbacks2.SortingListener
import app.cart.listener.ItemClickListener
import app.constants.SortOrder
import app.databinding.ProductDetailsBinding
import app.resources2.DrawableIds as DrawableResourceIds
import app.resources2.StringResourceIds
import analytics.AnalyticsTracker
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation
import com.alsatix.doctime.ecommerce.model.ModelDrugRef
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.OsudPotro
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.ecommerce.viewmodel.ProductDetailsViewModel
import com.alsatix.doctime.utilities.ImageUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.dpToPx
import com.alsatix.doctime.utilities.FormatUtils.makeCurrencyWithCeiling
import com.alsatix.doctime.utilities.removeUnnecessaryFraction
import com.alsatix.doctime.utilities.splittedText
import com.alsatix.doctime.utilities.strikeThrough

/**
 * Also serves as the alternative-product and sorting callback, so the alternatives adapter and the
 * sort control call back into this fragment.
 */
class ProductDetailsFragment : ProductDetailsBaseFragment<ProductDetailsBinding>(),
    AlternativeProductListener, SortingListener {

    val viewModel: ProductDetailsViewModel by viewModels()

    /**
     * Assigned in setupAdapters, which init calls; applySorting or any other use before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapterAlternativeDrug: MedicineProductAdapter
    var productDetailsAdapter: KeyValueAdapter? = null

    var productRef: String? = null
    var selectedProduct: ModelProduct? = null
    /**
     * Holds the distinct variation labels in first-seen order, which is also the order of the
     * dropdown's entries.
     */
    val variationNames = ArrayList<String>()
    /**
     * Maps a variation label to the first variation seen with that label; potroById is filled in
     * the same step, so a variation whose label repeats is left out of both maps.
     */
    val potroByName = ArrayMap<String, OsudPotro>()
    val potroById = ArrayMap<Int, OsudPotro>()
    /**
     * Variation whose prices are shown; setDataToUI picks it and onAlternativeSelected clears it
     * before another product loads.
     */
    var selectedPotro: OsudPotro? = null
    /**
     * Starts at 1, and updatePriceDisplay writes this field into the quantity view.
     */
    var quantity = 1
    /**
     * True while the details panel is expanded; toggleDetails checks it and then flips it.
     */
    var isExpanded = false
    /**
     * The labels below are read from the locale cache and may stay null; setLocaleToUI puts them
     * on the views.
     */
    var alternativeBrandsLabel: String? = null
    var sortLabel: String? = null
    var tapToSeeDetailsLabel: String? = null
    var tapToHideDetailsLabel: String? = null
    var addedToCartLabel: String? = null
    var removeFromCartLabel: String? = null
    var productLabel: String? = null

    companion object {
        /**
         * The "pro_ref" key must match the one onCreate reads back into productRef.
         */
        fun newInstance(productRef: String): ProductDetailsFragment {
            return ProductDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("pro_ref", productRef)
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProductDetailsBinding {
        return ProductDetailsBinding.inflate(inflater, container, false)
    }

    override suspend fun getLocaleTextFromCache() {
        // Each label is looked up by its key in the locale cache; a missing entry leaves the field
        // null or empty for setLocaleToUI to handle.
        addedToCartLabel = getSingleLocale("label_added_to_cart")
        removeFromCartLabel = getSingleLocale("label_remove_from_cart")
        productLabel = getSingleLocale("label_product")
        sortLabel = getSingleLocale("label_sort")
        alternativeBrandsLabel = getSingleLocale("label_alternative_brands")
        tapToSeeDetailsLabel = getSingleLocale("label_tap_to_see_full_details")
        tapToHideDetailsLabel = getSingleLocale("label_tap_here_to_hide_details")
    }

    /**
     * Adapters are created before the listeners and the first requests, because the responses and
     * the sort callback expect adapterAlternativeDrug to exist. The cart observer is bound to the
     * hosting EcommerceActivity, so this fragment must always be hosted by that activity or the
     * cast throws.
     */
    override fun init() {
        initLoadingDialog()
        setupAdapters()
        setupClickListeners()
        setupSpinnerListener()
        trackAnalytics()
        (requireActivity() as EcommerceActivity).observeCart().observe(
            this,
            ObserverWrapper(CartCounterObserver(this))
        )
    }

    private fun setupAdapters() {
        // Passing this makes the fragment the adapter's alternative-selection and sorting
        // callback.
        adapterAlternativeDrug = MedicineProductAdapter(this)
        binding.alternativeDrugs.alternativeDrugsRecycler.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = adapterAlternativeDrug
        }

        productDetailsAdapter = KeyValueAdapter()
        binding.includeProductDetails.detailsRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = productDetailsAdapter
        }
    }

    private fun setupClickListeners() {
        // Every control gets its own ProductDetailClickListener with a distinct integer code, from
        // 0 to 8 here.
        binding.alternativeDrugs.alternativeHeader.setOnClickListener(ProductDetailClickListener(this, 0))
        binding.includeProductDetails.detailsToggleRow.setOnClickListener(
            ProductDetailClickListener(this, 1)
        )
        binding.includeProductDetails.tapHereText.setOnClickListener(
            ProductDetailClickListener(this, 2)
        )
        binding.alternativeDrugs.sortLabel.setOnClickListener(
            ProductDetailClickListener(this, 3)
        )
        binding.btnAddCart.setOnClickListener(
            ProductDetailClickListener(this, 4)
        )
        binding.backButton.setOnClickListener(
            ProductDetailClickListener(this, 5)
        )
        binding.cartButton.setOnClickListener(
            ProductDetailClickListener(this, 6)
        )
        binding.includeProductDetails.shareButton.setOnClickListener(
            ProductDetailClickListener(this, 7)
        )
        binding.includeProductDetails.favouriteButton.setOnClickListener(
            ProductDetailClickListener(this, 8)
        )
    }

    private fun setupSpinnerListener() {
        binding.includeProductDetails.variationDropdown.onItemClickListener =
            ItemClickListener(this, 2)
    }

    private fun trackAnalytics() {
        // The page view is always recorded, but the product and alternatives requests are sent
        // only when a non-empty reference was passed in.
        AnalyticsTracker.trackPageView(mContext, "ECommerceProductDetails")
        Log.d("TAG", "init: paisi ref = $productRef")
        if (!productRef.isNullOrEmpty()) {
            AnalyticsTracker.trackPage(mContext, "page_view_ecommerce_product_details", productRef)
            viewModel.singleProduct(productRef!!)
            viewModel.getAlternativeMedicine(ModelDrugRef(ref = productRef))
        }
    }

    /**
     * Clears the variation lists first so that a second product load does not mix in the previous
     * product's variations.
     */
    fun setDataToUI(product: ModelProduct) {
        variationNames.clear()
        potroById.clear()
        potroByName.clear()
        ImageUtils.loadImageWithErrorPlaceHolder(
            mContext!!,
            binding.includeProductDetails.ivProduct,
            product.product?.imageUrl,
            ContextCompat.getDrawable(mContext!!, DrawableResourceIds.ic_medicine_placeholder)!!
        )
        // "N/A" is removed without regard to case, so a name of "N/A" shows as empty text.
        binding.includeProductDetails.productNameText.text =
            product.product?.productName?.replace("N/A", "", true)
        binding.includeProductDetails.dosageFormText.text = product.product?.dosageForm
        // The check trims the name, so a name made only of spaces hides the view, while a name
        // that passes is shown untrimmed.
        if (!product.product?.manufacturerName?.trim().isNullOrEmpty()) {
            binding.includeProductDetails.manufacturerText.isVisible = true
            binding.includeProductDetails.manufacturerText.text = product.product?.manufacturerName
        } else {
            binding.includeProductDetails.manufacturerText.isVisible = false
        }
        if (product.drug?.generic?.name.isNullOrEmpty()) {
            binding.includeProductDetails.genericNameText.isVisible = false
        } else {
            binding.includeProductDetails.genericNameText.isVisible = true
            binding.includeProductDetails.genericNameText.text = product.drug?.generic?.name
        }
        binding.includeProductDetails.infoLayout.isVisible = false
        // A product with a null or empty variation list keeps the variation dropdown and the price
        // views from the previous load.
        if (!product.inventory?.listOfOsudPotro.isNullOrEmpty()) {
            for (potro in product.inventory?.listOfOsudPotro!!) {
                Log.d("TAG", "setDataToUI: $potro")
                // Variations whose split labels match are collapsed to one dropdown entry, and
                // only the first of them enters the maps.
                if (!variationNames.contains(potro.variationOptionName!!.splittedText())) {
                    val variationName = potro.variationOptionName!!.splittedText()
                    variationNames.add(variationName)
                    potroByName[variationName] = potro
                    potroById[potro.itemVariationOptionId] = potro
                    // A strip variation is preselected when available
                    if (variationName.contains("strip", true)) {
                        selectedPotro = potro
                        binding.includeProductDetails.variationDropdown.setText(variationName, false)
                    }
                }
            }
            val variationAdapter =
                ArrayAdapter(mContext!!, android.R.layout.simple_list_item_1, variationNames)
            binding.includeProductDetails.variationDropdown.setAdapter(variationAdapter)
            // The fallback runs only when no strip variation matched and selectedPotro was still
            // null. It uses the first raw list entry, whose label is always variationNames[0]
            // because the first entry is always added.
            if (selectedPotro == null) {
                selectedPotro = product.inventory?.listOfOsudPotro!![0]
                binding.includeProductDetails.variationDropdown.setText(variationNames[0], false)
            }
            // The discount flag comes from the selected variation and throws if its
            // discountPercentage is null.
            updatePriceDisplay(selectedPotro!!, quantity, selectedPotro?.discountPercentage!! > 0.0)
        }
    }

    /**
     * Prepares an alternative product for price sorting. It builds lookup maps of variations by id
     * and of ids by short name, and it sets calculatedDetails, whose price PriceComparator sorts
     * on. A null inventory leaves the product unchanged, and an empty variation list sets product
     * to null.
     */
    fun sortAlternateDrug(product: ModelProduct) {
        if (product.inventory != null) {
            if (!product.inventory!!.listOfOsudPotro.isNullOrEmpty()) {
                val potroMap = HashMap<Int?, OsudPotro>()
                val idByShortName = HashMap<String?, Int?>()
                var stripCount = 0
                product.inventory!!.listOfOsudPotro?.forEach { potro ->
                    potroMap[potro.itemVariationOptionId] = potro
                    try {
                        // Takes the second space-separated word, so "10 Strip" becomes "Strip"; a
                        // one-word label throws on get(1) and falls back to the whole label.
                        potro.variationShortName = potro.variationOptionName?.split(" ")?.get(1)
                    } catch (e: Exception) {
                        potro.variationShortName = potro.variationOptionName
                    }
                    idByShortName[potro.variationShortName] = potro.itemVariationOptionId
                    // The match is exact and case-sensitive; when several variations are "Strip",
                    // the last one decides calculatedDetails.
                    if (potro.variationShortName == "Strip") {
                        stripCount++
                        val price = if (potro.discountPercentage!! > 0.0) {
                            potro.currentPrice
                        } else {
                            potro.regularPrice!!
                        }
                        product.calculatedDetails = price?.let { ModelDrugPriceCalculation(it, 1, potro) }
                    }
                }
                // Without a strip variation the first one is used for the price
                if (stripCount == 0) {
                    val price = if (product.inventory!!.listOfOsudPotro!![0].discountPercentage!! > 0.0) {
                        product.inventory!!.listOfOsudPotro!![0].currentPrice
                    } else {
                        product.inventory!!.listOfOsudPotro!![0].regularPrice!!
                    }
                    product.calculatedDetails = price?.let {
                        ModelDrugPriceCalculation(it, 1, product.inventory?.listOfOsudPotro!![0])
                    }
                }
                product.inventory?.mapOfOsudhPotro = potroMap
                product.inventory?.mapOfIdAndName = idByShortName
            } else {
                product.product = null
            }
        }
    }

    /**
     * Clearing selectedPotro lets the next setDataToUI choose a variation for the new product
     * instead of keeping the old one.
     */
    override fun onAlternativeSelected(alternativeDrug: ModelProduct, position: Int) {
        selectedPotro=null
        viewModel.singleProduct(alternativeDrug.product?.productRef!!)
        viewModel.getAlternativeMedicine(ModelDrugRef(ref = alternativeDrug.product?.productRef!!))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Read before the observers are registered so that productRef is set by the time init
            // sends the first requests.
            productRef = it.getString("pro_ref")
        }
        Log.d("TAG", "onCreate: paisi = $productRef")
        /* ╔════════════════════════════════════════════════════════════════════════════╗
           ║                    ALTERNATIVE MEDICINE RESPONSE                           ║
           ╚════════════════════════════════════════════════════════════════════════════╝ */
        viewModel.observeAlternativeMedicine().observe(this, ObserverWrapper(ProductDetailsAlternativeDrugObserver(this)))

        /* ╔════════════════════════════════════════════════════════════════════════════╗
           ║                        SINGLE PRODUCT RESPONSE                             ║
           ╚════════════════════════════════════════════════════════════════════════════╝ */

        viewModel.observeSingleProduct().observe(this, ObserverWrapper(SingleProductObserver(this)))

        // The result observers are cast to a function type so that ObserverWrapper can wrap them
        // like the other observers.
        viewModel.observeAddCartItems().observe(this, ObserverWrapper(AddToCartResultObserver(this) as (Any?) -> Unit))

        viewModel.observeRemoveCartItems().observe(this,ObserverWrapper(RemoveFromCartResultObserver(this) as (Any?) -> Unit))

        super.onCreate(savedInstanceState)
    }

    /**
     * Expanding anchors the toggle row under the details list and lets the panel wrap its content.
     * Collapsing animates the height back to 180dp and moves the row to the panel's bottom.
     */
    fun toggleDetails() {
        if (!isExpanded) {
            val constraintLayout = binding.includeProductDetails.clRootView

            // Attach the toggle row below the details list
            val constraintSet = ConstraintSet().apply {
                clone(binding.includeProductDetails.clRootView)
                // The bottom constraint has to be cleared first, or the row would stay tied to
                // both the list and the panel bottom.
                clear(binding.includeProductDetails.detailsToggleRow.id, ConstraintSet.BOTTOM)
                connect(binding.includeProductDetails.detailsToggleRow.id, ConstraintSet.TOP, binding.includeProductDetails.detailsRecycler.id, ConstraintSet.BOTTOM)
            }

            constraintSet.applyTo(binding.includeProductDetails.clRootView)

            // Update layout height to wrap_content
            constraintLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            constraintLayout.requestLayout()

            rotateArrow(true)
            TextViewUtils.setLocaleText(binding.includeProductDetails.tapHereText,tapToHideDetailsLabel, StringResourceIds.label_tap_here_to_hide_details)
        } else {
            val constraintLayout = binding.includeProductDetails.clRootView
            // Animate the height back down to 180dp
            val weightHeightPx = dpToPx(180)
            // Starts from the measured height, so collapsing a panel already near 180dp gives only
            // a short animation.
            val animator =
                ValueAnimator.ofInt(constraintLayout.height, weightHeightPx)
                    .apply {
                        interpolator = DecelerateInterpolator()
                        // Each animation frame hands the new height to ViewHeightUpdater together
                        // with the panel.
                        addUpdateListener(ViewHeightUpdater(2, constraintLayout))
                    }

            animator.apply {
                interpolator = DecelerateInterpolator()
                duration = 400
                start()
            }
            rotateArrow(false)

            val constraintSet = ConstraintSet().apply {
                clone(binding.includeProductDetails.clRootView)
                // The top link to the details list is removed so that only the bottom constraint
                // places the row while the panel shrinks.
                clear(binding.includeProductDetails.detailsToggleRow.id, ConstraintSet.TOP)
                connect(binding.includeProductDetails.detailsToggleRow.id, ConstraintSet.BOTTOM, binding.includeProductDetails.clRootView.id, ConstraintSet.BOTTOM)
            }
            constraintSet.applyTo(binding.includeProductDetails.clRootView)
            TextViewUtils.setLocaleText(binding.includeProductDetails.tapHereText,tapToSeeDetailsLabel, StringResourceIds.label_tap_to_see_full_details)
        }
        // The flag flips only after both branches run, so each branch sees the state from before
        // the tap.
        isExpanded = !isExpanded
    }

    fun rotateArrow(isExpanded: Boolean) {
        // Expanding turns the arrow from 180 to 0 degrees and collapsing from 0 to 180, pivoting
        // on its centre. fillAfter keeps the final angle once the animation ends.
        val rotation = RotateAnimation(
            if (isExpanded) 180f else 0f,
            if (isExpanded) 0f else 180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            fillAfter = true
        }
        binding.includeProductDetails.arrowIcon.startAnimation(rotation)
    }

    /**
     * Prices are multiplied by the quantity argument. For example, with currentPrice 12.5,
     * regularPrice 15.0 and a quantity of 2, the values 25.0 and 30.0 are formatted, and the
     * regular price is struck through.
     */
    fun updatePriceDisplay(potro: OsudPotro, quantity: Int, hasDiscount: Boolean) {
        binding.includeProductDetails.quantityText.text = this.quantity.toString()
        if (hasDiscount) {
            binding.includeProductDetails.currentPriceText.isVisible = true
            binding.includeProductDetails.discountText.isVisible = true
            binding.includeProductDetails.tvProductRegularPrice.isVisible = true

            binding.includeProductDetails.discountText.text =
                mContext!!.resources.getString(
                    StringResourceIds.fmt_discount_with_percentage,
                    potro.discountPercentage?.removeUnnecessaryFraction()
                )

            binding.includeProductDetails.currentPriceText.text =
                makeCurrencyWithCeiling(potro.currentPrice!! * quantity, true)

            binding.includeProductDetails.tvProductRegularPrice
                .text = makeCurrencyWithCeiling(potro.regularPrice!! * quantity, true)

            binding.includeProductDetails.tvProductRegularPrice.strikeThrough(true)

        } else {
            binding.includeProductDetails.tvProductRegularPrice.isVisible = false
            binding.includeProductDetails.discountText.isVisible = false
            // Without a discount only the regular price is shown, and it is shown in the
            // current-price view.
            binding.includeProductDetails.currentPriceText
                .text = makeCurrencyWithCeiling(potro.regularPrice!! * quantity, true)
        }
    }

    /*╔════════════════════════════════════════════════════════════════════════════╗
      ║                    SORTING THE ALTERNATIVE PRODUCTS ARE HERE               ║
      ╚════════════════════════════════════════════════════════════════════════════╝  */

    private class ProductNameComparator : Comparator<ModelProduct> {
        override fun compare(o1: ModelProduct, o2: ModelProduct): Int {
            // compareValues orders null before any non-null value, so products without a name come
            // first in A–Z order.
            return compareValues(o1.product?.productName, o2.product?.productName)
        }
    }

    private class ProductNameDescComparator : Comparator<ModelProduct> {
        override fun compare(o1: ModelProduct, o2: ModelProduct): Int {
            // Swapping the arguments reverses the order, which also moves null names to the end.
            return compareValues(o2.product?.productName, o1.product?.productName)
        }
    }

    private class PriceComparator : Comparator<ModelProduct> {
        override fun compare(o1: ModelProduct, o2: ModelProduct): Int {
            // Sorts on the price from sortAlternateDrug; products whose calculatedDetails is null
            // sort first in low-to-high order and last in high-to-low order.
            return compareValues(o1.calculatedDetails?.price, o2.calculatedDetails?.price)
        }
    }

    private class PriceDescComparator : Comparator<ModelProduct> {
        override fun compare(o1: ModelProduct, o2: ModelProduct): Int {
            return compareValues(o2.calculatedDetails?.price, o1.calculatedDetails?.price)
        }
    }

    /**
     * Sorts a copy of the adapter's items and then replaces the contents. A null order, an order
     * with no matching branch, or an empty result leaves the list as it is.
     */
    override fun applySorting(order: SortOrder?) {
        if (order == null) return
        val sorted = when (order) {
            SortOrder.Az -> {
                adapterAlternativeDrug.getAll()?.sortedWith(ProductNameComparator())
            }

            SortOrder.Za -> {
                adapterAlternativeDrug.getAll()?.sortedWith(ProductNameDescComparator())
            }

            SortOrder.lowHigh -> {
                adapterAlternativeDrug.getAll()?.sortedWith(PriceComparator())
            }

            SortOrder.highLow -> {
                adapterAlternativeDrug.getAll()?.sortedWith(PriceDescComparator())
            }

            else -> null
        }
        Log.d("check: ", "applySorting: $sorted enum: $order")
        if (!sorted.isNullOrEmpty()) {
            adapterAlternativeDrug.run {
                // The list is cleared and then refilled with the sorted copy, passing false to
                // clear and true to addAll.
                clear(false)
                addAll(sorted, true)
            }

        }
    }

    override fun setLocaleToUI() {
        // Labels are applied through TextViewUtils, so a null or empty cached value is handled
        // there.
        TextViewUtils.setLocaleText(binding.btnAddCart, addedToCartLabel)
        TextViewUtils.setLocaleText(binding.btnRemoveFromCart, removeFromCartLabel)
        TextViewUtils.setLocaleText(binding.tvTitle, productLabel)
        binding.alternativeDrugs.alternativeBrandsLabel.apply {
            // An empty cached label falls back to the bundled string resource, so the header is
            // never left blank.
            text = if (alternativeBrandsLabel.isNullOrEmpty()) {
                mContext!!.getString(StringResourceIds.label_alternative_brand)
            } else {
                alternativeBrandsLabel
            }
        }
        binding.alternativeDrugs.sortLabel.apply {
            text = if (sortLabel.isNullOrEmpty()) mContext!!.getText(StringResourceIds.label_sort) else sortLabel
        }
        TextViewUtils.setLocaleText(binding.includeProductDetails.tapHereText,tapToSeeDetailsLabel)

    }

    /**
     * Adapts a plain function to Observer<Any?> so that all LiveData streams here are observed the
     * same way.
     */
    private class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            function(t)
        }
    }
}
