/*
 * Callback for three actions on an address (a click, an edit click or a delete click), each given
 * the address and its position.
 */
package address2;

import com.alsatix.doctime.models.address.ModelAddress;

public interface AddressActionListener {
    void onAddressClicked(ModelAddress address, int position);

    void onAddressEditClicked(ModelAddress address, int position);

    void onDeleteClicked(ModelAddress address, int position);
}
