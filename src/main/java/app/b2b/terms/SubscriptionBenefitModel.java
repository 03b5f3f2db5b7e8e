/*
 * Immutable value for one subscription benefit row: title, logo and description. None of them may
 * be null. equals and hashCode combine all three fields, so two benefits with equal parts compare
 * equal. The logo is kept as a plain Object, and the benefits adapter passes it unchanged to the
 * image loader.
 */
package app.b2b.terms;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionBenefitModel {
   @NotNull
   public final String title;
   /**
    * Untyped, so equality and hashing rely on whatever equals and hashCode the supplied logo
    * object has.
    */
   @NotNull
   public final Object logo;
   @NotNull
   public final String description;
   
   public SubscriptionBenefitModel(@NotNull String title, @NotNull Object logo, @NotNull String description) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(logo, "logo");
      Intrinsics.checkNotNullParameter(description, "description");
      this.title = title;
      this.logo = logo;
      this.description = description;
   }

   @NotNull
   public String getTitle() {
      return this.title;
   }

   @NotNull
   public Object getLogo() {
      return this.logo;
   }

   @NotNull
   public String getDescription() {
      return this.description;
   }

   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SubscriptionsBenefitsModel(title=");
      builder.append(this.title);
      builder.append(", logo=");
      builder.append(this.logo);
      builder.append(", description=");
      return builder.append(this.description).append(")").toString();
   }

   public int hashCode() {
      int hash = this.title.hashCode();
      // Example: with title, logo and description hashes of 1, 2 and 3, this step gives
      // (1*31+2)*31 = 1023, and the return adds 3 for a result of 1026.
      hash = (hash * 31 + this.logo.hashCode()) * 31;
      return hash + this.description.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubscriptionBenefitModel)) {
         return false;
      } else {
         SubscriptionBenefitModel that = (SubscriptionBenefitModel)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logo, that.logo)) {
            return false;
         } else {
            // Reached only after title and logo have both matched; the description decides the
            // outcome.
            return Intrinsics.areEqual(this.description, that.description);
         }
      }
   }
}
