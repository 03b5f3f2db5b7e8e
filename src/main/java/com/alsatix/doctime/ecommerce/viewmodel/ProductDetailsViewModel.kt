/*
 * Backs the product details screen by turning a generic drug model into display label/value rows
 * and by passing fetch requests to two repositories. For alternative medicines and for a single
 * product, a caller triggers the fetch and then reads the outcome from the matching observe
 * method, which hands back that repository's LiveData of Resource. Cart behaviour comes from the
 * CartViewModel base.
 */
package com.alsatix.doctime.ecommerce.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.LiveData
import app.ecommerce.api.CartApi
import app.cart.viewmodel.CartViewModel
import com.alsatix.doctime.ecommerce.model.ModelDrugRef
import com.alsatix.doctime.ecommerce.model.ModelGeneric
import com.alsatix.doctime.ecommerce.model.ModelSingleProductRes
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelAlternativeDrugResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import kotlin.reflect.full.declaredMemberProperties
import app.model.MedicineInfo
import app.network.Resource
import app.ecommerce.repository.PharmacyOrderRepository
import app.ecommerce.repository.SingleProductRepository

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    application: Application,
    private val repository: PharmacyOrderRepository
) : CartViewModel(application) {

    /**
     * Built here from a CartApi created on the app's Retrofit instance; it runs the single-product
     * request and holds its LiveData.
     */
    private val productRepository = SingleProductRepository(
        RetroFitInstance.instance(application).create(CartApi::class.java), application
    )

    // Builds label/value pairs from every non-empty property of the generic
    fun generateMedicineInfo(drug: ModelGeneric?): ArrayList<MedicineInfo> {
        // A null drug gives an empty list rather than an error.
        if (drug == null) return arrayListOf()
        val list = arrayListOf<MedicineInfo>()
        val modelDrugRef = ModelGeneric::class
        val members = modelDrugRef.declaredMemberProperties
        members.forEach {
            // A null property value turns into the string "null", so this test drops both null and
            // empty values.
            if (it.get(drug).toString().isNotEmpty() && it.get(drug).toString() != "null") {
                var label = it.name
                // Snake-case names become two capitalised words, for example "side_effect" gives
                // "Side Effect"; only the first two parts are used.
                if (label.contains("_")) {
                    label = label.split("_").let { strings ->
                        strings[0].replaceFirstChar {
                            it.uppercase()
                        } + " " + strings[1].replaceFirstChar {
                            it.uppercase()
                        }
                    }
                } else {
                    label = label.replaceFirstChar {
                        it.uppercase()
                    }
                }
                list.add(MedicineInfo(label, it.get(drug).toString()))
            }
        }
        return list
    }

    fun observeAlternativeMedicine(): LiveData<Resource<ModelAlternativeDrugResponse>> {
        return repository.observeAlternativeMedicine()
    }


    /**
     * The result arrives through observeAlternativeMedicine, not as a return value.
     */
    fun getAlternativeMedicine(drug: ModelDrugRef) {
        repository.getAlternativeMedicine(drug)
    }

    fun singleProduct(productRef: String) {
        productRepository.getSingleProduct(productRef)
    }

    fun observeSingleProduct(): LiveData<Resource<ModelSingleProductRes>> {
        return productRepository.observeSingleProduct()
    }

}
