package app.di.providers2;

import com.alsatix.doctime.di.ActivityModule;

import dagger.internal.Preconditions;
import app.login.input.AbroadUserUseCase;
import app.login.input.CountryCodeUseCase;
import app.login.input.CountryCodeValidator;
import app.login.input.CountrySearchUseCase;
import app.login.input.HintHighlighter;
import app.login.input.MobileNumberValidator;
import app.login.input.PhoneNumberInputUseCase;
import app.login.input.SocialLoginUseCase;
import app.login.input.AuthenticationUseCases;
import app.login.input.UserLocationStatusUseCase;

public final class SocialLoginUseCaseFactory {

    /**
     * Takes a SocialLoginUseCase as loginUseCase and combines it with eight input helpers into a
     * AuthenticationUseCases. All nine arguments pass positionally to ActivityModule, so their order
     * must track that method's parameter list. A null result throws.
     */
    public static AuthenticationUseCases provideSocialLoginUseCase(AbroadUserUseCase abroadUserUseCase, PhoneNumberInputUseCase phoneNumberInputUseCase, UserLocationStatusUseCase userLocationStatusUseCase, SocialLoginUseCase loginUseCase, CountryCodeUseCase countryCodeUseCase, CountryCodeValidator countryCodeValidator, MobileNumberValidator mobileNumberValidator, HintHighlighter hintHighlighter, CountrySearchUseCase countrySearchUseCase) {
        AuthenticationUseCases provideSocialLoginUseCase = ActivityModule.INSTANCE.provideSocialLoginUseCase(abroadUserUseCase, phoneNumberInputUseCase, userLocationStatusUseCase, loginUseCase, countryCodeUseCase, countryCodeValidator, mobileNumberValidator, hintHighlighter, countrySearchUseCase);
        return Preconditions.checkNotNullFromProvides(provideSocialLoginUseCase);
    }
}
