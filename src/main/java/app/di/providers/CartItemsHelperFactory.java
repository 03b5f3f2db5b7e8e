/*
 * Gets the cart-items NetworkRequestHelper from DiagnosticModule, which builds it from the
 * Application, and throws instead of returning null if the module yields nothing.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class CartItemsHelperFactory {
    public static NetworkRequestHelper<ModelDiagnosticCartItemsResponse> provideCartItemsHelper(DiagnosticModule diagnosticModule, Application application) {
        return Preconditions.checkNotNullFromProvides(diagnosticModule.provideCartItemsHelper(application));
    }
}
