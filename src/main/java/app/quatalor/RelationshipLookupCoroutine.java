/*
 * Coroutine body for QuataLorFragment that turns a patient's relationship value into its display
 * name. It logs the raw value and looks it up with a LocalDataRepository on the fragment's
 * context. It then writes the matching Relationship's name, or null when nothing matches, into a
 * shared Ref.ObjectRef. create builds a fresh instance around the same fragment, patient and
 * holder, and invoke runs it with Unit, straight through with no suspension.
 */
package app.quatalor;

import android.util.Log;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import app.data.local.LocalDataRepository;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.alsatix.doctime.purchase.ui.diagnostic.QuataLorFragment$setupPatientInfo$2$1", f = "QuataLorFragment.kt", l = {}, m = "invokeSuspend")
public final class RelationshipLookupCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final QuataLorFragment this$0;
    // The patient whose relationship field is both logged and used as the lookup key.
    public final ModelPatient $some;
    // Holder written by invokeSuspend; it is not cleared first, so a lookup with no match
    // overwrites any earlier name with null.
    public final Ref.ObjectRef<String> $relationshipName;

    public RelationshipLookupCoroutine(QuataLorFragment quataLorFragment, ModelPatient modelPatient, Ref.ObjectRef<String> objectRef, Continuation<? super RelationshipLookupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = quataLorFragment;
        this.$some = modelPatient;
        this.$relationshipName = objectRef;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RelationshipLookupCoroutine(this.this$0, this.$some, this.$relationshipName, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RelationshipLookupCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered on resume is rethrown here, before the log line or the lookup run.
        ResultKt.throwOnFailure(result);
        Log.d(this.this$0.TAG, "setupPatientInfo: " + this.$some.relationship);
        QuataLorFragment quataLorFragment = this.this$0;
        // Each run builds a new repository on the fragment's getMContext() rather than reusing
        // one.
        LocalDataRepository localDataRepository = new LocalDataRepository(quataLorFragment.getMContext());
        Relationship relationByValue = localDataRepository.getRelationByValue(this.$some.relationship);
        Ref.ObjectRef<String> objectRef = this.$relationshipName;
        objectRef.element = relationByValue != null ? relationByValue.getName() : null;
        return Unit.INSTANCE;
    }
}
