/*
 * Holds the suspended state of the fragment's getCountryCodes so that it can be resumed. The
 * fields keep the fragment, a shared reference and the step reached across a suspension. On
 * resume, invokeSuspend stores the result and calls back into getCountryCodes with this object.
 */
package app.auth.signup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.alsatix.doctime.ui.fragments.login.forgot_password.ForgotPasswordFragment", f = "ForgotPasswordFragment.kt", l = {173}, m = "getCountryCodes")
public final class GetCountryCodesContinuation extends ContinuationImpl {
        public ForgotPasswordFragment L$0;
        public Ref.ObjectRef L$1;
        public Object result;
        public int label;
        public final ForgotPasswordFragment fragment;


        public GetCountryCodesContinuation(ForgotPasswordFragment fragment, Continuation<? super GetCountryCodesContinuation> continuation) {
            super((Continuation) continuation);
            this.fragment = fragment;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit tells getCountryCodes that it is being resumed with this
            // continuation rather than called afresh.
            this.label |= Integer.MIN_VALUE;
            return ForgotPasswordFragment._access$getCountryCodes(fragment, this);
        }


    }
