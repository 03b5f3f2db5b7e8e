/*
 * Renders a paged referral list that mixes date headers and referred users, picking the row layout
 * by the item's subtype. getItemViewType maps UserSelected to TYPE_USER and every other item to
 * TYPE_HEADER. onCreateViewHolder inflates the matching binding, and onBindViewHolder casts both
 * item and holder to that same pair, so the three must change together. Paging and diffing come
 * from PagingDataAdapter with ITEM_CALLBACK.
 */
package app.referral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateHeaderBinding
import app.databinding.ItemRecentReferralsBinding
import timber.log.Timber
import app.referral2.ReferralState as ReferralUIModel
import androidx.paging.PagingDataAdapter
import com.alsatix.doctime.referral.model.ReferredUser
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import java.util.HashMap

class ReferralListAdapter : PagingDataAdapter<ReferralUIModel, RecyclerView.ViewHolder>(
    ITEM_CALLBACK
) {
    var localTexts: Map<String, String> = HashMap()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_USER) {
            val binding =
                ItemRecentReferralsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UserViewHolder(binding)
        } else {
            val binding =
                DateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_USER) {
            // This cast holds because getItemViewType returns TYPE_USER only for UserSelected, so
            // both checks must change together.
            val item = getItem(position) as ReferralUIModel.UserSelected
            (holder as UserViewHolder).setData(item.user)
        } else {
            val item = getItem(position) as ReferralUIModel.DateSelected
            (holder as HeaderViewHolder).setData(item.date)
        }
    }

    /**
     * Every item other than UserSelected is laid out as a header, so a new ReferralState subtype
     * would reach the DateSelected cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ReferralUIModel.UserSelected)
            TYPE_USER
        else
            TYPE_HEADER
    }

    inner class UserViewHolder(val binding: ItemRecentReferralsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(user: ReferredUser) {
            binding.tvUserName.text =
                if (user.name.isNullOrEmpty()) user.contactNumber else user.name


            // When firstTakenService is empty, the amount is hidden and the pending labels are
            // shown.
            if (!user.firstTakenService.isNullOrEmpty()) {
                // A null amount is formatted as 0.0.
                binding.tvPoints.text =
                    FormatUtils.makeCurrencyWithCeiling(
                        user.amount?.toDouble() ?: 0.0,
                        false
                    ).toString()
                binding.tvPoints.visibility = View.VISIBLE
                binding.tvStatusPending.visibility = View.GONE
                binding.tvPendingText.visibility = View.GONE
            } else {
                // The text is cleared as well as hidden, because the holder may be recycled from a
                // row that showed an amount.
                binding.tvPoints.text = ""
                binding.tvPoints.visibility = View.GONE
                binding.tvStatusPending.visibility = View.VISIBLE
                binding.tvPendingText.visibility = View.VISIBLE
            }

            val context = binding.root.context
            // Loads the profile photo into imgPhoto and uses an avatar generated from the name, or
            // from "user" when the name is null or empty, as the error placeholder.
            ImageLoader.loadImageWithErrorPlaceHolder(context,
                binding.imgPhoto,
                user.profilePhoto,
                AvatarGenerator.generateAvatar(
                    context,
                    if (user.name.isNullOrEmpty()) "user" else user.name
                )
            )

            // Formats createdAt with the same DateTimeUtils format argument that
            // ReferredUsersAdapter uses.
            binding.tvDate.text =
                DateTimeUtils.getDateInDisplayFormat(
                    user.createdAt,
                    1,
                    binding.root.context
                )
        }

    }

    inner class HeaderViewHolder(val binding: DateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(s: String) {
            Timber.d("HeaderViewHolder: $s")
            binding.dateText.text = s
        }
    }

    fun setLocale(local: String) {

    }

    companion object {
        const val TYPE_HEADER = 1

        const val TYPE_USER = 0

        /**
         * Identity and content are both decided by full equality, through equals and then
         * toString. An item whose content changed therefore counts as a different item, and
         * DiffUtil shows it as a removal plus an insertion rather than an in-place update.
         */
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ReferralUIModel>() {
            override fun areItemsTheSame(
                oldDoc: ReferralUIModel,
                newDoc: ReferralUIModel
            ): Boolean {
                return oldDoc == newDoc
            }

            override fun areContentsTheSame(
                oldDoc: ReferralUIModel,
                newDoc: ReferralUIModel
            ): Boolean {
                return oldDoc.toString() == newDoc.toString()
            }
        }
    }
}
