/*
 * Binds BindingAdapter's list of referred users into one row layout. Each bind reads the pending
 * message from the map given to setLocaleTexts. A row shows the pending label and message while
 * resolvedAt is null or empty, and hides them once resolvedAt is set.
 */
package app.referral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemRecentReferralsBinding
import app.resources2.StringResourceIds
import app.ui.base.BindingAdapter
import com.alsatix.doctime.referral.model.ReferredUser
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import java.util.HashMap

class ReferredUsersAdapter(locale: String) :
    BindingAdapter<ItemRecentReferralsBinding, ReferredUser>() {
    var localTexts: Map<String, String> = HashMap()

    fun setLocaleTexts(localTexts: Map<String, String>) {
        this.localTexts = localTexts
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        val binding = ItemRecentReferralsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val context = binding.root.context
        val referredUser = data[position]
        // The text is looked up on every bind, so a later setLocaleTexts affects only rows that
        // are rebound afterwards.
        TextViewUtils.setLocaleText(binding.tvPendingText, localTexts["this_user_has_not_taken_any_service_yet"])
        // The name is trimmed first, so a name made only of spaces falls back to the contact
        // number.
        if (referredUser.name?.trim().isNullOrEmpty()) {
            binding.tvUserName.text = referredUser.contactNumber
        } else {
            binding.tvUserName.text = referredUser.name
        }
        // The amount is shown in both branches, and only the pending views differ. For example, a
        // null or empty resolvedAt shows tvStatusPending with label_pending.
        if (referredUser.resolvedAt.isNullOrEmpty()) {

            binding.tvPoints.text = FormatUtils.makeCurrencyWithCeiling(
                referredUser.amount?.toDouble() ?: 0.0,
                false
            ).toString()
            binding.tvPendingText.visibility = View.VISIBLE

            binding.tvStatusPending.visibility = View.VISIBLE
            binding.tvStatusPending.text =
                context.resources.getString(StringResourceIds.label_pending)

        } else {
            binding.tvPoints.text = FormatUtils.makeCurrencyWithCeiling(
                referredUser.amount?.toDouble() ?: 0.0,
                false
            ).toString()
            binding.tvPendingText.visibility = View.GONE
            binding.tvStatusPending.visibility = View.GONE
        }
        // This check does not trim, so a name made only of spaces is passed to the avatar
        // generator even though the title shows the contact number.
        ImageLoader.loadImageWithErrorPlaceHolder(context,
            binding.imgPhoto,
            referredUser.profilePhoto,
            AvatarGenerator.generateAvatar(
                context,
                if (referredUser.name.isNullOrEmpty()) "user" else referredUser.name!!
            )
        )
        binding.tvDate.setText(
            DateTimeUtils.getDateInDisplayFormat(
                referredUser.createdAt,
                1,
                context
            )
        )
    }
}
