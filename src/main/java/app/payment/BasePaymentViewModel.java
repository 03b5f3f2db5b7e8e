/*
 * Empty abstract base class that adds no members to ViewModel.
 */
package app.payment;

import androidx.lifecycle.ViewModel;

public abstract class BasePaymentViewModel extends ViewModel {
}
