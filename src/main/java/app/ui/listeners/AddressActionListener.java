/*
 * Four address-action callbacks. Extending Serializable lets implementations be stored as
 * Serializable values, such as Bundle arguments.
 */
package app.ui.listeners;

import java.io.Serializable;

public interface AddressActionListener extends Serializable {

    void onCancelClicked();

    void onReEnterAddressClicked();

    void onCheckOtherLabsClicked();

    void onKeepOldAddressClicked();
}
