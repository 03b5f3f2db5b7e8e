package diagnostic.cart;

import dagger.internal.Preconditions;

public final class DiagnosticCartViewModelNameProvider implements bv.a_2 {
   public static String provide() {
      return Preconditions.checkNotNullFromProvides(DiagnosticCartViewModelName.provide());
   }
}
