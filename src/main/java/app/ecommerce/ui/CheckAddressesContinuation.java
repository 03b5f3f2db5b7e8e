/*
 * Coroutine body that decides how the checkout screen handles a loaded address list. An empty list
 * on the first load asks the checkout view model for a remote fetch and clears the fragment's
 * first-load flag. An empty list after that shows no delivery address and hides the payment
 * details, payment method and delivery method sections. A non-empty list goes to the fragment's
 * address processing. create builds a fresh instance with the same list and fragment, and invoke
 * runs that instance straight through.
 */
package app.ecommerce.ui;

import android.util.Log;

import app.databinding.FragmentCheckoutBinding;

import com.alsatix.doctime.models.address.ModelAddress;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.alsatix.doctime.ecommerce.ui.fragment.CheckoutFragment$setAddresses$2", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckAddressesContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The address list this run inspects; it is fixed at construction and copied into each
    // instance that create makes.
    public final List<ModelAddress> addresses;
    public final CheckoutFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.addresses.isEmpty()) {
            if (this.fragment.isFirstLoad) {
                Log.d(this.fragment.logTag, "check:trying to getUserAddress from remote");
                // The flag is cleared before the fetch, so an empty result on the next run takes
                // the no-address branch instead of fetching again without end.
                this.fragment.isFirstLoad = false;
                this.fragment.getCheckoutViewModel().getAllAddresses();
            } else {
                Log.d(this.fragment.logTag, "getUserAddress: user has no saved address. ask user to add address");
                // A null address makes the fragment show its empty delivery-address state.
                this.fragment.showDeliveryAddress((ModelAddress) null);
                ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentDetails.paymentDetailsLayout.setVisibility(8);
                ((FragmentCheckoutBinding) this.fragment.getBinding()).includePaymentMethod.paymentMethodLayout.setVisibility(8);
                ((FragmentCheckoutBinding) this.fragment.getBinding()).includeDeliveryMethod.deliveryMethodLayout.setVisibility(8);
            }
        } else {
            Log.d(this.fragment.logTag, "check:getUserAddress: local has address data");
            // Static helper on the fragment; it receives the fragment explicitly because it is
            // called from outside it.
            CheckoutFragment.processAddressesData(this.fragment, this.addresses);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CheckAddressesContinuation(this.addresses, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The body has no suspension points, so calling invokeSuspend directly with Unit returns
        // Unit at once.
        return ((CheckAddressesContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CheckAddressesContinuation(List<ModelAddress> list, CheckoutFragment checkoutFragment, Continuation<? super CheckAddressesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.addresses = list;
        this.fragment = checkoutFragment;
    }
}
