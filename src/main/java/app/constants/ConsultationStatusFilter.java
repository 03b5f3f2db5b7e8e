/*
 * Consultation status filter whose constants cover each combination of active, missed and
 * awaiting-information states plus NONE, made Parcelable so it can travel in Android bundles. A
 * constant is written and read back by its name.
 */
package app.constants;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum ConsultationStatusFilter implements Parcelable {

  ACTIVE_CONSULTATION,
  MISSED_CONSULTATION,
  AWAITING_INFORMATION,
  ACTIVE_CONSULTATION_AND_MISSED_CONSULTATION,
  ACTIVE_CONSULTATION_AND_AWAITING_INFORMATION,
  MISSED_CONSULTATION_AND_AWAITING_INFORMATION,
  ACTIVE_CONSULTATION_MISSED_CONSULTATION_AND_AWAITING_INFORMATION,
  NONE;

  public static final Creator<ConsultationStatusFilter> CREATOR = new ConsultationStatusCreator();

  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Parcelling stores name(), so renaming a constant breaks restoring parcels written under the
    // old name.
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(name());
  }

  public static final class ConsultationStatusCreator implements Creator<ConsultationStatusFilter> {
    @Override
    public final ConsultationStatusFilter createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // valueOf throws IllegalArgumentException if the string matches no constant.
      return ConsultationStatusFilter.valueOf(parcel.readString());
    }

    @Override
    public final ConsultationStatusFilter[] newArray(int size) {
      return new ConsultationStatusFilter[size];
    }
  }
}
