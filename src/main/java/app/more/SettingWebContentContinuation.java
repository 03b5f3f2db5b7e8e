/*
 * Holds the resumable state of AppInfoFragment's settingWebContent suspend function, built on
 * Kotlin's ContinuationImpl. On resume, invokeSuspend stores the result and re-enters
 * settingWebContent with this object as its continuation, passing null for the other two
 * arguments.
 */
package app.more;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.more.AppInfoFragment", f = "AppInfoFragment.kt", l = {158, 168}, m = "settingWebContent")
/* compiled from: AppInfoFragment.kt */
public final class SettingWebContentContinuation extends ContinuationImpl {
    public final AppInfoFragment fragment;
    public Object result;
    public int label;
    public String title;
    public AppInfoFragment savedFragment;

    public SettingWebContentContinuation(AppInfoFragment appInfoFragment, Continuation<? super SettingWebContentContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = appInfoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, which is the Kotlin coroutine marker that this call is a
        // resume through this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AppInfoFragment._access$settingWebContent(this.fragment, null, null, this);
    }
}
