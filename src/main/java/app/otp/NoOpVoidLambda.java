/*
 * A shared, stateless one-argument Kotlin function that ignores its argument and returns Unit, for
 * callers that need a do-nothing callback.
 */
package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpVoidLambda extends Lambda implements Function1 {
   public static final NoOpVoidLambda INSTANCE = new NoOpVoidLambda();

   public NoOpVoidLambda() {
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
