package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import app.ui.base.ApiClient;

/**
 * The favourite toggle's answer on the older doctor profile: a refusal puts the heart back.
 */
public final class FavouriteListener implements ApiClient.ResultCallback {
    public final DoctorProfileFragment fragment;

    public FavouriteListener(DoctorProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String message, String data) {
    }

    @Override
    public void onError(String message, String errors) {
        fragment.isFavourite = !fragment.isFavourite;
        if (fragment.imgFavorite != null) fragment.setFavoriteIcon(fragment.isFavourite, fragment.imgFavorite);
        ToastHelper.error(fragment.context, message);
    }
}
