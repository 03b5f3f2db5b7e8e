/*
 * Repository over the address DAO, which it takes from the shared MyRoomDatabase instance. Each
 * operation is exposed as a suspend-style method returning its result or Unit, plus two LiveData
 * getters. The suspend-style methods call the DAO directly on the caller's thread and switch no
 * dispatcher. Choosing a default address takes removePreviousSelection followed by
 * updateSelectedAddressStatus, in that order.
 */
package address;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alsatix.doctime.local.room.MyRoomDatabase;
import com.alsatix.doctime.models.address.ModelAddress;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AddressRepository {
    /**
     * Set once in the constructor; every method reads it.
     */
    public final AddressDao addressDao;

    public AddressRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.addressDao = MyRoomDatabase.Companion.getInstance(context).addressDao();
    }

    public final Object insertMultipleAddress(List<ModelAddress> list, Continuation<? super Unit> continuation) {
        AddressDao addressDao = this.addressDao;
        // Both insert methods skip silently when the DAO is null. The other methods fail through
        // checkNotNull instead.
        if (addressDao != null) {
            addressDao.insertMultipleAddress(list);
        }
        return Unit.INSTANCE;
    }

    public final Object insertSingleAddress(ModelAddress modelAddress, Continuation<? super Unit> continuation) {
        AddressDao addressDao = this.addressDao;
        if (addressDao != null) {
            addressDao.insertSingleAddress(modelAddress);
        }
        return Unit.INSTANCE;
    }

    /**
     * The old default is cleared before the insert. The new row then keeps whatever isDefault
     * value modelAddress carries, so at most that row stays flagged.
     */
    public final Object addSingleAddressUpdateDefault(ModelAddress modelAddress, Continuation<? super Unit> continuation) {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        addressDao.removePreviousSelection();
        AddressDao addressDao2 = this.addressDao;
        Intrinsics.checkNotNull(addressDao2);
        addressDao2.insertSingleAddress(modelAddress);
        return Unit.INSTANCE;
    }

    public final Object removePreviousSelection(Continuation<? super Unit> continuation) {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        addressDao.removePreviousSelection();
        return Unit.INSTANCE;
    }

    /**
     * This only sets the flag. Without a prior removePreviousSelection call, two rows can end up
     * flagged, and getSelectedAddress would then return just one of them.
     */
    public final Object updateSelectedAddressStatus(int addressId, Continuation<? super Unit> continuation) {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        addressDao.updateSelectedAddressStatus(addressId);
        return Unit.INSTANCE;
    }

    /**
     * The DAO list is returned as the Object result of the suspend-style call, with no suspension
     * point.
     */
    public final Object getAddresses(Continuation<? super List<ModelAddress>> continuation) {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        return addressDao.getAddresses();
    }

    /**
     * The returned LiveData re-emits whenever the address table changes, so observers see inserts
     * and deletes without polling.
     */
    public final LiveData<List<ModelAddress>> getAddressesLive() {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        return addressDao.getAddressesLive();
    }

    /**
     * This returns null when no row has isDefault set.
     */
    public final Object getSelectedAddress(Continuation<? super ModelAddress> continuation) {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        return addressDao.getSelectedAddress();
    }

    public final LiveData<ModelAddress> getSelectedAddressLive() {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        return addressDao.getSelectedAddressLive();
    }

    public final Object deleteAddressByID(int addressId, Continuation<? super Unit> continuation) {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        addressDao.deleteAddressByID(addressId);
        return Unit.INSTANCE;
    }

    public final Object deleteAllSavedAddresses(Continuation<? super Unit> continuation) {
        AddressDao addressDao = this.addressDao;
        Intrinsics.checkNotNull(addressDao);
        addressDao.deleteAllSavedAddresses();
        return Unit.INSTANCE;
    }
}
