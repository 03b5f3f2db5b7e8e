/*
 * Dagger factory that hands out the diagnostic cart view model name and fails if the provided
 * value is null.
 */
package diagnostic.cart;

import dagger.internal.Preconditions;

public final class DiagnosticCartViewModelNameProvider implements dagger.internal.Factory {
   public static String provide() {
      return Preconditions.checkNotNullFromProvides(DiagnosticCartViewModelName.provide());
   }

    @Override
    public String get() {
        return provide();
    }
}
