/*
 * Shows mixed mini score and schedule cards through a ListAdapter, which diffs each submitted list
 * with CardDiffCallback. getItemViewType turns each card subtype into a number, onCreateViewHolder
 * inflates the binding and holder for that number, and onBindViewHolder casts the holder back to
 * fill it from the card.
 */
package com.alsatix.doctime.ui.fragments.cricket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCricketScoreMiniBinding
import app.databinding.MatchScheduleItemBinding

import com.robinhood.ticker.TickerUtils

import com.alsatix.doctime.models.MatchScheduleCard
import com.alsatix.doctime.models.MiniScoreCard

/**
 * Shows mini score and schedule cards in one list. onClickItem receives the adapter position
 * at the time of the click.
 */
class CricketCardAdapter(
    private val onClickItem: (Int) -> Unit
) :
    ListAdapter<CombinedMiniCricketCard, RecyclerView.ViewHolder>(CardDiffCallback()) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lets callers fire the same callback with a position they choose, without a row click.
     */
    fun onCardClick(position: Int) = onClickItem(position)

    // 1 = mini score card, 2 = match schedule card
    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new subtype needs its own number here
        // and matching cases in onCreateViewHolder and onBindViewHolder.
        val model: CombinedMiniCricketCard = currentList[position]
        return when (model) {
            is CombinedMiniCricketCard.MiniScore -> 1
            is CombinedMiniCricketCard.Schedule -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // The holder casts depend on getItemViewType and onCreateViewHolder agreeing on the number
        // for each subtype; if they disagree, a ClassCastException is thrown.
        if(model is CombinedMiniCricketCard.MiniScore) {
            val miniScoreCard = (getItem(position) as CombinedMiniCricketCard.MiniScore).miniScoreCard
            (holder as MiniScoreViewHolder).onBind(miniScoreCard)
        }
        else if(model is CombinedMiniCricketCard.Schedule) {
            val matchSchedule = (getItem(position) as CombinedMiniCricketCard.Schedule).matchSchedule
            (holder as ScheduleViewHolder).onBind(matchSchedule)
        }

        // The listener is set again on each bind and reads the position at click time, so a row
        // moved by a later diff reports its current position; NO_POSITION, as during a removal, is
        // ignored.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClickItem(currentPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            1 -> {
                val binding = ItemCricketScoreMiniBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MiniScoreViewHolder(binding)
            }
            2 -> {
                val binding = MatchScheduleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScheduleViewHolder(binding)
            }
            else -> {
                // Unknown view types fall back to a schedule row; getItemViewType here only
                // returns 1 or 2, so this branch is not reached by the adapter's own types.
                val binding = MatchScheduleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScheduleViewHolder(binding)
            }
        }
        return holder
    }

    class MiniScoreViewHolder(val binding: ItemCricketScoreMiniBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: MiniScoreCard){
                binding.imgBattingTeamFlag.setImageResource(data.battingTeamFlag)
                binding.imgFieldingTeamFlag.setImageResource(data.bowlingTeamFlag)
                // Sets up the run ticker for digits with a 500 ms animation on every bind, before
                // the batting score is set.
                binding.tvRun.setCharacterLists(TickerUtils.provideNumberList())
                binding.tvRun.setAnimationDuration(500L)
                binding.tvRun.setText(data.battingTeamScore)
                binding.tvRunFielding.setText(data.bowlingTeamScore)
        }
    }

    class ScheduleViewHolder(val binding: MatchScheduleItemBinding):
        RecyclerView.ViewHolder(binding.root){
            fun onBind(data: MatchScheduleCard) {
                binding.imgFirstTeamFlag.setImageResource(data.firstTeamFlag)
                binding.imgSecondTeamFlag.setImageResource(data.secondTeamFlag)
                binding.tvMatchTime.setText(data.timeLine)
            }
    }

    /**
     * Compares whole cards by data class equality for both identity and contents, so a card with
     * any changed field is treated as removed and inserted, not updated in place.
     */
    class CardDiffCallback : DiffUtil.ItemCallback<CombinedMiniCricketCard>() {
        override fun areItemsTheSame(
            oldItem: CombinedMiniCricketCard,
            newItem: CombinedMiniCricketCard
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CombinedMiniCricketCard,
            newItem: CombinedMiniCricketCard
        ): Boolean {
            return oldItem == newItem
        }

    }

}
