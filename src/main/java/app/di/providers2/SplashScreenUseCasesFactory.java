/*
 * Bundles the six startup use cases (app version, fields, legals, localization fetch, startup
 * status and localization update) into one SplashScreenUseCase through AppModule, so the splash
 * screen receives a single object. The module's result is checked for null before it is returned.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import app.startup.usecase.FetchAppVersionUseCase;
import app.startup.usecase.FetchFieldsUseCase;
import app.startup.usecase.FetchLegalsUseCase;
import app.startup.usecase.FetchLocalizationUseCase;
import app.startup.usecase.SplashScreenUseCase;
import app.startup.usecase.StartupStatusUseCase;
import app.startup.usecase.UpdateLocalizationUseCase;

public final class SplashScreenUseCasesFactory {

    public static SplashScreenUseCase provideSplashScreenUseCases(FetchAppVersionUseCase appVersionUseCase, FetchFieldsUseCase fieldsUseCase, FetchLegalsUseCase legalsUseCase, FetchLocalizationUseCase localizationUseCase, StartupStatusUseCase startupStatusUseCase, UpdateLocalizationUseCase updateLocalizationUseCase) {
        // Each argument is forwarded unchanged and in declaration order; the factory adds no logic
        // of its own beyond the null check.
        SplashScreenUseCase provideSplashScreenUseCases = AppModule.INSTANCE.provideSplashScreenUseCases(appVersionUseCase, fieldsUseCase, legalsUseCase, localizationUseCase, startupStatusUseCase, updateLocalizationUseCase);
        return Preconditions.checkNotNullFromProvides(provideSplashScreenUseCases);
    }
}
