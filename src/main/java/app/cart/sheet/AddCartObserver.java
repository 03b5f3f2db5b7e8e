/*
 * Handles each state of an add-to-cart request, delivered as a Resource, on behalf of the sheet
 * passed in. When a result carries a cart, it posts a trimmed ModelCart as a fragment result,
 * shows a success toast, closes the loading dialog and dismisses the sheet. A result without a
 * cart, and the error-like states, close the dialog and show a toast with the sheet's errorText or
 * a generic message. The loading state only shows the dialog, so later states rely on that dialog
 * being the one to close.
 */
package app.cart.sheet;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import app.cart.listener.ToastHelper;
import app.dialogs.LoadingDialog;
import app.network.Resource;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.ecommerce.model.ModelAddCartRes;
import com.alsatix.doctime.ecommerce.model.ModelCart;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base and implements Function1, so it can be passed wherever a
 * one-argument Kotlin callback is expected.
 */
public final class AddCartObserver extends Lambda implements Function1 {
    /**
     * Every branch reads this sheet's loadingDialog, errorText, addedToCartText and context,
     * rather than state of its own.
     */
    public final AddToCartSheet fragment;

    public AddCartObserver(AddToCartSheet addToCartSheet) {
        // The 1 declares the lambda's arity, matching the single Resource argument.
        super(1);
        this.fragment = addToCartSheet;
    }

    /**
     * Casts the argument to Resource, calls the typed overload, and returns Unit as a Function1
     * caller expects.
     */
    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelAddCartRes> resource) {
        String message = null;
        // Branches on the status constant's ordinal, so the case numbers follow the enum's
        // declaration order; each case returns.
        switch (resource.getStatus().ordinal()) {
            case 0: {
                ModelAddCartRes data = resource.getData();
                // Null-safe on both levels: the response and the cart inside it must both be
                // present to count as added.
                if ((data != null ? data.getData() : null) != null) {
                    try {
                        ModelCart refCart = resource.getData().getData();
                        ModelCart variationCart = resource.getData().getData();
                        ModelCart quantityCart = resource.getData().getData();
                        // Only ref, variation id and quantity are copied into the posted
                        // ModelCart; its other five fields are null.
                        FragmentKt.setFragmentResult(this.fragment, "requestKey", BundleKt.bundleOf(TuplesKt.to("is_added_to_cart", new ModelCart(refCart != null ? refCart.getRef() : null, variationCart != null ? variationCart.getItemVariationId() : null, quantityCart != null ? quantityCart.getQuantity() : null, null, null, null, null, null))));
                    } catch (Exception unused) {
                        // a failed result hand-off is ignored; the toast and dismissal below still run
                    } finally {
                        // Inside finally, so the toast and dismissal run whether or not
                        // setFragmentResult threw; checkNotNull throws if the context is already
                        // null.
                        Context mContext = this.fragment.getMContext();
                        Intrinsics.checkNotNull(mContext);
                        CharSequence addedText = this.fragment.addedToCartText;
                        // A null or empty custom text falls back to the message_added_to_cart
                        // string.
                        if (addedText == null || addedText.length() == 0) {
                            Context messageContext = this.fragment.getMContext();
                            message = messageContext != null ? messageContext.getString(StringResourceIds.message_added_to_cart) : null;
                        } else {
                            message = this.fragment.addedToCartText;
                        }
                        ToastHelper.success(mContext, message);
                        if (this.fragment.loadingDialog != null) {
                            LoadingDialog dialog = this.fragment.loadingDialog;
                            Boolean showing = dialog != null ? dialog.isShowing() : null;
                            // The Boolean cannot be null here, because the dialog was checked as
                            // non-null just before.
                            Intrinsics.checkNotNull(showing);
                            if (showing) {
                                LoadingDialog shownDialog = this.fragment.loadingDialog;
                                if (shownDialog != null) {
                                    shownDialog.dismiss();
                                }
                            }
                        }
                        // dismissAllowingStateLoss lets the sheet close even after its state has
                        // been saved, where a plain dismiss would throw.
                        this.fragment.dismissAllowingStateLoss();
                    }
                } else {
                    // A response without a cart is treated as a failure: no fragment result, and
                    // the sheet stays open.
                    LoadingDialog dialog = this.fragment.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Context mContext = this.fragment.getMContext();
                    CharSequence errorText = this.fragment.errorText;
                    if (errorText == null || errorText.length() == 0) {
                        Context messageContext = this.fragment.getMContext();
                        if (messageContext != null) {
                            message = messageContext.getString(StringResourceIds.label_something_went_wrong);
                        }
                    } else {
                        message = this.fragment.errorText;
                    }
                    // The message stays null if both errorText is empty and the context is gone.
                    ToastHelper.error(mContext, message);
                }
                return;
            }
            case 1: {
                if (this.fragment.loadingDialog != null) {
                    LoadingDialog dialog = this.fragment.loadingDialog;
                    Boolean showing = dialog != null ? dialog.isShowing() : null;
                    Intrinsics.checkNotNull(showing);
                    if (showing) {
                        LoadingDialog shownDialog = this.fragment.loadingDialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                }
                Context mContext = this.fragment.getMContext();
                CharSequence errorText = this.fragment.errorText;
                if (errorText == null || errorText.length() == 0) {
                    Context messageContext = this.fragment.getMContext();
                    if (messageContext != null) {
                        message = messageContext.getString(StringResourceIds.label_something_went_wrong);
                    }
                } else {
                    message = this.fragment.errorText;
                }
                ToastHelper.error(mContext, message);
                return;
            }
            // Shows the loading dialog and nothing else; no toast or result is produced.
            case 2: {
                LoadingDialog dialog = this.fragment.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            // The toast comes before the dialog is closed here, the reverse of the other failure
            // branch.
            case 3: {
                Context mContext = this.fragment.getMContext();
                CharSequence errorText = this.fragment.errorText;
                if (errorText == null || errorText.length() == 0) {
                    Context messageContext = this.fragment.getMContext();
                    message = messageContext != null ? messageContext.getString(StringResourceIds.label_something_went_wrong) : null;
                } else {
                    message = this.fragment.errorText;
                }
                ToastHelper.error(mContext, message);
                // With no dialog there is nothing to close, so the branch ends after the toast.
                if (this.fragment.loadingDialog == null) {
                    return;
                }
                LoadingDialog dialog = this.fragment.loadingDialog;
                Boolean showing = dialog != null ? dialog.isShowing() : null;
                Intrinsics.checkNotNull(showing);
                if (showing) {
                    LoadingDialog shownDialog = this.fragment.loadingDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                return;
            }
            // Any other ordinal leaves the sheet unchanged.
            default:
                return;
        }
    }
}
