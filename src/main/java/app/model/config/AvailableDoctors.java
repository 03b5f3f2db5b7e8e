/*
 * Holds two nullable values read by Gson from the item_count and minimum_rating keys, with value
 * equality, a matching hash and a readable toString over both fields and no other state.
 */
package app.model.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableDoctors {

    @SerializedName("item_count")
    private Integer itemCount;

    @SerializedName("minimum_rating")
    private Double minimumRating;

    /**
     * No check is made: null is stored as given, and hashCode later counts it as 0.
     */
    public AvailableDoctors(Integer itemCount, Double minimumRating) {
        this.itemCount = itemCount;
        this.minimumRating = minimumRating;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableDoctors)) {
            return false;
        }
        AvailableDoctors availableDoctors = (AvailableDoctors) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the rating
        // follows Double.equals: NaN equals NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.itemCount, availableDoctors.itemCount) || !Intrinsics.areEqual((Object) this.minimumRating, (Object) availableDoctors.minimumRating)) {
            return false;
        }
        return true;
    }

    public final Integer getItemCount() {
        return this.itemCount;
    }

    public final Double getMinimumRating() {
        return this.minimumRating;
    }

    @Override
    public int hashCode() {
        int itemCountHash;
        int ratingHash = 0;
        Integer itemCount = this.itemCount;
        if (itemCount == null) {
            itemCountHash = 0;
        } else {
            itemCountHash = itemCount.hashCode();
        }
        // The item count hash is weighted by 31 before the rating hash is added, so itemCount 5
        // with a null rating gives 155.
        int result = itemCountHash * 31;
        Double rating = this.minimumRating;
        if (rating != null) {
            ratingHash = rating.hashCode();
        }
        return result + ratingHash;
    }

    @Override
    public String toString() {
        return "AvailableDoctors(itemCount=" + this.itemCount + ", minimumRating=" + this.minimumRating + ")";
    }
}
