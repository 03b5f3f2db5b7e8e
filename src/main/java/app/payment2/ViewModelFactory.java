/*
 * Supplies PaymentViewModel instances to ViewModelProvider, each built from the type and
 * Application given to this factory.
 */
package app.payment2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int type;
    public final Application application;

    public ViewModelFactory(int type, Application application) {
        this.type = type;
        this.application = application;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default forwards to the one-argument create below, so both paths build the
        // same model.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for PaymentViewModel or any supertype such as ViewModel; subclasses and unrelated
        // classes are rejected.
        if (!modelClass.isAssignableFrom(PaymentViewModel.class)) {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
        return (T) new PaymentViewModel(type, application);
    }
}
