/*
 * Holds the suspended state of DialogHelper's legalsDialogExtension coroutine between its
 * suspension points. The fields keep the function's locals across resumptions, and stateLabel
 * records where to resume. On resume, invokeSuspend stores the result and re-enters the function
 * with this object as its continuation.
 */
package app.dialogs;

import android.webkit.WebView;

import app.data.local.LocalDataRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alsatix.doctime.ui.dialogs.Dialogs", f = "Dialogs.kt", l = {235, 253, 266}, m = "legalsDialogExtension")
public final class LegalsDialogContinuation extends ContinuationImpl {

    public DialogHelper dialogHost;

    public Object pendingResult;

    public Object pendingContext;

    public int pageIndex;

    public int stateLabel;

    public kotlin.jvm.internal.Ref.ObjectRef legalsSession;

    public Object result;

    public final DialogHelper owner;

    public LocalDataRepository legalsLoader;

    public WebView webView;

    public LegalsDialogContinuation(DialogHelper owner, Continuation<? super LegalsDialogContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so the function reuses this object
        // rather than allocating a new continuation.
        this.stateLabel |= Integer.MIN_VALUE;
        return DialogHelper.access$legalsDialogExtension(this.owner, null, 0, 0, this);
    }
}
