/*
 * Coroutine body that loads the stored VAT percentage for PatientActivity. It reads the payment
 * named "vat_percentage" through a LocalDataRepository built on the application context. It then
 * writes that payment's value as text into a Ref.ObjectRef shared with the code that launched it.
 * create builds a fresh instance around the same holder and activity, and invoke runs it.
 */
package app.activity.handlers;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Payment;
import com.alsatix.doctime.ui.activities.PatientActivity;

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

@DebugMetadata(c = "com.alsatix.doctime.ui.activities.PatientActivity$observeBroadcastReceiver$3", f = "PatientActivity.kt", l = {}, m = "invokeSuspend")
public final class VatPercentageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PatientActivity $this_loadVatPercentage;
    public final Ref.ObjectRef<String> $vatPercentage;

    public VatPercentageCoroutine(Ref.ObjectRef<String> objectRef, PatientActivity patientActivity, Continuation<? super VatPercentageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$vatPercentage = objectRef;
        this.$this_loadVatPercentage = patientActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance keeps the same Ref.ObjectRef, so every run writes into the holder the
        // launcher passed in.
        return (Continuation<Unit>) (Continuation) new VatPercentageCoroutine(this.$vatPercentage, this.$this_loadVatPercentage, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((VatPercentageCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The suspended marker is fetched but not used, since the body has no suspension point and
        // runs straight through.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered on resume is rethrown here, before any lookup happens.
        ResultKt.throwOnFailure($result);
        Ref.ObjectRef<String> objectRef = this.$vatPercentage;
        Payment payment = new LocalDataRepository(this.$this_loadVatPercentage.getApplicationContext()).getPaymentByName("vat_percentage");
        // A missing payment or a null value becomes the text "null" rather than a null element; a
        // value of 15 becomes "15".
        objectRef.element = String.valueOf(payment != null ? payment.getValue() : null);
        return Unit.INSTANCE;
    }
}
