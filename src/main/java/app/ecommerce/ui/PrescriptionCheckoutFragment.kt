/*
 * Shows the medicines from a prescription during checkout and keeps a running subtotal as the user
 * changes quantities or variations, deletes items or swaps in alternatives. onCreate resolves the
 * prescription ref from the host activity and registers observers on the checkout view model. init
 * then requests the prescription, and the companion helpers let code outside the class run the
 * private steps that build drug refs, fetch inventory, pick a default variation per drug and sum
 * the first subtotal. The subtotal field is shared state: each listener callback adds or subtracts
 * a price and rewrites the subtotal text. Alternative and brand actions store selectedDrug and
 * selectedIndex first, so the later sheet callback can replace the row at that index.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.sheet.AlternativeDrugSheet
import app.cart.viewmodel.CartSharedViewModel
import app.callbacks2.PrescribedDrugListener
import app.constants.HomeMenuItem
import app.databinding.MedicineFromPrescriptionBinding
import app.ecommerce.adapters.PrescribedDrugAdapter
import app.cart.listener.ToastHelper.plainText
import com.alsatix.doctime.ecommerce.model.Inventory
import com.alsatix.doctime.ecommerce.model.ModelAlternativeDrug
import com.alsatix.doctime.ecommerce.model.ModelDrugList
import com.alsatix.doctime.ecommerce.model.ModelDrugPriceCalculation
import com.alsatix.doctime.ecommerce.model.ModelDrugRef
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.ModelRequestedItem
import com.alsatix.doctime.ecommerce.model.OsudPotro
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelDrugsByGeneric
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.ecommerce.viewmodel.EcommerceCheckoutViewModel
import com.alsatix.doctime.models.ModelPrescription
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.FormatUtils.makeCurrencyWithCeiling
import com.alsatix.doctime.utilities.toModelDrugRef
import com.alsatix.doctime.utilities.toModelDrugRefList

/**
 * The empty primary constructor is used by both newInstance and the Parcel constructor, so field
 * initialisers always run before any parcel values are read.
 */
class PrescriptionCheckoutFragment() : MedicineFragmentBase<MedicineFromPrescriptionBinding>(),
    PrescribedDrugListener, AlternativeDrugSheet.OnAlternativeSelectionListener, Parcelable {

    /**
     * Set only in onCreate when the fragment is added; while it is null, the proceed button's safe
     * calls do nothing.
     */
    private var activity: EcommerceActivity? = null
    lateinit var drugAdapter: PrescribedDrugAdapter
    private var prescriptionRef: String? = null
    /**
     * Sum of the prices of the listed drugs that have a product. initialSubtotalCalculation adds
     * onto the value it already holds rather than assigning it, and every listener callback
     * adjusts it in place.
     */
    @JvmField var subtotal: Double = 0.0
    /**
     * Starts at -1 until onAlternativeClicked(prescribedDrug, index) or onSelectBrandClicked
     * stores a row index; the sheet's onAlternativeClicked reads it with !! as the position for
     * inserting the replacement row.
     */
    private var selectedIndex: Int? = -1
    private var selectedDrug: ModelPrescribedDrug? = null
    /**
     * Built in setLocaleToUI, keyed by the same keys used to fetch each label, and handed to the
     * adapter, which draws its per-row texts from it.
     */
    private var localeTexts: Map<String, String?> = HashMap()

    private var medicinesTitle: String? = null
    private var subTotalLabel: String? = null
    private var proceedLabel: String? = null
    private var alternativeBrandsLabel: String? = null
    private var discountLabel: String? = null
    /**
     * minQuantityText and noBrandText are filled by getLocaleTextFromCache but are not written by
     * writeToParcel, so an instance restored from a Parcel has them null until the cache is read
     * again.
     */
    private var minQuantityText: String? = null
    private var outOfStockLabel: String? = null
    private var noBrandText: String? = null
    private var alternativeDrugsSheet: AlternativeDrugSheet? = null
    private val encodedTag: String = "Q#_FMFP"
    @JvmField val logTag: String = encodedTag

    /**
     * checkoutViewModel is scoped to this fragment, while cartSharedViewModel is scoped to the
     * activity and is therefore the same instance for every fragment of that activity that asks
     * for it.
     */
    private val checkoutViewModel: EcommerceCheckoutViewModel by viewModels()
    val cartSharedViewModel: CartSharedViewModel
            by activityViewModels()

    private val prescriptionMenuValue = HomeMenuItem.POST_PRESCRIPTION.value

    /**
     * Each static function here forwards to a private member, so code outside this class can call
     * those members through the class with the fragment passed in.
     */
    companion object {
        fun newInstance(): PrescriptionCheckoutFragment = PrescriptionCheckoutFragment()

        @JvmStatic
        fun `_access$sortAlternateDrug`(fragment: PrescriptionCheckoutFragment, product: ModelProduct) =
            fragment.sortAlternateDrug(product)

        @JvmStatic
        fun sortData(fragment: PrescriptionCheckoutFragment, drug: ModelPrescribedDrug) = fragment.sortData(drug)

        @JvmStatic
        fun initialSubtotalCalculation(fragment: PrescriptionCheckoutFragment, drugs: List<ModelPrescribedDrug>) =
            fragment.initialSubtotalCalculation(drugs)

        @JvmStatic
        fun generateDrugRefList(fragment: PrescriptionCheckoutFragment, prescription: ModelPrescription) =
            fragment.generateDrugRefList(prescription)

        @JvmStatic
        fun getInventoryByPrescription(fragment: PrescriptionCheckoutFragment, drugList: ModelDrugList) =
            fragment.getInventoryByPrescription(drugList)

        @JvmStatic
        fun `_access$openAlternativeDrugsBottomSheet`(
            fragment: PrescriptionCheckoutFragment, alternativeDrug: ModelAlternativeDrug, isGeneric: Boolean
        ) = fragment.openAlternativeDrugsBottomSheet(alternativeDrug, isGeneric)

        /**
         * Parcelable needs this static CREATOR field; createFromParcel delegates to the Parcel
         * constructor below.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrescriptionCheckoutFragment> {
            override fun createFromParcel(parcel: Parcel): PrescriptionCheckoutFragment {
                return PrescriptionCheckoutFragment(parcel)
            }

            override fun newArray(size: Int): Array<PrescriptionCheckoutFragment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them; reordering either side
     * would shift every later value into the wrong field. selectedIndex uses readValue with a safe
     * cast, so a null written by writeValue comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        prescriptionRef = parcel.readString()
        subtotal = parcel.readDouble()
        selectedIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        medicinesTitle = parcel.readString()
        subTotalLabel = parcel.readString()
        proceedLabel = parcel.readString()
        alternativeBrandsLabel = parcel.readString()
        discountLabel = parcel.readString()
        outOfStockLabel = parcel.readString()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MedicineFromPrescriptionBinding =
        MedicineFromPrescriptionBinding.inflate(inflater, container, false)

    /**
     * Runs before super.onCreate. If the activity's own prescriptionRef is null or empty, the ref
     * stored on its postPrescription is used instead; if both are missing, prescriptionRef stays
     * null and init sends no request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (isAdded) {
            activity = requireActivity() as EcommerceActivity
            prescriptionRef = if (activity?.prescriptionRef.isNullOrEmpty()) {
                activity?.postPrescription?.prescriptionRef
            } else {
                activity?.prescriptionRef
            }
        }

        // drugAdapter is lateinit, so it has to be created here before init attaches it and before
        // setLocaleToUI passes it texts; reading it earlier throws.
        drugAdapter = PrescribedDrugAdapter(this@PrescriptionCheckoutFragment, requireContext())

        // Observers are bound to the fragment's own lifecycle, not its view's, so they stay
        // registered from onCreate until onDestroy.
        checkoutViewModel.observePrescription().observe(this, PrescriptionObserver(this@PrescriptionCheckoutFragment))

        checkoutViewModel.observeInventoryFromPrescription()
            .observe(this, PrescriptionInventoryObserver(this@PrescriptionCheckoutFragment))

        checkoutViewModel.observeAlternativeMedicine().observe(this, AlternativeDrugObserver(this@PrescriptionCheckoutFragment))

        checkoutViewModel.observeDrugsByGeneric()
            .observe(this, AlternativeDrugAutoOpenObserver(this@PrescriptionCheckoutFragment))

        super.onCreate(savedInstanceState)
    }

    /**
     * Three labels are bound directly to views; the other five texts go to the adapter as a map,
     * because they are shown inside rows.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, medicinesTitle)
        TextViewUtils.setLocaleText(binding.tvLabelSubtotal, subTotalLabel)
        TextViewUtils.setLocaleText(binding.btnProceedNext, proceedLabel)

        localeTexts = mapOf(
            "label_the_doctor_has_not_specified_any_brand" to noBrandText,
            "fmt_discount_with_percentage" to discountLabel,
            "label_alternative_brands" to alternativeBrandsLabel,
            "label_out_of_stock" to outOfStockLabel,
            "message_minimum_quantity_is_one" to minQuantityText,
        )

        drugAdapter.setTexts(localeTexts, locale)

    }

    /**
     * Each label is looked up in the cache by key; the fields read by setLocaleToUI stay null
     * until this has run.
     */
    override suspend fun getLocaleTextFromCache() {
        medicinesTitle = getSingleLocale("label_medicines_from_prescription")
        noBrandText = getSingleLocale("label_the_doctor_has_not_specified_any_brand")
        subTotalLabel = getSingleLocale("label_sub_total")
        proceedLabel = getSingleLocale("btn_proceed_next")
        alternativeBrandsLabel = getSingleLocale("label_alternative_brands")
        discountLabel = getSingleLocale("fmt_discount_with_percentage")
        outOfStockLabel = getSingleLocale("label_out_of_stock")
        minQuantityText = getSingleLocale("message_minimum_quantity_is_one")
    }

    /**
     * Attaches the adapter created in onCreate and wires navigation: back goes to the delivery
     * step through the activity-shared view model, and proceed moves to the comment step and marks
     * the post-prescription menu item.
     */
    override fun init() {
        binding.rvMedicineList.layoutManager = LinearLayoutManager(mContext)
        binding.rvMedicineList.adapter = drugAdapter

        initLoadingDialog()

        binding.ivBack.setOnClickListener {
            cartSharedViewModel.toShipDeliveryFragment()
        }
        binding.btnProceedNext.setOnClickListener {
            activity?.viewModel?.toCommentFragment()
            activity?.viewModel?.setHomeMenuItem(HomeMenuItem.POST_PRESCRIPTION)
        }
        // The loading dialog is shown, and the request runs, only when a ref was found.
        prescriptionRef?.let {
            showLoadingDialog()
            // The prescription is requested with the format string "json" and the resolved ref;
            // the result reaches PrescriptionObserver.
            checkoutViewModel.getPrescription("json", "2021-06-12", it)
        }
    }

    /**
     * Returns an empty list when the prescription has no drugs, after closing the loading dialog
     * and showing a toast; otherwise it converts the prescription into one ref list. mContext!!
     * throws if the context is null on that path.
     */
    private fun generateDrugRefList(prescription: ModelPrescription): List<ModelDrugRef> {
        var drugRefList: List<ModelDrugRef> = ArrayList()
        if (prescription.drugs.isNullOrEmpty()) {
            dismissDialog()
            plainText(mContext!!, "No Drugs Found!!")
        } else {
            drugRefList = prescription.toModelDrugRefList()
        }
        return drugRefList
    }

    /**
     * Shows the loading dialog before the request; the inventory result is delivered to
     * PrescriptionInventoryObserver.
     */
    private fun getInventoryByPrescription(drugList: ModelDrugList) {
        showLoadingDialog()
        checkoutViewModel.getInventoryFromPrescription(drugList)
    }

    /**
     * Drugs with a null product are skipped. For each other drug, the price is quantity times
     * currentPrice when discountPercentage is above zero, otherwise quantity times regularPrice.
     * Example: quantity 2, current price 50, discount 10 adds 100; quantity 2, discount 0, regular
     * price 60 adds 120. A null field in calculatedDetails or the variation throws through !!.
     */
    private fun initialSubtotalCalculation(drugs: List<ModelPrescribedDrug>) {
        for (drug in drugs) {
            if (drug.product != null) {
                subtotal += if (drug.product?.calculatedDetails?.variation?.discountPercentage!! > 0.0) {
                    drug.product?.calculatedDetails?.quantity!! * drug.product?.calculatedDetails?.variation?.currentPrice!!
                } else {
                    drug.product?.calculatedDetails?.quantity!! * drug.product?.calculatedDetails?.variation?.regularPrice!!
                }
            }
        }
        with(binding.tvSubtotal) {
            text = makeCurrencyWithCeiling(subtotal, true)
            TextViewUtils.changeLocale(this, locale)
        }
    }

    /**
     * The sheet is kept in a field so onStop, onDestroy and the alternative callback can dismiss
     * it later.
     */
    private fun openAlternativeDrugsBottomSheet(alternativeDrug: ModelAlternativeDrug, isGeneric: Boolean) {
        alternativeDrugsSheet = AlternativeDrugSheet.newInstance(this, alternativeDrug, isGeneric)
        alternativeDrugsSheet!!.show(requireActivity().supportFragmentManager, "FADB")
    }

    /**
     * Builds an id-to-variation map and a short-name-to-id map, and sets calculatedDetails with
     * quantity 1 from the variation whose short name is "Strip". If several match, the last one
     * wins. If the inventory is null, nothing changes; if the variation list is empty,
     * product.product is cleared.
     */
    private fun sortAlternateDrug(product: ModelProduct) {
        if (product.inventory != null) {
            if (!product.inventory!!.listOfOsudPotro.isNullOrEmpty()) {
                val variationMap = HashMap<Int?, OsudPotro>()
                val nameMap = HashMap<String?, Int?>()
                var stripCount = 0
                product.inventory!!.listOfOsudPotro?.let { variations ->
                    for (potro in variations) {
                        variationMap.put(potro.itemVariationOptionId, potro)
                        // The short name is the second word of the option name, e.g. the pack type
                        try {
                            potro.variationShortName = potro.variationOptionName?.split(" ")?.get(1)
                        } catch (e: Exception) {
                            potro.variationShortName = potro.variationOptionName
                        }
                        nameMap.put(potro.variationShortName, potro.itemVariationOptionId)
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
                }
                // Without a strip variation the first variation is used
                if (stripCount == 0) {
                    val price = if (product.inventory?.listOfOsudPotro!![0].discountPercentage!! > 0.0) {
                        product.inventory?.listOfOsudPotro!![0].currentPrice
                    } else {
                        product.inventory?.listOfOsudPotro!![0].regularPrice!!
                    }
                    product.calculatedDetails = price?.let {
                        ModelDrugPriceCalculation(it, 1, product.inventory?.listOfOsudPotro!![0])
                    }
                }
                product.inventory?.mapOfOsudhPotro = variationMap
                product.inventory?.mapOfIdAndName = nameMap
            } else {
                product.product = null
            }
        }
    }

    /**
     * Same variation handling as sortAlternateDrug, applied to a prescribed drug's product, with a
     * fourth value of quantity times regularPrice. Quantity comes from the existing
     * calculatedDetails or falls back to 1; for example, quantity 3 and regular price 40 give 120.
     * The no-strip check and the map assignments sit inside the loop, so for variations [Box,
     * Strip] the first variation is chosen after Box and is then replaced by the strip.
     */
    private fun sortData(drug: ModelPrescribedDrug) {
        if (drug.product != null) {
            if (!drug.product?.inventory?.listOfOsudPotro.isNullOrEmpty()) {
                val variationMap = HashMap<Int?, OsudPotro>()
                val nameMap = HashMap<String?, Int?>()
                drug.product?.inventory?.listOfOsudPotro?.let { variations ->
                    var stripCount = 0
                    for (potro in variations) {
                        variationMap.put(potro.itemVariationOptionId, potro)
                        // The short name is the second word of the option name, e.g. the pack type
                        try {
                            potro.variationShortName = potro.variationOptionName?.split(" ")?.get(1)
                        } catch (e: Exception) {
                            potro.variationShortName = potro.variationOptionName
                        }
                        nameMap.put(potro.variationShortName, potro.itemVariationOptionId)
                        if (potro.variationShortName == "Strip") {
                            stripCount++
                            drug.product?.calculatedDetails =
                                (if (potro.discountPercentage!! > 0.0) potro.currentPrice else potro.regularPrice!!)?.let {
                                    val regularPrice =
                                        findRegularPrice(potro.itemVariationOptionId, drug.product!!.inventory) ?: 0.0
                                    val quantity = drug.product?.calculatedDetails?.quantity ?: 1
                                    ModelDrugPriceCalculation(it, 1, potro, quantity * regularPrice)
                                }
                        }
                        // Without a strip variation so far the first variation is used
                        if (stripCount == 0) {
                            drug.product?.calculatedDetails =
                                (if (drug.product?.inventory?.listOfOsudPotro!![0].discountPercentage!! > 0.0) {
                                    drug.product?.inventory?.listOfOsudPotro!![0].currentPrice
                                } else {
                                    drug.product?.inventory?.listOfOsudPotro!![0].regularPrice!!
                                })?.let {
                                    val firstVariation = drug.product?.inventory?.listOfOsudPotro!![0]
                                    val regularPrice =
                                        findRegularPrice(firstVariation.itemVariationOptionId, drug.product!!.inventory) ?: 0.0
                                    val quantity = drug.product?.calculatedDetails?.quantity ?: 1
                                    ModelDrugPriceCalculation(it, 1, firstVariation, regularPrice * quantity)
                                }
                        }
                        // The same two map objects are assigned on each pass, so after the loop
                        // the inventory holds every variation's entry.
                        drug.product?.inventory?.mapOfOsudhPotro = variationMap
                        drug.product?.inventory?.mapOfIdAndName = nameMap
                    }
                }
            } else {
                // Clearing the product makes the subtotal steps treat this drug as having no
                // price, since each one checks product before adding or subtracting.
                drug.product = null
            }
        }
    }

    /**
     * Stores the row and index first, because the sheet callback that arrives later relies on
     * them. requestedItem!! throws when the row has no requested item; the alternatives reach
     * AlternativeDrugObserver.
     */
    override fun onAlternativeClicked(prescribedDrug: ModelPrescribedDrug, index: Int) {
        this.selectedDrug = prescribedDrug
        this.selectedIndex = index
        val modelDrugRef = prescribedDrug.requestedItem!!.toModelDrugRef()
        checkoutViewModel.getAlternativeMedicine(modelDrugRef)
    }

    /**
     * Example: a subtotal of 250 with a removed price of 100 becomes 150. A row without a product
     * changes nothing, but the text is still rewritten.
     */
    override fun onDeleteMedicineClicked(prescribedDrug: ModelPrescribedDrug, index: Int) {
        drugAdapter.remove(prescribedDrug, true)
        if (prescribedDrug.product != null) {
            subtotal -= prescribedDrug.product?.calculatedDetails?.price!!
        }
        with(binding.tvSubtotal) {
            text = makeCurrencyWithCeiling(subtotal, true)
            TextViewUtils.changeLocale(this, locale)
        }
    }

    override fun onGenericInfoClicked(prescribedDrug: ModelPrescribedDrug, index: Int) {
    }

    override fun onOperationClick(
        type: PrescribedDrugAdapter.ClickType,
        index: Int,
        priceCalculation: ModelDrugPriceCalculation?,
        isCurrentPrice: Boolean
    ) {
        // The unit price is the variation's current price or regular price, as chosen by the
        // adapter through isCurrentPrice.
        val priceToAdjust =
            if (isCurrentPrice) priceCalculation?.variation?.currentPrice else priceCalculation?.variation?.regularPrice

        // Only ADD_CLICK and SUBTRACT_CLICK move the subtotal, by one unit price each; for
        // example, a current price of 45 adds or removes 45. A null price throws through !!.
        when (type) {

            PrescribedDrugAdapter.ClickType.DELETE -> {}
            PrescribedDrugAdapter.ClickType.ADD_CLICK -> subtotal += priceToAdjust!!
            PrescribedDrugAdapter.ClickType.SUBTRACT_CLICK -> subtotal -= priceToAdjust!!
            PrescribedDrugAdapter.ClickType.PRODUCT_INFO -> {}
            else -> {}
        }
        with(binding.tvSubtotal) {
            text = makeCurrencyWithCeiling(subtotal, true)
            TextViewUtils.changeLocale(this, locale)
        }
    }

    /**
     * Stores the selection like onAlternativeClicked, then asks for drugs matching the dosage
     * form, strength and generic name; any of these may be null. The result is delivered to
     * AlternativeDrugAutoOpenObserver.
     */
    override fun onSelectBrandClicked(prescribedDrug: ModelPrescribedDrug, index: Int) {
        this.selectedDrug = prescribedDrug
        this.selectedIndex = index

        checkoutViewModel.getDrugsByGeneric(
            ModelDrugsByGeneric(
                prescribedDrug.requestedItem?.others?.dosage_form,
                prescribedDrug.requestedItem?.strength,
                prescribedDrug.requestedItem?.generic?.name
            )
        )
    }

    override fun onStop() {
        // The sheet is closed with dismissAllowingStateLoss here because FragmentManager throws
        // IllegalStateException on a normal commit after state has been saved.
        alternativeDrugsSheet?.let { sheet ->
            if (sheet.isVisible) {
                alternativeDrugsSheet?.dismissAllowingStateLoss()
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        alternativeDrugsSheet?.dismiss()
        super.onDestroy()
    }

    /**
     * Swaps one price for the other; for example, a subtotal of 300 with an old price of 80 and a
     * new price of 120 becomes 340.
     */
    override fun onVariationChanged(previouslySelectedProduct: ModelProduct, newProduct: ModelProduct) {
        subtotal -= previouslySelectedProduct.calculatedDetails?.price!!
        subtotal += newProduct.calculatedDetails?.price!!
        with(binding.tvSubtotal) {
            text = makeCurrencyWithCeiling(subtotal, true)
            TextViewUtils.changeLocale(this, locale)
        }
    }

    /**
     * Needs selectedDrug and selectedIndex from an earlier row action; both are read with !!. The
     * old row is removed and its price subtracted if it has one, then the alternative is inserted
     * at the same index and its price added. Example: a subtotal of 300, an old price of 100 and a
     * new price of 70 give 270.
     */
    override fun onAlternativeClicked(drug: ModelPrescribedDrug?, isGeneric: Boolean?) {
        val alternativeDrug = drug!!
        val previouslySelected = this.selectedDrug!!
        drugAdapter.remove(previouslySelected, true)
        if (this.selectedDrug?.product != null && this.selectedDrug?.product?.calculatedDetails != null) {
            subtotal -= this.selectedDrug?.product?.calculatedDetails?.price!!
        }


        // The replacement's requested item takes its name and ref from the alternative product,
        // while the generic and the others data are carried over from the replaced row, so a later
        // brand or alternative lookup on it still has them.
        val alternativeRequestedItem = ModelRequestedItem().apply {
            drugName = alternativeDrug.product?.product?.productName
            drugRef =
                alternativeDrug.product?.product?.productRef

            ref = ""

            strength = ""

            generic = this@PrescriptionCheckoutFragment.selectedDrug?.requestedItem?.generic
        }
        alternativeDrug.requestedItem = alternativeRequestedItem
        alternativeDrug.requestedItem?.others =
            this@PrescriptionCheckoutFragment.selectedDrug?.requestedItem?.others
        alternativeDrug.requestedItem?.isGeneric = false
        drugAdapter.add(this@PrescriptionCheckoutFragment.selectedIndex!!, alternativeDrug, true)

        subtotal += alternativeDrug.product?.calculatedDetails?.price!!

        with(binding.tvSubtotal) {
            text = makeCurrencyWithCeiling(subtotal, true)
            TextViewUtils.changeLocale(this, locale)
        }

        alternativeDrugsSheet?.dismissAllowingStateLoss()
    }

    /**
     * Returns the regular price of the first variation whose id matches, or null when none match;
     * throws when the inventory or its variation list is null.
     */
    fun findRegularPrice(variationId: Int?, inventory: Inventory?): Double? {
        return inventory?.listOfOsudPotro!!.find { item -> variationId == item.itemVariationOptionId }?.regularPrice
    }

    /**
     * Writes only the ref, the subtotal, the index and six labels, in the order the Parcel
     * constructor reads them; the adapter, selectedDrug and the other texts are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prescriptionRef)
        parcel.writeDouble(subtotal)
        parcel.writeValue(selectedIndex)
        parcel.writeString(medicinesTitle)
        parcel.writeString(subTotalLabel)
        parcel.writeString(proceedLabel)
        parcel.writeString(alternativeBrandsLabel)
        parcel.writeString(discountLabel)
        parcel.writeString(outOfStockLabel)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
