/*
 * State holder that lets the fragment's suspending validate() resume after it suspends; its fields
 * keep the fragment, three strings, the result and the label across the suspension.
 */
package app.subscription.ui;

@iv.f_2(c = "com.alsatix.doctime.subscription.fragments.EntAddFamilyMemberFragment", f = "EntAddFamilyMemberFragment.kt", l = {660}, m = "validate")
public final class ValidateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AddFamilyMemberFragment savedFragment;
    public String firstText;
    public String secondText;
    public String thirdText;
    public Object result;
    public int label;
    public final AddFamilyMemberFragment fragment;

    public ValidateContinuation(AddFamilyMemberFragment addFamilyMemberFragment, kotlin.coroutines.Continuation<? super ValidateContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = addFamilyMemberFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resume, and validate() is called again with this
        // continuation so it can continue from the stored label and result.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.validate((kotlin.coroutines.Continuation) this);
    }
}
