/*
 * Looks up a localized string by key on the IO dispatcher, using the locale cached in preferences.
 * getLocaleString is the suspend entry point: it hands a LocaleStringFetcher to withContext, so
 * the repository query runs on an IO thread and not on the caller's thread.
 */
package app.binding;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;

import app.data.local.LocalDataRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizationUtil {
    public final Context context;
    public final LocalDataRepository roomHelper;

    @Inject
    public LocalizationUtil(@ApplicationContext Context context, LocalDataRepository roomHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(roomHelper, "roomHelper");
        this.context = context;
        this.roomHelper = roomHelper;
    }

    public final Object getLocaleString(String key, Continuation<? super String> completion) {
        // The caller's continuation resumes with the repository result once the IO block returns.
        return BuildersKt.withContext(Dispatchers.getIO(), new LocaleStringFetcher(key, null), completion);
    }

    @DebugMetadata(
            c = "com.alsatix.doctime.ui.fragments.onboarding.LocalizationUtil$getLocaleString$2",
            f = "LocalizationUtil.kt",
            l = {}, m = "invokeSuspend"
    )
    private final class LocaleStringFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
        private final String key;

        LocaleStringFetcher(String key, Continuation<? super LocaleStringFetcher> completion) {
            super(2, (Continuation) completion);
            this.key = key;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // The suspension marker is read but not used, since the block never suspends.
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows the exception if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            // The locale comes from LocaleCacheKt, so a missing preference queries the "en"
            // values.
            return LocalizationUtil.this.roomHelper.fetchSingleLocaleValue(key, LocaleCacheKt.getLocaleFromCache(LocalizationUtil.this.context));
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each start gets a new instance carrying the same key, so one fetcher can be started
            // more than once.
            return (Continuation<Unit>) (Continuation) (new LocaleStringFetcher(key, (Continuation) completion));
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
            // Creates a fresh instance for the scope and runs its body at once, with Unit as the
            // result.
            return ((LocaleStringFetcher) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
