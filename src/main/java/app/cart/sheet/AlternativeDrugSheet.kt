/*
 * Shows a bottom sheet listing alternative products for one requested drug. newInstance packs the
 * drug, a Serializable listener and a generic flag into the arguments, and onCreate unpacks them.
 * setLocaleToUI fills the header with either the generic name or the drug name, plus the strength.
 * It then builds a MedicineProductAdapter that reports selections back to the sheet. A selection
 * is wrapped in a ModelPrescribedDrug and forwarded to the listener along with the flag. The
 * Parcelable methods write and read nothing, so a parceled sheet carries no state.
 */
package app.cart.sheet

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.AlternativeProductListener
import app.databinding.BottomsheetAlternativeMedicineBinding
import app.ecommerce.adapters.MedicineProductAdapter
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.ecommerce.model.ModelAlternativeDrug
import com.alsatix.doctime.ecommerce.model.ModelPrescribedDrug
import com.alsatix.doctime.ecommerce.model.ModelProduct
import com.alsatix.doctime.ecommerce.model.ModelRequestedItem
import java.io.Serializable

/**
 * The sheet also implements AlternativeProductListener itself, so the adapter can pass selections
 * back to it.
 */
class AlternativeDrugSheet() : LocalisedBottomSheetFragment<BottomsheetAlternativeMedicineBinding>(),
    AlternativeProductListener, Parcelable {

    private val logTag = "Q#_BAD"
    private var alternativeDrug: ModelAlternativeDrug? = null
    private var isGeneric: Boolean? = null
    private lateinit var adapterAlternativeDrug: MedicineProductAdapter
    private lateinit var listener: OnAlternativeSelectionListener


    override fun getViewBinding(): BottomsheetAlternativeMedicineBinding =
        BottomsheetAlternativeMedicineBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // Both casts are to non-null types, so arguments missing "data" or "lis" throw here.
            // The arguments must come from newInstance.
            alternativeDrug = it.getSerializable("data") as ModelAlternativeDrug
            listener = it.getSerializable("lis") as OnAlternativeSelectionListener
            // getBoolean returns false when "is_gen" is absent.
            isGeneric = it.getBoolean("is_gen")
        }
        // The fields are assigned before the base onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun init() = Unit

    override fun setLocaleToUI() {
        val alternativeDrug = alternativeDrug
        if (alternativeDrug != null) {
            // isGeneric is non-null whenever alternativeDrug is, since both are set in the same
            // arguments block.
            binding.labelMedicineName.text = if (isGeneric!!)
                alternativeDrug.requestedItem?.genericName
            else
                alternativeDrug.requestedItem?.drugName
            binding.labelMedicineStrength.text = alternativeDrug.requestedItem?.strength
            // A new adapter is created and attached each time setLocaleToUI runs.
            adapterAlternativeDrug = MedicineProductAdapter(this)
            binding.rvAlternativeMedicineList.layoutManager = LinearLayoutManager(mContext)
            binding.rvAlternativeMedicineList.adapter = adapterAlternativeDrug
            // requestedItem and alternatives must both be non-null, or the !! operators throw.
            adapterAlternativeDrug.updateRequestedDrugData(alternativeDrug.requestedItem!!)
            adapterAlternativeDrug.setValue(alternativeDrug.alternatives!!)
            Log.d(logTag, "setLocaleToUI: " + alternativeDrug.alternatives?.size)
        }else{
            Log.d(logTag, "setLocaleToUI: yes null" )
        }
    }

    override fun onAlternativeSelected(altDrug: ModelProduct, position: Int) {
        // The position is unused. The chosen product is paired with a new, empty
        // ModelRequestedItem.
        val drug = ModelPrescribedDrug(ModelRequestedItem(), altDrug);
        listener.onAlternativeClicked(drug, isGeneric)

    }

    /**
     * Extending Serializable lets the listener travel in the Bundle through putSerializable.
     */
    interface OnAlternativeSelectionListener : Serializable {
        fun onAlternativeClicked(drug: ModelPrescribedDrug?, isGeneric: Boolean?)
    }

    companion object {
        fun newInstance(
            listener: OnAlternativeSelectionListener,
            alternativeDrug: ModelAlternativeDrug,
            isGeneric: Boolean
        ): AlternativeDrugSheet {
            val bundle = Bundle()
            val sheet = AlternativeDrugSheet()
            bundle.putSerializable("data", alternativeDrug)
            bundle.putSerializable("lis", listener)
            bundle.putBoolean("is_gen", isGeneric)
            sheet.arguments = bundle
            return sheet
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AlternativeDrugSheet> = object : Parcelable.Creator<AlternativeDrugSheet> {
            override fun createFromParcel(parcel: Parcel): AlternativeDrugSheet {
                return AlternativeDrugSheet(parcel)
            }

            override fun newArray(size: Int): Array<AlternativeDrugSheet?> {
                return arrayOfNulls(size)
            }
        }
    }



    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
