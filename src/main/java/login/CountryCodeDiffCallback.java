/*
 * DiffUtil callback for country code lists in which item identity and content are both decided by
 * equals.
 */
package login;

import androidx.recyclerview.widget.DiffUtil;

import com.alsatix.doctime.models.ModelCountryCode;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeDiffCallback extends DiffUtil.ItemCallback<ModelCountryCode> {

    @Override
    public boolean areContentsTheSame(ModelCountryCode oldItem, ModelCountryCode newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Identity uses this same equals, so an item whose fields change counts as a removal plus
        // an insertion rather than an in-place change.
        return Intrinsics.areEqual(oldItem,newItem);
    }

    @Override
    public boolean areItemsTheSame(ModelCountryCode oldItem, ModelCountryCode newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem,newItem);
    }
}
