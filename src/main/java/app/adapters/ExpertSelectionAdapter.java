/*
 * Shows a list of ItemRecord rows in three kinds, chosen by itemId: titles, centred subtitles, and
 * option rows. Titles and subtitles both use the row_title layout and a TitleViewHolder, and all
 * other rows use row_more and a MoreViewHolder. An option row draws an end icon whose drawable is
 * looked up by the name held in description. An option row whose subtitle is "f" instead shows an
 * en/bn switch styled from the stored locale, and its row is disabled. getItemViewType and
 * onBindViewHolder both branch on itemId in the same way, so the holder made for a position is
 * always the type the bind step casts it to.
 */
package app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.action.ActionClickListener;
import listeners.PositionClickListener;
import app.model.ItemRecord;
import app.network2.AppPreferences;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ExpertSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks the host supplies. The adapter keeps them in listener and hands them to each
     * option-row holder it creates.
     */
    public interface ExpertSelectionListener {

        void onOptionClick(int position);
        void onBnClick();
        void onEnClick();
    }

    /**
     * Filled once from the constructor's list. Later changes to the caller's list are not seen
     * here.
     */
    public final ArrayList<ItemRecord> items = new ArrayList<>();
    public final Context context;
    public final ExpertSelectionListener listener;

    public ExpertSelectionAdapter(Context context, ExpertSelectionListener listener, List<ItemRecord> items) {
        this.context = context;
        this.listener = listener;
        this.items.addAll(items);
    }


    // 1: title row, 3: centred subtitle row, anything else: option row
    @Override
    public int getItemViewType(int position) {
        // Types 1 and 3 inflate the same layout and differ only in how they are bound. An itemId
        // of 0, 2 or 7 all fall through to type 2.
        if (items.get(position).itemId == 1) {
            return 1;
        } else if (items.get(position).itemId == 3) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch below casts the holder, which relies on getItemViewType having mapped this
        // itemId to the matching holder class.
        ItemRecord item = items.get(position);
        if (item.itemId == 1) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.titleText.setText(item.title);
        }
        else if (item.itemId == 3) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // The cast assumes the title text sits inside a ConstraintLayout. setMargins takes
            // pixels, so these margins do not scale with screen density.
            titleViewHolder.titleText.setGravity(Gravity.CENTER);
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) titleViewHolder.titleText.getLayoutParams();
            params.setMargins(10, 3, 10, 3);
            titleViewHolder.titleText.setText(item.subtitle);
            titleViewHolder.titleText.setLayoutParams(params);
        } else {
            final int resId;

            // getResources().getIdentifier returns 0 when no drawable has the name given in
            // description.
            resId = context.getResources().getIdentifier(item.description, "drawable", context.getPackageName());
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            moreViewHolder.iconEnd.setImageResource(resId);
            moreViewHolder.nameText.setText(item.title);

            // "f" marks the row that shows the language switch
            if(item.subtitle.equals("f")) {

                moreViewHolder.switchLayout.setVisibility(View.VISIBLE);
                // With a stored locale of "bn", the bn label gets the white background and black
                // text and en gets the blue one. Any other locale value swaps the two.
                boolean isBnSelected = AppPreferences.getLocale(context).equals("bn");

                if(isBnSelected) {
                    moreViewHolder.bnText.setBackground(context.getResources().getDrawable(DrawableIds.bg_white_r50));
                    moreViewHolder.bnText.setTextColor(context.getResources().getColor(ColorRes.color_black));

                    moreViewHolder.enText.setBackground(context.getResources().getDrawable(DrawableIds.ripple_solid_blue_r50));
                    moreViewHolder.enText.setTextColor(context.getResources().getColor(ColorRes.color_white));
                } else {
                    moreViewHolder.enText.setBackground(context.getResources().getDrawable(DrawableIds.bg_white_r50));
                    moreViewHolder.enText.setTextColor(context.getResources().getColor(ColorRes.color_black));

                    moreViewHolder.bnText.setBackground(context.getResources().getDrawable(DrawableIds.ripple_solid_blue_r50));
                    moreViewHolder.bnText.setTextColor(context.getResources().getColor(ColorRes.color_white));
                }
                // The row itself is disabled and loses its end icon, so taps only land on the
                // switch. The switch forwards them through ActionClickListener with code 25, along
                // with this adapter and the holder.
                moreViewHolder.rootLayout.setEnabled(false);
                moreViewHolder.iconEnd.setVisibility(View.GONE);

                moreViewHolder.switchLayout.setOnClickListener(new ActionClickListener(25, this, moreViewHolder));
            } else {
                // Holders are recycled, so a holder that last showed the switch must have it
                // hidden and its icon and enabled state restored here.
                moreViewHolder.switchLayout.setVisibility(View.GONE);
                moreViewHolder.iconEnd.setVisibility(View.VISIBLE);
                moreViewHolder.rootLayout.setEnabled(true);
                // The position is captured at bind time, and code 8 tells the shared listener
                // which action this is.
                moreViewHolder.rootLayout.setOnClickListener(new PositionClickListener(position, 8, this));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 get identical holders; the difference between them is applied in
        // onBindViewHolder.
        if(viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_title, parent, false);
            return new TitleViewHolder(view);
        }
        else  if(viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.row_more, parent, false);
            // Only option rows receive the callback interface.
            return new MoreViewHolder(view, listener);
        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds only the text view; the root layout is looked up but not kept.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public TitleViewHolder(View itemView) {
            super(itemView);

            ConstraintLayout rootLayout = itemView.findViewById(ViewIds.root);
            this.titleText = itemView.findViewById(ViewIds.txt_item_title);

        }
    }

    /**
     * Caches the option row's views, including the en/bn switch that onBindViewHolder shows or
     * hides.
     */
    public static final class MoreViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout rootLayout;
        public final TextView nameText;
        public final ImageView iconEnd;
        public final ConstraintLayout switchLayout;
        public final TextView enText;
        public final TextView bnText;
        public MoreViewHolder(View itemView, ExpertSelectionAdapter.ExpertSelectionListener listener) {
            super(itemView);

            this.rootLayout = itemView.findViewById(ViewIds.root);
            this.nameText = itemView.findViewById(ViewIds.txt_item_name);
            this.iconEnd = itemView.findViewById(ViewIds.img_icon_end);
            this.switchLayout = itemView.findViewById(ViewIds.cl_switch);
            this.enText = itemView.findViewById(ViewIds.tv_en);
            this.bnText = itemView.findViewById(ViewIds.tv_bn);

        }
    }
}
