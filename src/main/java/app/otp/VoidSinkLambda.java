/*
 * A single shared, do-nothing one-argument Kotlin function: its typed invoke ignores the Void
 * argument, and the generic one casts the argument and returns Unit.
 */
package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoidSinkLambda extends Lambda implements Function1 {
   public static final VoidSinkLambda INSTANCE = new VoidSinkLambda();

   public VoidSinkLambda() {
      super(1);
   }

   public final void invoke(Void it) {
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((Void)arg);
      return Unit.INSTANCE;
   }
}
