/*
 * Coroutine block that displays an info page without suspending: it puts the title into txtTitle
 * and loads the HTML string into the fragment's WebView. create makes a fresh copy bound to the
 * same fragment, title and html each time the block starts, and invoke builds that copy and runs
 * it immediately with Unit.
 */
package app.more;

import app.ui.base.BaseViewBindingFragment;
import app.databinding.FragmentAppInfoBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: AppInfoFragment.kt */
@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.more.AppInfoFragment$settingWebContent$2", f = "AppInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class WebContentLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppInfoFragment fragment;
    public final String title;
    public final String html;

    public WebContentLoader(AppInfoFragment appInfoFragment, String title, String html, Continuation<? super WebContentLoader> continuation) {
        // An arity of 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = appInfoFragment;
        this.title = title;
        this.html = html;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WebContentLoader(this.fragment, this.title, this.html, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((WebContentLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The return value is discarded because the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value passed in is a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        BaseViewBindingFragment baseFragment = this.fragment;
        ((FragmentAppInfoBinding) baseFragment.getBinding()).txtTitle.setText(this.title);
        ((FragmentAppInfoBinding) baseFragment.getBinding()).webView.loadDataWithBaseURL((String) null, this.html, "text/html", "utf-8", (String) null);
        return Unit.INSTANCE;
    }
}
