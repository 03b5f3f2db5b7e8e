/*
 * Static helper that sets a CheckoutFragment's appSettingsRepository field, so member injection
 * can supply the repository.
 */
package app.ecommerce.ui;

import app.activity.handlers.AppSettingsRepository;

public final class CheckoutAppSettingsInjector {
    public static void injectAppSettingsRepository(CheckoutFragment checkoutFragment, AppSettingsRepository appSettingsRepository) {
        checkoutFragment.appSettingsRepository = appSettingsRepository;
    }
}
