/*
 * RecyclerView adapter that shows a list of special fees, drawing the first row as a large banner
 * and every later row as a compact card. getItemViewType picks the row type from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the
 * ModelSpecialFee at that position. Labels come first from the texts map set by configureTexts and
 * fall back to string resources when a key is missing, and in most cases also when its value is
 * empty. Each row's button gets a FeeClickListener, which reports the fee to listener unless
 * actionOngoing is true.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ItemClickListener;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.models.ModelSpecialFee;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.TextDisplayUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied, so add and clear also change the caller's list, and
     * getItemCount reads its size directly.
     */
    public List<ModelSpecialFee> fees;
    public final ItemClickListener listener;
    /**
     * While true, FeeClickListener drops every button click. It is set through setActionOnGoing.
     */
    public boolean actionOngoing = false;
    /**
     * Optional label overrides keyed by names such as label_full_free. configureTexts replaces the
     * whole map.
     */
    public Map<String,String> texts = new HashMap<>();

    /**
     * Delegates to setList, so the list is kept by reference and a full refresh is requested.
     */
    public FeeListAdapter(Context context, List<ModelSpecialFee> fees, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        setList(fees);
    }

    /**
     * Appends to the shared list and refreshes all rows with notifyDataSetChanged rather than an
     * insert notification.
     */
    public void add(ModelSpecialFee fee){
        this.fees.add(fee);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list itself, so the caller's list is cleared as well, then refreshes all
     * rows.
     */
    public void clear(){
        fees.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position comes from RecyclerView and lies within 0 to getItemCount() - 1.
        final ModelSpecialFee fee = fees.get(position);

        // A new formatter is made on each bind. It keeps up to two decimals, drops trailing zeros
        // and rounds toward positive infinity, so 99.001 shows as 99.01 and 500.0 as 500.
        final DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        // View type 0 means the banner row at position 0; any other type is a compact row (see
        // getItemViewType).
        if (holder.getItemViewType() == 0) {
            BannerFeeViewHolder bannerHolder = (BannerFeeViewHolder) holder;
            bannerHolder.title.setText(fee.subTitle);
            // Only an exact zero counts as free. The free label goes in the currency slot, and the
            // amount and currency label are hidden.
            if (fee.feesForUserWithVat == 0) {
                // A null or empty override falls back to the label_full_free string resource.
                String str = texts.get("label_full_free");
                if (str == null || str.isEmpty()) {
                    bannerHolder.currency.setText(context.getString(StringResourceIds.label_full_free));
                } else {
                    bannerHolder.currency.setText(str);
                }
                bannerHolder.fee.setVisibility(View.GONE);
                bannerHolder.currencyLabel.setVisibility(View.GONE);
            } else {
                bannerHolder.fee.setText(df.format(fee.feesForUserWithVat));
                // Restores the currency text captured from the layout when the holder was built,
                // because a recycled banner may still show the free label from an earlier zero
                // fee.
                bannerHolder.currency.setText(bannerHolder.defaultCurrencyText);
                bannerHolder.fee.setVisibility(View.VISIBLE);
                bannerHolder.currencyLabel.setVisibility(View.VISIBLE);
                // This override key differs from the label_with_vat resource it falls back to.
                // Only a missing key triggers the fallback, so an empty value is shown as empty.
                String str = texts.get("label_plus_5_percent_vat");
                if (str == null) {
                    bannerHolder.vat.setText(context.getString(StringResourceIds.label_with_vat));
                } else {
                    bannerHolder.vat.setText(str);
                }

            }

            bannerHolder.days.setText(fee.availabilityDays);
            bannerHolder.time.setText(fee.availabilityTime);
            // Called after the currency text has been settled on both the free and the paid
            // branch.
            TextDisplayUtils.gradientText(bannerHolder.currency);

            // The image is chosen only by specialityId: 3 and 45 each get their own drawable, and
            // every other id gets the third one.
            if (fee.specialityId == 3) {
                ImageLoader.INSTANCE.loadImage(context, bannerHolder.image, DrawableIds.img_female_doctor_hasna);
            } else if (fee.specialityId == 45) {
                ImageLoader.INSTANCE.loadImage(context, bannerHolder.image, DrawableIds.img_male_doctor_monir);
            } else {
                ImageLoader.INSTANCE.loadImage(context, bannerHolder.image, DrawableIds.img_female_doctor_shoily);
            }

            // Only is_online equal to 1 counts as online. INVISIBLE rather than GONE keeps each
            // view's space, so the layout does not shift between the two states.
            if (fee.is_online == 1) {
                bannerHolder.seeDoctorButton.setVisibility(View.VISIBLE);
                bannerHolder.disabledLayout.setVisibility(View.INVISIBLE);
            } else {
                bannerHolder.seeDoctorButton.setVisibility(View.INVISIBLE);
                bannerHolder.disabledLayout.setVisibility(View.VISIBLE);
            }

            // A null or empty additional title removes the view from the layout entirely.
            if (fee.additionalTitle != null && !fee.additionalTitle.isEmpty()) {
                bannerHolder.additionalTitle.setVisibility(View.VISIBLE);
                bannerHolder.additionalTitle.setText(fee.additionalTitle);
            } else {
                bannerHolder.additionalTitle.setVisibility(View.GONE);
            }

            // A previous price above zero is shown struck through, using the same formatter. Zero
            // or a negative value hides it.
            if (fee.priceBeforeDiscount > 0) {
                bannerHolder.previousFee.setVisibility(View.VISIBLE);
                bannerHolder.previousFee.setText(df.format(fee.priceBeforeDiscount));
                bannerHolder.previousFee.setPaintFlags(bannerHolder.previousFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                bannerHolder.previousFee.setVisibility(View.GONE);
            }

            // Cashback above zero switches the button to the green-outline style, with a green
            // background drawable, green text and the green video icon. Otherwise the default
            // style is restored.
            if (fee.cashback > 0.0) {
                bannerHolder.cashback.setVisibility(View.VISIBLE);

                // The override is used as a format pattern with one argument. For example,
                // cashback 25.5 is formatted to 25.5 and passed through
                // convertEnglishNumberToBengaliNumber, then inserted into the pattern.
                String cashbackText = texts.get("fmt_cashback");
                if(cashbackText != null && !cashbackText.isEmpty()){
                    bannerHolder.cashback.setText(LocaleTextUtils.INSTANCE.getFormattedString(cashbackText, new String[]{FormatUtils.convertEnglishNumberToBengaliNumber(df.format(fee.cashback))}));
                } else {
                    bannerHolder.cashback.setText(context.getString(StringResourceIds.fmt_cashback, FormatUtils.convertEnglishNumberToBengaliNumber(df.format(fee.cashback))));
                }

                // A null or empty override falls back to the btn_see_doctor_now resource.
                String str = texts.get("btn_see_doctor_now");
                if(str != null && !str.isEmpty()){
                    bannerHolder.seeDoctorButton.setText(str);
                } else {
                    bannerHolder.seeDoctorButton.setText(context.getString(StringResourceIds.btn_see_doctor_now));
                }

                bannerHolder.seeDoctorButton.setBackground(context.getResources().getDrawable(DrawableIds.bg_green_str_r10));
                bannerHolder.seeDoctorButton.setTextColor(context.getResources().getColor(ColorRes.color_green));
                Drawable images = context.getResources().getDrawable(DrawableIds.ic_video_green);
                // setCompoundDrawables draws an icon only within bounds already set on it, so they
                // are set first, here to a fixed 32 by 20 pixel box.
                images.setBounds( 0, 0, 32, 20 );
                bannerHolder.seeDoctorButton.setCompoundDrawables( images, null, null, null );
            } else {
                bannerHolder.cashback.setVisibility(View.GONE);
                // Restores the background captured in the holder constructor, since a recycled
                // holder may still carry the green-outline drawable from a cashback row. The green
                // colour filter is then applied to that drawable.
                bannerHolder.seeDoctorButton.setBackground(bannerHolder.defaultButtonBackground);
                Drawable drawableSeeDoctorButton = bannerHolder.seeDoctorButton.getBackground();
                FormatUtils.setDrawableColorFilter(context, drawableSeeDoctorButton, ColorRes.color_green);
                bannerHolder.seeDoctorButton.setTextColor(context.getResources().getColor(ColorRes.color_white));
                Drawable images = context.getResources().getDrawable(DrawableIds.ic_video);
                images.setBounds( 0, 0, 32, 20 );
                bannerHolder.seeDoctorButton.setCompoundDrawables( images, null, null, null );
            }

            // Argument 0 marks the banner row. The listener is replaced on every bind, so it
            // always carries the fee currently shown.
            bannerHolder.seeDoctorButton.setOnClickListener(new FeeClickListener(this, fee, 0));

        } else {
            // Compact rows hold an active group and a disabled group with parallel views. Most
            // values are written to both copies, and is_online later decides which group shows.
            CompactFeeViewHolder compactHolder = (CompactFeeViewHolder) holder;

            // A fee of exactly zero shows the free label in place of the amount in both groups and
            // hides the VAT, only and currency labels.
            if (fee.feesForUserWithVat == 0) {
                String text = texts.get("label_full_free");
                if(text != null && !text.isEmpty()){
                    compactHolder.fee.setText(text);
                    compactHolder.feeDisable.setText(text);
                } else {
                    compactHolder.fee.setText(context.getString(StringResourceIds.label_full_free));
                    String freeText = context.getString(StringResourceIds.label_full_free);
                    compactHolder.feeDisable.setText(freeText);
                }
                compactHolder.vat.setVisibility(View.GONE);
                compactHolder.only.setVisibility(View.GONE);
                compactHolder.onlyDisable.setVisibility(View.GONE);
                compactHolder.currencyType.setVisibility(View.GONE);
                compactHolder.currencyTypeDisable.setVisibility(View.GONE);
            } else {
                df.setRoundingMode(RoundingMode.CEILING);
                compactHolder.fee.setText(df.format(fee.feesForUserWithVat));
                String feeString = df.format(fee.feesForUserWithVat);
                compactHolder.feeDisable.setText(feeString);
                compactHolder.vat.setVisibility(View.VISIBLE);
                compactHolder.only.setVisibility(View.VISIBLE);
                compactHolder.onlyDisable.setVisibility(View.VISIBLE);
                compactHolder.currencyType.setVisibility(View.VISIBLE);
                compactHolder.currencyTypeDisable.setVisibility(View.VISIBLE);

                // Here, unlike the banner, a null or an empty override both fall back to the
                // label_with_vat resource.
                String vatText = texts.get("label_with_vat");
                if(vatText != null && !vatText.isEmpty()){
                    compactHolder.vat.setText(vatText);
                    compactHolder.vatDisable.setText(vatText);
                } else {
                    String text = context.getString(StringResourceIds.label_with_vat);
                    compactHolder.vat.setText(text);
                    compactHolder.vatDisable.setText(text);
                }
            }

            compactHolder.title.setText(fee.title);
            compactHolder.titleDisable.setText(fee.title);

            compactHolder.days.setText(fee.availabilityDays);
            // The availability time is wrapped through the fmt_inside_bracket format string. No
            // override from texts applies to it.
            String textTime =  context.getString(StringResourceIds.fmt_inside_bracket, fee.availabilityTime);
            compactHolder.time.setText(textTime);
            // The type icon is loaded from the fee's own icon value rather than chosen by
            // speciality.
            ImageLoader.INSTANCE.loadImage(context, compactHolder.typeIcon, fee.icon);

            // is_online equal to 1 shows the active group. Any other value shows the disabled
            // group and the offline label, and INVISIBLE keeps both groups' space reserved.
            if(fee.is_online==1){
                compactHolder.activeGroup.setVisibility(View.VISIBLE);
                compactHolder.disabledGroup.setVisibility(View.INVISIBLE);
                compactHolder.offline.setVisibility(View.INVISIBLE);
            } else {
                compactHolder.activeGroup.setVisibility(View.INVISIBLE);
                compactHolder.disabledGroup.setVisibility(View.VISIBLE);
                compactHolder.offline.setVisibility(View.VISIBLE);
            }

            // Unlike the banner, cashback here only shows and fills the cashback label. The
            // button's style is left as inflated.
            if (fee.cashback > 0) {
                compactHolder.cashback.setVisibility(View.VISIBLE);
                String cashbackText = texts.get("fmt_cashback");
                if(cashbackText != null && !cashbackText.isEmpty()){
                    compactHolder.cashback.setText(LocaleTextUtils.INSTANCE.getFormattedString(cashbackText, new String[]{FormatUtils.convertEnglishNumberToBengaliNumber(df.format(fee.cashback))}));
                } else {
                    String modifiedTxt = FormatUtils.convertEnglishNumberToBengaliNumber(df.format(fee.cashback));
                    compactHolder.cashback.setText(context.getString(StringResourceIds.fmt_cashback, modifiedTxt));
                }
            } else {
                compactHolder.cashback.setVisibility(View.GONE);
            }

            // The button label is set on every compact bind, with the same override-then-resource
            // fallback.
            String btnText = texts.get("btn_see_doctor_now");
            if(btnText != null && !btnText.isEmpty()){
                compactHolder.seeDoctorButton.setText(btnText);
            } else {
                compactHolder.seeDoctorButton.setText(context.getString(StringResourceIds.btn_see_doctor_now));
            }

            // Argument 1 marks a compact row, whatever its real adapter position.
            compactHolder.seeDoctorButton.setOnClickListener(new FeeClickListener(this, fee, 1));
        }
    }

    /**
     * Inflates item_banner for view type 0 and item_banner_compact for anything else. Nothing is
     * attached to the parent, because RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(LayoutIds.item_banner, parent, false);
            return new BannerFeeViewHolder(view);
        }
        View view = inflater.inflate(LayoutIds.item_banner_compact, parent, false);
        return new CompactFeeViewHolder(view);
    }

    /**
     * Keeps the given list by reference and redraws everything. The list must not be null, because
     * getItemCount calls size on it.
     */
    public void setList(List<ModelSpecialFee> fees) {
        this.fees = fees;
        notifyDataSetChanged();
    }

    /**
     * Replaces the override map without notifying, so rows already bound keep their old labels
     * until they are bound again. A null map would fail on the next bind's lookups.
     */
    public void configureTexts(Map<String,String> texts){
        this.texts = texts;
    }

    @Override
    public int getItemCount() {
        return fees.size();
    }

    /**
     * Only position 0 uses the banner layout. For example, three fees give one banner followed by
     * two compact rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * While the flag is true, FeeClickListener ignores button clicks.
     */
    public void setActionOnGoing(boolean flag){
        actionOngoing = flag;
    }

    /**
     * Holder for the banner layout. Besides finding its views, it records the layout's initial
     * currency text and button background, so onBindViewHolder can restore them after a recycled
     * row changed them.
     */
    public static final class BannerFeeViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout disabledLayout;
        public final ImageView image;
        public final TextView title;
        public final TextView fee;
        public final TextView days;
        public final TextView time;
        public final TextView currency;
        public final TextView currencyLabel;
        public final TextView vat;
        public final TextView additionalTitle;
        public final TextView cashback;
        public final Button seeDoctorButton;
        public final TextView previousFee;
        private final CharSequence defaultCurrencyText;
        private final Drawable defaultButtonBackground;

        public BannerFeeViewHolder(View view) {
            super(view);
            this.disabledLayout = (LinearLayout) view.findViewById(ViewIds.ll_disable);
            this.image = view.findViewById(ViewIds.iv_img);
            this.title = view.findViewById(ViewIds.tv_title);
            TextView titleDisable = view.findViewById(ViewIds.tv_title_disable);
            this.fee = view.findViewById(ViewIds.tv_fee);
            TextView feeDisable = view.findViewById(ViewIds.tv_fee_disable);
            this.days = view.findViewById(ViewIds.tv_days);
            this.time = view.findViewById(ViewIds.tv_time);
            this.currency = view.findViewById(ViewIds.tv_currency_type);
            this.currencyLabel = view.findViewById(ViewIds.tv_currency_label);
            this.vat = view.findViewById(ViewIds.tv_vat);
            this.additionalTitle = view.findViewById(ViewIds.tv_additional_title);
            this.cashback = view.findViewById(ViewIds.txt_cashback);
            this.previousFee = view.findViewById(ViewIds.tv_previous_fee);
            this.seeDoctorButton = view.findViewById(ViewIds.btn_see_doctor);
            this.defaultCurrencyText = this.currency.getText();
            this.defaultButtonBackground = this.seeDoctorButton.getBackground();
        }
    }

    /**
     * Holder for the compact layout. It has separate active and disabled copies of the title, fee,
     * VAT, only and currency labels, plus the two groups that wrap them.
     */
    public static final class CompactFeeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView fee;
        public final TextView titleDisable;
        public final TextView feeDisable;
        public final TextView vatDisable;
        public final TextView days;
        public final TextView time;
        public final ImageView typeIcon;
        public final TextView offline;
        public final ConstraintLayout activeGroup;
        public final ConstraintLayout disabledGroup;
        public final TextView only;
        public final TextView currencyType;
        public final TextView onlyDisable;
        public final TextView currencyTypeDisable;
        public final TextView vat;
        public final TextView cashback;
        public final Button seeDoctorButton;

        public CompactFeeViewHolder(View v) {
            super(v);
            this.typeIcon = v.findViewById(ViewIds.iv_type);
            this.activeGroup = v.findViewById(ViewIds.cl_active_group);
            this.disabledGroup = v.findViewById(ViewIds.cl_disable_group);
            this.title = v.findViewById(ViewIds.tv_title);
            this.fee = v.findViewById(ViewIds.tv_fee);
            this.titleDisable = v.findViewById(ViewIds.tv_title_disable);
            this.feeDisable = v.findViewById(ViewIds.tv_fee_disable);
            this.days = v.findViewById(ViewIds.tv_days);
            this.time = v.findViewById(ViewIds.tv_time);
            this.offline = v.findViewById(ViewIds.tv_offline);
            this.only = v.findViewById(ViewIds.tv_only);
            this.currencyType = v.findViewById(ViewIds.tv_currency_type);
            this.onlyDisable = v.findViewById(ViewIds.tv_only_disable);
            this.currencyTypeDisable = v.findViewById(ViewIds.tv_currency_type_disable);
            this.vat = v.findViewById(ViewIds.tv_vat);
            this.vatDisable = v.findViewById(ViewIds.tv_vat_disable);
            this.cashback = v.findViewById(ViewIds.txt_cashback);
            this.seeDoctorButton = v.findViewById(ViewIds.btn_see_doctor);
        }
    }
}
