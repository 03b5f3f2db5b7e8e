/*
 * Assigns the given AppSettingsRepository to the appSettingsRepository field of an
 * EcommerceCheckoutFragment, replacing any earlier value.
 */
package app.ecommerce.ui;

import app.activity.handlers.AppSettingsRepository;

public final class AppSettingsInjector {
    public static void injectAppSettingsRepository(EcommerceCheckoutFragment instance, AppSettingsRepository appSettingsRepository) {
        instance.appSettingsRepository = appSettingsRepository;
    }
}
