/*
 * Supplies activity- and view-model-level bindings: Retrofit API proxies for payments,
 * authentication, cricket and referral rewards, the repositories that wrap those proxies together
 * with the Application, and two aggregates of login and OTP use cases. Data flows from the
 * Retrofit binding in AppModule through retrofit.create into an API interface, then into a
 * repository constructor. The AuthenticationApi from provideAuthenticationApi feeds the OTP,
 * set-password and social-login repositories. Use cases are built by Dagger from their own
 * bindings and only passed through here.
 */
package com.alsatix.doctime.di

import android.app.Application
import androidx.annotation.Keep
import com.alsatix.doctime.networking.retrofit_latest.api.EcommerceBkashPaymentApiInterface
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiClaimReward
import app.cricket.CricketApiInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ActivityComponent
import app.data.local.LocalDataRepository
import app.login.input.AbroadUserUseCase
import app.login.input.CountryCodeUseCase
import app.login.input.CountryCodeValidator
import app.login.input.CountrySearchUseCase
import app.login.input.HintHighlighter
import app.login.input.MobileNumberValidator
import app.login.input.PhoneNumberInputUseCase
import app.login.input.SocialLoginUseCase
import app.login.input.AuthenticationUseCases
import app.login.input.UserLocationStatusUseCase
import otp.OtpRepository
import otp.OtpRepositoryImpl
import otp2.OtpRequestPayloadUseCase
import otp2.OtpUseCase
import otp2.OtpVerificationUseCase
import otp2.RequestOtpUseCase
import otpverify.SetPasswordRepositoryImpl
import ecommerce.bkash.payment.EcommerceBkashPaymentRepository
import ecommerce.bkash.payment.EcommerceBkashPaymentRepositoryImpl
import retrofit2.Retrofit
import app.login.social.AuthRepository
import app.login.social.SocialLoginRepositoryImpl

/**
 * Installed in ActivityComponent and ViewModelComponent, so these bindings reach activities, what they host
 * and their view models, while
 * Retrofit and Application come from the singleton graph. Nothing here is scoped, so every
 * injection point gets a fresh instance, including a new Retrofit proxy from each create call.
 */
@Module
@Keep
@InstallIn(ActivityComponent::class, ViewModelComponent::class)
object ActivityModule {

    @Provides
    fun provideEcommerceBkashPaymentRepository(
        ecommerceBkashPaymentApiInterface: EcommerceBkashPaymentApiInterface,
        application: Application
    ): EcommerceBkashPaymentRepository {
        // The repository receives both the API proxy from provideEcommerceBkashPaymentService and
        // the Application.
        return EcommerceBkashPaymentRepositoryImpl(
            ecommerceBkashPaymentApiInterface,
            application
        )
    }

    @Provides
    fun provideEcommerceBkashPaymentService(retrofit: Retrofit): EcommerceBkashPaymentApiInterface {
        // Retrofit validates the interface's method annotations lazily, so a malformed endpoint
        // fails when that method is first called, not here.
        return retrofit.create(EcommerceBkashPaymentApiInterface::class.java)
    }

    @Provides
    fun provideNetworkRequest(): android.net.NetworkRequest {
        // Added transport types are alternatives: a network on either cellular or Wi-Fi satisfies
        // the request, while one offering only another transport does not.
        return android.net.NetworkRequest.Builder()
                .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                .build()
    }

    @Provides
    fun provideOtpVerificationRepository(
        authenticationApi: AuthenticationApi,
        application: Application
    ): OtpRepository {
        // Bound to the OtpRepository interface, so callers must inject OtpRepository rather than
        // the implementation.
        return OtpRepositoryImpl(authenticationApi, application)
    }

    @Provides
    fun provideSetPasswordRepository(
        authenticationApi: AuthenticationApi,
        application: Application
    ): SetPasswordRepositoryImpl {
        // Returned as the concrete SetPasswordRepositoryImpl with no interface binding, so
        // injection points must request that exact class.
        return SetPasswordRepositoryImpl(authenticationApi, application)
    }

    @Provides
    fun provideSetPasswordUseCase(
        userLocationStatusUseCase: UserLocationStatusUseCase,
        abroadUserUseCase: AbroadUserUseCase,
        otpRequestPayloadUseCase: OtpRequestPayloadUseCase,
        requestOtpUseCase: RequestOtpUseCase,
        otpVerificationUseCase: OtpVerificationUseCase,
    ): OtpUseCase {
        // The five use cases are passed positionally, so reordering the OtpUseCase constructor
        // needs the same change here.
        return OtpUseCase(
            userLocationStatusUseCase,
            abroadUserUseCase,
            otpRequestPayloadUseCase,
            requestOtpUseCase,
            otpVerificationUseCase
        )
    }

    @Provides
    fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationApi {
        // This AuthenticationApi feeds three repositories in this module, and each of them
        // receives its own proxy.
        return retrofit.create(AuthenticationApi::class.java)
    }

    /**
     * AuthenticationUseCases bundles the nine login-screen helpers, including SocialLoginUseCase
     * itself. The argument order mirrors its constructor.
     */
    @Provides
    fun provideSocialLoginUseCase(
        abroadUserUseCase: AbroadUserUseCase,
        phoneNumberInputUseCase: PhoneNumberInputUseCase,
        userLocationStatusUseCase: UserLocationStatusUseCase,
        loginUseCase: SocialLoginUseCase,
        countryCodeUseCase: CountryCodeUseCase,
        countryCodeValidationUseCase: CountryCodeValidator,
        mobileNumberValidationUseCase: MobileNumberValidator,
        spannableMandatoryHintUseCase: HintHighlighter,
        countrySearchUseCase: CountrySearchUseCase
    ): AuthenticationUseCases {
        return AuthenticationUseCases(
            abroadUserUseCase,
            phoneNumberInputUseCase,
            userLocationStatusUseCase,
            loginUseCase,
            countryCodeUseCase,
            countryCodeValidationUseCase,
            mobileNumberValidationUseCase,
            spannableMandatoryHintUseCase,
            countrySearchUseCase
        )
    }

    @Provides
    fun provideSocialLoginRepository(
        authenticationApi: AuthenticationApi,
        roomHelper: LocalDataRepository,
        application: Application
    ): AuthRepository {
        // The LocalDataRepository argument comes from AppModule.provideRoomHelper, which builds a
        // new one for each request.
        return SocialLoginRepositoryImpl(
            authenticationApi,
            roomHelper,
            application
        )
    }

    @Provides
    fun provideCricketApiInterface(retrofit: Retrofit): CricketApiInterface {
        // Uses the same base URL, Gson converter and call adapters that
        // AppModule.provideRetrofitInstance configures.
        return retrofit.create(CricketApiInterface::class.java)
    }

    @Provides
    fun provideApiClaimReward(retrofit: Retrofit): ApiClaimReward {
        // Any return type declared on ApiClaimReward must be handled by one of the call adapters
        // registered on that Retrofit.
        return retrofit.create(ApiClaimReward::class.java)
    }


}
