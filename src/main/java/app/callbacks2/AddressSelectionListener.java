/*
 * Serializable callback for adding, choosing, editing or deleting an address. Only the delete
 * handler also receives a list position.
 */
package app.callbacks2;

import com.alsatix.doctime.models.address.ModelAddress;

import java.io.Serializable;

public interface AddressSelectionListener extends Serializable {

    void onAddNewAddressClicked();
    void onAddressClicked(ModelAddress modelAddress);
    void onDeleteClicked(ModelAddress modelAddress,int position);
    void onEditAddressClicked(ModelAddress modelAddress);
}
