/*
 * Computes a VisibilityState from three permission flags.
 */
package app.visibility;

import javax.inject.Inject;

public final class VisibilityStateCalculator {
    @Inject
    public VisibilityStateCalculator() {
    }

   /**
    * Example: not permitted and not restricted gives visible but disabled.
    */
   public final VisibilityState invoke(boolean permitted, boolean editable, boolean restricted) {
      return new VisibilityState(permitted || !restricted, permitted && (editable || restricted));
   }
}
