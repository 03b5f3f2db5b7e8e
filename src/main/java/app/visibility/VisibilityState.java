/*
 * Immutable pair of visible and enabled flags with value equality.
 */
package app.visibility;

public final class VisibilityState {

   public final boolean isEnabled;
   public final boolean isVisible;

   public VisibilityState(boolean isVisible, boolean isEnabled) {
      this.isVisible = isVisible;
      this.isEnabled = isEnabled;
   }

   @Override
   public boolean equals(Object other) {
      // Equal only to another VisibilityState with both flags the same; the class is final, so no
      // subclass can take part.
      if (this == other) {
         return true;
      } else if (!(other instanceof VisibilityState)) {
         return false;
      } else {
         VisibilityState state = (VisibilityState)other;
         if (this.isVisible != state.isVisible) {
            return false;
         } else {
            return this.isEnabled == state.isEnabled;
         }
      }
   }

   @Override
   public int hashCode() {
      int visible = this.isVisible ? 1 : 0;
      // Example: visible true and enabled false give 1 * 31 + 0 = 31, and both true give 32, so
      // the four flag combinations hash to 0, 1, 31 and 32.
      int result = visible * 31 + (this.isEnabled ? 1 : 0);
      return result;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   public final boolean isVisible() {
      return this.isVisible;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MangePatientMobileNumberResult(isVisible=");
      builder.append(this.isVisible);
      builder.append(", isEnabled=");
      builder.append(this.isEnabled);
      builder.append(')');
      return builder.toString();
   }
}
