package app.doctor.profile;

import com.alsatix.doctime.diagnostic.model.BaseModel;

import app.cart.listener.ToastHelper;
import app.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the favourite toggle result by status ordinal.
 */
public final class FavouriteObserver extends Lambda implements Function1 {
    public final DoctorProfileFragment fragment;

    public FavouriteObserver(DoctorProfileFragment doctorProfileFragment) {
        super(1);
        this.fragment = doctorProfileFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        int id = resource.getStatus().ordinal();
        if (id == 0) {
            // The flag is flipped locally on ordinal 0, not read from the response. A repeated
            // success flips it back.
            this.fragment.isFavourite = !this.fragment.isFavourite;
            this.fragment.setFavouriteIcon(this.fragment.isFavourite);
            // Prefers the payload's message and falls back to the resource message when the
            // payload or its message is null.
            ToastHelper.success(this.fragment.requireContext(), resource.getData() == null || resource.getData().getMessage() == null ? resource.getMessage() : resource.getData().getMessage());
            this.fragment.dismissDialog();
        } else if (id != 1) {
            if (id == 2) {
                this.fragment.showLoadingDialog();
                return;
            } else if (id != 3) {
                // Ordinals above 4 or otherwise unlisted do nothing. Ordinals 3 and 4 fall through
                // to the error toast.
                if (id != 4) {
                    return;
                }
            }
            this.fragment.dismissDialog();
            ToastHelper.error(this.fragment.requireContext(), resource.getData() == null || resource.getData().getMessage() == null ? resource.getMessage() : resource.getData().getMessage());
        } else {
            this.fragment.dismissDialog();
            ToastHelper.error(this.fragment.requireContext(), resource.getData() == null || resource.getData().getMessage() == null ? resource.getMessage() : resource.getData().getMessage());
        }
    }
}
