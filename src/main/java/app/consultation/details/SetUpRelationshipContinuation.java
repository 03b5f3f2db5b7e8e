/*
 * Holds the saved state of a suspended setUpRelationship call on the consultation details
 * fragment, so the call can continue from the step where it stopped.
 */
package app.consultation.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Resumes ConsultationDetailsFragment.setUpRelationship after it suspends
@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsFragment", f = "ConsultationDetailsFragment.kt", l = {1197}, m = "setUpRelationship")
public final class SetUpRelationshipContinuation extends ContinuationImpl {
    public ConsultationDetailsFragment fragment;
    public String relationship;
    public kotlin.jvm.internal.Ref.ObjectRef relationshipRef;
    public Object result;
    // Step counter of the suspended call; its sign bit is also used to flag a resumption.
    public int label;
    public final ConsultationDetailsFragment owner;

    public SetUpRelationshipContinuation(Continuation completion, ConsultationDetailsFragment consultationDetailsFragment) {
        super(completion);
        this.owner = consultationDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before re-entering setUpRelationship with this object
        // marks the call as a resumption; the relationship argument itself is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setUpRelationship(null, this);
    }
}
