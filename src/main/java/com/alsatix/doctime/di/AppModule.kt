/*
 * Builds the application-wide graph: the networking stack, Room and local repositories, Glide,
 * remote config, the Pusher client and the notification service, plus bindings from repository
 * implementations to their interfaces. Control runs providesVersionName into
 * provideMyServiceInterceptor, then provideNetworkInterceptor, provideRetrofitInstance and finally
 * retrofit.create for each API interface; ActivityModule's API providers draw on the same Retrofit
 * binding. No provider here carries a scope annotation. Each request for Retrofit therefore
 * rebuilds the whole chain, including a fresh interceptor that reads the stored token at that
 * moment.
 */
package com.alsatix.doctime.di

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import address.AddressRepository
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.Keep
import network.api.PatientApiService
import com.bumptech.glide.Glide
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.alsatix.doctime.R
import com.alsatix.doctime.local.room.MyRoomDatabase
import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoCall
import app.config.ConfigActions
import app.config.RemoteConfigRepository
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import evritor.EvriTorRepositoryImpl
import app.favourite.api.EvriTorApi
import java.util.concurrent.TimeUnit
import app.data.local.LocalDataRepository
import network.NetworkCallAdapter
import okhttp3.OkHttpClient
import app.patient.subscription.ManagePatientRepositoryImpl
import app.network2.AppPreferences
import quickaccess.data.QuickAccessApi
import retrofit2.Retrofit
import app.startup.usecase.FetchAppVersionUseCase
import app.startup.usecase.FetchFieldsUseCase
import app.startup.usecase.FetchLegalsUseCase
import app.startup.usecase.FetchLocalizationUseCase
import app.startup.usecase.SplashScreenUseCase
import app.startup.usecase.StartupStatusUseCase
import app.startup.usecase.UpdateLocalizationUseCase
import app.subscription.api.SubscriptionApi2
import mp.IncompleteVisitsRepositoryImpl
import mp.OperatingProfilesRepositoryImpl
import mp.PastVisitsRepositoryImpl
import repository.IncompleteVisitsRepository
import repository.OperatingProfilesRepository
import repository.PastVisitsRepository

@Module
@Keep
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * This binds a plain unqualified String, so every unqualified String injected from the
     * singleton graph receives the version name, and a second unqualified String binding would
     * clash with it.
     */
    @Provides
    fun providesVersionName(
        application: Application
    ): String {
        return try {
            application.applicationContext.packageManager
                .getPackageInfo(application.applicationContext.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // When the package lookup fails, the interceptor is built with the fallback "0.0.1"
            // instead of the real version.
            e.printStackTrace()
            "0.0.1"
        }
    }


    @Provides
    fun provideRetrofitInstance(okHttpClient: OkHttpClient): Retrofit {
        // The base URL is read from the "doctime.api.url" system property each time Retrofit is
        // built; Retrofit throws if the URL lacks a trailing slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("doctime.api.url", "https://api.telehealth.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addCallAdapterFactory(NetworkCallAdapter.Factory.create())
            .build()
    }

    @Provides
    fun provideApiInterface(retrofit: Retrofit): PatientApiService {
        return retrofit.create(PatientApiService::class.java)
    }

    @Provides
    fun provideApiVideoCall(retrofit: Retrofit): ApiVideoCall {
        return retrofit.create(ApiVideoCall::class.java)
    }

    @Provides
    fun provideQuickAccessMedicineDiagnosticInterface(retrofit: Retrofit): QuickAccessApi {
        return retrofit.create(QuickAccessApi::class.java)
    }

    @Provides
    fun provideRoomHelper(application: Application): LocalDataRepository {
        // A new LocalDataRepository is created on every injection, including the one for
        // ActivityModule's social login repository.
        return LocalDataRepository(application)
    }

    @Provides
    fun provideRoomInstance(application: Application): MyRoomDatabase {
        return MyRoomDatabase.getInstance(application)
    }

    @Provides
    fun provideAddressesHelper(application: Application): AddressRepository {
        return AddressRepository(application)
    }


    @Provides
    fun provideNetworkInterceptor(interceptor: MyServiceInterceptor): OkHttpClient {
        // Read and write timeouts are one minute each, and the connect timeout keeps OkHttp's
        // default. The interceptor is an application interceptor, so it runs once per call, before
        // redirects and retries.
        return OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES).addInterceptor(interceptor).build()
    }

    @Provides
    fun provideGlideInstance(
        application: Application,
        requestOptions: RequestOptions
    ): RequestManager {
        // Glide.with(application) ties the manager to the application lifecycle, so loads are not
        // paused or cleared with an activity. The injected RequestOptions become the default for
        // every load made through it.
        return Glide.with(application).setDefaultRequestOptions(requestOptions)
    }

    @Provides
    fun provideFireStoreDBAccess(
        @ApplicationContext appContext: Context,
    ): ConfigActions {
        // Only the application context is handed on, so the repository cannot hold an activity.
        return RemoteConfigRepository(appContext)
    }

    @Provides
    fun provideRequestOptions(): RequestOptions {
        // The first colour is shown while an image loads and the second when the load fails.
        return RequestOptions
            .placeholderOf(R.color.color_alice_blue)
            .error(R.color.colorPrimary)
    }

    @Provides
    fun provideMyServiceInterceptor(
        @ApplicationContext appContext: Context,
        versionName: String
    ): MyServiceInterceptor {
        val myServiceInterceptor = MyServiceInterceptor(versionName, appContext)
        // The token is read once, when this interceptor is created; if none is stored, no session
        // token is set.
        val authenticationToken = AppPreferences.getAuthenticationToken(appContext)
        if (authenticationToken != null) {
            myServiceInterceptor.setSessionToken(authenticationToken)
        }
        return myServiceInterceptor
    }

    @Provides
    fun provideSplashScreenUseCases(
        appVersionFetchingUseCase: FetchAppVersionUseCase,
        fieldsUseCase: FetchFieldsUseCase,
        legalsUseCase: FetchLegalsUseCase,
        localizationFetchingUseCase: FetchLocalizationUseCase,
        dataVersionCheckingUseCase: StartupStatusUseCase,
        localizationUpdatingUseCase: UpdateLocalizationUseCase,
    ): SplashScreenUseCase {
        return SplashScreenUseCase(
            appVersionFetchingUseCase,
            fieldsUseCase,
            legalsUseCase,
            localizationFetchingUseCase,
            dataVersionCheckingUseCase,
            localizationUpdatingUseCase,
        )
    }

    /**
     * The live-score client; LiveScorePusherRepository connects it when the score is followed.
     */
    @Provides
    fun providePusher(): Pusher {
        val options = PusherOptions().setCluster("ap2")
        // The "doctime.pusher.host" system property (host:port) points the client at another server.
        System.getProperty("doctime.pusher.host")?.let {
            options.setHost(it.substringBefore(':')).setWsPort(it.substringAfter(':').toInt()).setUseTLS(false)
        }
        return Pusher("YOUR_PUSHER_APP_KEY", options)
    }

    @Provides
    fun provideNotificationManager(application: Application): NotificationManager {
        return application.getSystemService(NotificationManager::class.java)
    }

    @Provides
    fun provideEvriTorRepository(evriTorRepositoryImpl: EvriTorRepositoryImpl): EvriTorApi {
        // The implementation is built by Dagger from its own binding and returned unchanged under
        // the EvriTorApi interface.
        return evriTorRepositoryImpl
    }


    @Provides
    fun providePastVisitsRepository(pastVisitsRepositoryImpl: PastVisitsRepositoryImpl): PastVisitsRepository = pastVisitsRepositoryImpl

    @Provides
    fun provideIncompleteVisitsRepository(incompleteVisitsRepositoryImpl: IncompleteVisitsRepositoryImpl): IncompleteVisitsRepository = incompleteVisitsRepositoryImpl

    @Provides
    fun provideOperatingProfilesRepository(operatingProfilesRepositoryImpl: OperatingProfilesRepositoryImpl): OperatingProfilesRepository = operatingProfilesRepositoryImpl

    @Provides
    fun provideManagePatientRepository(managePatientRepositoryImpl: ManagePatientRepositoryImpl): SubscriptionApi2 = managePatientRepositoryImpl



}
