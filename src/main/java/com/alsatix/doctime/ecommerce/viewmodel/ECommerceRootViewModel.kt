/*
 * Keeps the customer's cart in memory as LiveData and copies each addition and removal into a JSON
 * cart cache stored in AppPreferences. addToCart and removeFromCart change the list in place and
 * then pass cartItems to LiveDataNotifier.notifyObserver, because changing a list inside
 * MutableLiveData does not by itself reach observers. They then read the cached list, make the
 * same change and write it back as JSON. addMultipleItemsToCart replaces only the in-memory list
 * and leaves the cache as it is.
 */
package com.alsatix.doctime.ecommerce.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alsatix.doctime.address.viewmodel.AddressCommonViewModel
import com.alsatix.doctime.ecommerce.model.ModelCart

import app.address4.AddressLocalRepo
import app.address4.AddressRepository
import app.network2.AppPreferences
import livedata.LiveDataNotifier

@HiltViewModel
open class ECommerceRootViewModel @Inject constructor(
    addressLocalRepo: AddressLocalRepo,
    addressRepo: AddressRepository
) : AddressCommonViewModel(addressLocalRepo, addressRepo) {


    /**
     * Holds one mutable list for the whole lifetime of the view model; every method changes its
     * contents instead of assigning a new list.
     */
    private val cartItems = MutableLiveData<MutableList<ModelCart>>()

    init {
        // Starting with an empty list lets the value?.add, clear and addAll calls take effect from
        // the first call.
        cartItems.value = ArrayList()
    }

    fun addToCart(cart: ModelCart?, context: Context) {
        if (cart == null) return
        cartItems.value?.add(cart)
        LiveDataNotifier.notifyObserver(cartItems)
        // The cached list is rebuilt from the stored JSON, extended with the same item and written
        // back, so the cache grows by one entry per call.
        AppPreferences.getArrayList(AppPreferences.getLocalCartCache(context), ModelCart::class.java)
            .also {
                it.add(cart)
                AppPreferences.setLocalCartCache(context, AppPreferences.gson().toJson(it))
            }
    }

    fun removeFromCart(cart: ModelCart?, context: Context) {
        if (cart == null)
            return
        if (cartItems.value != null) {
            for (c in cartItems.value!!) {
                // Matches by ref and removes only the first match; the break also ends the loop
                // right after the removal, while the list is being iterated.
                if (c.ref == cart.ref) {
                    Log.d("counter", "removeFromCart")
                    cartItems.value!!.remove(c)
                    break
                }
            }
            LiveDataNotifier.notifyObserver(cartItems)
            // With no cache stored, the in-memory removal and notification still happen, but
            // nothing is written back.
            val localCartCache = AppPreferences.getLocalCartCache(context) ?: return
            val customerCart =
                AppPreferences.getArrayList(localCartCache, ModelCart::class.java)
            for (c in customerCart) {
                if (c.ref == cart.ref) {
                    customerCart.remove(c)
                    break
                }
            }
            AppPreferences.setLocalCartCache(context, AppPreferences.gson().toJson(customerCart))
        }
    }

    fun addMultipleItemsToCart(list: ArrayList<ModelCart>?) {
        list ?: return
        with(cartItems) {
            // Clearing before addAll replaces the contents instead of appending. For example, a
            // 3-item cart given a 2-item list ends with exactly those 2 items.
            value?.clear()
            value?.addAll(list)
            Log.d("counter", "addMultipleItemsToCart: " + list.size)
            LiveDataNotifier.notifyObserver(this)
        }
    }

    fun observeLocalCart(): LiveData<MutableList<ModelCart>> = cartItems
}
