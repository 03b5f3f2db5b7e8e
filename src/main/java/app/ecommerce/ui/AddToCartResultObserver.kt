/*
 * Reacts to each state of an add-to-cart request from the product details screen: loading shows
 * the fragment's loading dialog, and every other state dismisses it and shows a toast. On success
 * with a response body, the returned item goes to the hosting EcommerceActivity, a success toast
 * appears and the screen is popped off the back stack. Every toast call needs mContext to be
 * non-null, or the !! throws.
 */
package app.ecommerce.ui

import android.util.Log
import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelAddCartRes
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity

class AddToCartResultObserver(private val fragment:ProductDetailsFragment) : (Resource<ModelAddCartRes?>) -> Unit {
    override fun invoke(resource: Resource<ModelAddCartRes?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.dismissDialog()
                // A success with no body is treated like an error, so the screen stays open and
                // the activity's cart is not touched.
                if (resource.data != null){
                    val activity = fragment.requireActivity() as EcommerceActivity
                    activity.addToCart(resource.data?.data)
                    ToastHelper.success(fragment.mContext!!, fragment.getString(StringResourceIds.message_added_to_cart))
                    fragment.parentFragmentManager.popBackStack()
                }else{
                    ToastHelper.error(fragment.mContext!!, "Something went wrong")
                }

            }
            Status.ERROR -> {
                fragment.dismissDialog()
                Log.v("ADS", "")
                ToastHelper.error(fragment.mContext!!, "Something went wrong")
            }
            Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            else -> {
                Log.v("ADS", "")
                ToastHelper.error(fragment.mContext!!, "Something went wrong")
                fragment.dismissDialog()
            }
        }
    }
}
