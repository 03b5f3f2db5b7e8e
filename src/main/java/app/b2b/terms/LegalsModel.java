/*
 * Parcelable value object for one legal document: its type, name and version. equals and hashCode
 * both use all three strings, and CREATOR rebuilds an instance from a parcel by reading the
 * strings in the order writeToParcel wrote them.
 */
package app.b2b.terms;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegalsModel implements Parcelable {
   /**
    * Android looks up this static field by name to unparcel instances, so it must stay public and
    * keep its name.
    */
   public static final Parcelable.Creator<LegalsModel> CREATOR = new LegalsModelCreator();
   @NotNull
   public final String legalsType;
   @NotNull
   public final String name;
   @NotNull
   public final String version;
   
   public LegalsModel(@NotNull String legalsType, @NotNull String name, @NotNull String version) {
      super();
      Intrinsics.checkNotNullParameter(legalsType, "legalsType");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(version, "version");
      this.legalsType = legalsType;
      this.name = name;
      this.version = version;
   }

   @NotNull
   public String getLegalsType() {
      return this.legalsType;
   }

   @NotNull
   public String getName() {
      return this.name;
   }

   @NotNull
   public String getVersion() {
      return this.version;
   }

   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ModelLegals(legalsType=");
      builder.append(this.legalsType);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", version=");
      return builder.append(this.version).append(")").toString();
   }

   public int hashCode() {
      int hash = this.legalsType.hashCode();
      // The running hash is multiplied by 31 and, together with name, passed to
      // MiscUtilsKt.combineHash. The version's hash is then added to the result.
      hash = MiscUtilsKt.combineHash(this.name, hash * 31, 31);
      return hash + this.version.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LegalsModel)) {
         return false;
      } else {
         LegalsModel that = (LegalsModel)other;
         if (!Intrinsics.areEqual(this.legalsType, that.legalsType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else {
            // Returns true only when type, name and version all match, which are the same fields
            // hashCode reads.
            return Intrinsics.areEqual(this.version, that.version);
         }
      }
   }

   public int describeContents() {
      // Zero declares that the parcel carries no file descriptors.
      return 0;
   }

   public void writeToParcel(@NotNull Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Writing order is type, name, version, and createFromParcel has to read back in exactly
      // that order.
      out.writeString(this.legalsType);
      out.writeString(this.name);
      out.writeString(this.version);
   }

   public static final class LegalsModelCreator implements Creator<LegalsModel> {
      @NotNull
      public final LegalsModel createFromParcel(@NotNull Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the three strings in write order. A null read would fail the constructor's
         // non-null checks, but a parcel written by writeToParcel always holds three non-null
         // strings.
         return new LegalsModel(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @NotNull
      public final LegalsModel[] newArray(int size) {
         return new LegalsModel[size];
      }
   }
}
