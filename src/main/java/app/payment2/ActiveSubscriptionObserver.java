/*
 * One-argument callback that CheckoutFragment feeds each Resource carrying an active-subscription
 * response; it branches on the status ordinal. At ordinal 0 with data, it marks the stored user as
 * subscribed, launches PatientActivity and finishes the host activity. At ordinal 0 without data,
 * it builds a failure text through the fragment's PaymentViewModel and shows a confirm dialog.
 * Ordinal 1 shows an attention dialog whose primary button resets the fragment's orderId and
 * pendingMessage. Ordinals 3 and 4 are logged, and 3 also dismisses the dialog and toasts the
 * message.
 */
package app.payment2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;
import com.alsatix.doctime.ui.activities.PatientActivity;

import app.cart.listener.ToastHelper;
import app.dialogs.DialogHelper;
import app.network.Resource;
import app.network2.AppPreferences;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActiveSubscriptionObserver extends Lambda implements Function1 {
    public final CheckoutFragment fragment;

    public ActiveSubscriptionObserver(CheckoutFragment checkoutFragment) {
        // Arity 1 tells the Kotlin Lambda base this object is a one-argument function.
        super(1);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Object invoke(Object resource) {
        // Unchecked cast to the typed overload, then Unit as the Function1 contract requires.
        invoke((Resource<ModelActiveSubscriptionResponse>) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelActiveSubscriptionResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        final CheckoutFragment checkoutFragment = this.fragment;
        switch (ordinal) {
            case 0: {
                checkoutFragment.dismissDialog();
                if (resource.getData() != null) {
                    Log.d("BKashPayment", "OnPaymentSuccess: Payment_Confirmation_for_b2c");
                    try {
                        // Read, clear, flag and write back the stored user. Any exception here,
                        // such as a null stored user, is logged and swallowed, so the navigation
                        // below still runs.
                        ModelUser modelUser = AppPreferences.getUser(checkoutFragment.getMContext());
                        AppPreferences.clearUser(checkoutFragment.getMContext());
                        modelUser.hasActiveSubscription = true;
                        AppPreferences.setUser(checkoutFragment.getMContext(), modelUser);
                        AppPreferences.setIsSubscribedNow(checkoutFragment.getMContext(), true);
                    } catch (Exception e) {
                        Log.d("", "shouldOverrideUrlLoading: ");
                    }
                    // Finishing the host activity after starting PatientActivity means back does
                    // not return to checkout.
                    Intent intent = new Intent(checkoutFragment.getMContext(), (Class<?>) PatientActivity.class);
                    intent.putExtra("h", 2);
                    intent.putExtra("isFromBkash", true);
                    intent.putExtra("dashboard_activity_initial_screen", "EL");
                    checkoutFragment.startActivity(intent);
                    checkoutFragment.requireActivity().finish();
                    return;
                }
                // orderId becomes "Failed" before the failure dialog is built.
                checkoutFragment.orderId = "Failed";
                PaymentViewModel paymentViewModel = checkoutFragment.viewModel;
                // viewModel is a late-initialised property, so reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (paymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                String paymentRequestErrorFormat = checkoutFragment.paymentRequestErrorFormat;
                String referenceLabel = checkoutFragment.referenceLabel;
                String pendingMessage = checkoutFragment.pendingMessage;
                // pendingMessage must be non-null on this path, or a NullPointerException is
                // thrown before any dialog appears. The error format and reference label are
                // passed through unchecked.
                Intrinsics.checkNotNull(pendingMessage);
                checkoutFragment.showConfirmDialog(paymentViewModel.generateRecurringMessageForFailed(paymentRequestErrorFormat, referenceLabel, "FAILED", pendingMessage));
                return;
            }
            case 1: {
                checkoutFragment.orderId = "Unsuccessful";
                checkoutFragment.dismissDialog();
                Context context = checkoutFragment.getMContext();
                Context titleContext = checkoutFragment.getMContext();
                // Title and message become null when getMContext returns null. A message on the
                // resource takes priority over the label_unsuccessful string.
                String title = titleContext != null ? titleContext.getString(StringResourceIds.label_attention) : null;
                String message = resource.getMessage();
                if (message == null) {
                    Context messageContext = checkoutFragment.getMContext();
                    message = messageContext != null ? messageContext.getString(StringResourceIds.label_unsuccessful) : null;
                }
                // Only the primary button acts: it dismisses the dialog and nulls orderId and
                // pendingMessage so a later attempt does not see the old values. The secondary
                // button does nothing.
                DialogHelper.showBasicDialog(context, title, message, 103, 26, new DialogHelper.DialogClickListener() {
                    @Override
                    public final void onPrimaryClick(int i) {
                        DialogHelper.dismissDialog();
                        checkoutFragment.orderId = null;
                        checkoutFragment.pendingMessage = null;
                    }

                    @Override
                    public final void onSecondaryClick(int i) {
                    }
                });
                return;
            }
            // Ordinal 2 does nothing, leaving any dialog as it is.
            case 2: {
                return;
            }
            default: {
                // Any ordinal above 4 falls through with no effect.
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        Log.d(checkoutFragment.logTag, "initObservers: observeActiveSubscription() -> Session expired");
                    }
                } else {
                    Log.d(checkoutFragment.logTag, "initObservers: observeActiveSubscription() -> Network error");
                    checkoutFragment.dismissDialog();
                    ToastHelper.error(checkoutFragment.getMContext(), resource.getMessage());
                }
            }
        }
    }
}
