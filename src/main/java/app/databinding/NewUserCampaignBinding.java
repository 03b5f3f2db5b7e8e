/*
 * Data-binding implementation for a new-user campaign dialog. The public constructor maps the
 * inflated tree into a 21-slot array, passes typed views to the base class and schedules a first
 * bind. Setting the campaign, through setVariable or setNewUserCampaign, sets dirty bit 1 and
 * requests a rebind. executeBindings later reads and clears the flags under the object's lock and
 * pushes campaign fields into the views through binding adapters. Bit 2 comes only from
 * invalidateAll, so the strike-through on primaryText is applied on that full pass alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;
import app.model.NewUserCampaign;
import app.resources2.ViewIds;

public final class NewUserCampaignBinding extends NewUserCampaignDialogBinding {

    /**
     * Maps view IDs to slots 6 to 20 of the bindings array; the constructor also reads slots 0 to
     * 5, and slot 0 is the root layout.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(ViewIds.cv_banner, 6);
        SPARSE_VIEW_IDS.put(ViewIds.layoutTop, 7);
        SPARSE_VIEW_IDS.put(ViewIds.tvHeading, 8);
        SPARSE_VIEW_IDS.put(ViewIds.tvConnectWithIn10Min, 9);
        SPARSE_VIEW_IDS.put(ViewIds.tvConnectedConsultations, 10);
        SPARSE_VIEW_IDS.put(ViewIds.tvAllDoctorsVerified, 11);
        SPARSE_VIEW_IDS.put(ViewIds.layoutDiscount, 12);
        SPARSE_VIEW_IDS.put(ViewIds.tvPercentageOff, 13);
        SPARSE_VIEW_IDS.put(ViewIds.tvForLimitedTime, 14);
        SPARSE_VIEW_IDS.put(ViewIds.layoutFee, 15);
        SPARSE_VIEW_IDS.put(ViewIds.tvTaka, 16);
        SPARSE_VIEW_IDS.put(ViewIds.btnSeeDoctor, 17);
        SPARSE_VIEW_IDS.put(ViewIds.tvExperiencedDoctor, 18);
        SPARSE_VIEW_IDS.put(ViewIds.tvTapToSee, 19);
        SPARSE_VIEW_IDS.put(ViewIds.iv_close, 20);
    }

    /**
     * Bit 1 means the campaign changed and bit 2 means a full rebind is pending; the constructor's
     * invalidateAll replaces this initial value with 2.
     */
    public long mDirtyFlags = -1L;

    public NewUserCampaignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, because the highest slot read is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, SPARSE_VIEW_IDS));
    }

    // Views are mapped once and the resulting array is handed to the base constructor.
    private NewUserCampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index and cast of each argument must match the base constructor's parameter order; a
        // wrong index either hands over the wrong view or fails with ClassCastException.
        super(bindingComponent, root, 0,
                (Button) bindings[17],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[20],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[18],
                (TextView) bindings[4],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[19]);
        // The tags on these views are cleared once they have been mapped; the root's tag is then
        // set through setRootTag.
        this.imageBottom.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings runs both blocks: 2 & 3 is nonzero and
        // 2 & 2 is nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, which drops any pending bit 1; this is harmless because 2
            // & 3 still runs the campaign block.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 12 is accepted; any other ID returns false.
        if (12 == variableId) {
            setNewUserCampaign((NewUserCampaign) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setNewUserCampaign(@Nullable NewUserCampaign newUserCampaign) {
        this.mNewUserCampaign = newUserCampaign;
        synchronized (this) {
            // OR keeps a pending bit 2, so a campaign set before the first bind does not cancel
            // the strike-through.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a campaign set during binding
        // raises bit 1 again and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewUserCampaign newUserCampaign = this.mNewUserCampaign;

        String imageSrc = null;
        String fee = null;
        String titleEn = null;
        String titleBn = null;
        String currentFee = null;
        String feeText = null;
        String currentFeeText = null;

        if ((dirtyFlags & 3L) != 0L) {
            if (newUserCampaign != null) {
                imageSrc = newUserCampaign.getImageSrc();
                fee = newUserCampaign.getFee();
                titleEn = newUserCampaign.getTitleEn();
                titleBn = newUserCampaign.getTitleBn();
                currentFee = newUserCampaign.getCurrentFee();
            }

            // String concatenation turns null into "null": with a null campaign feeText becomes
            // "null", and with a fee of "500" it becomes "500".
            feeText = fee + "";
            currentFeeText = currentFee + "";
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.imageUrl(imageBottom, imageSrc);
            BindingAdaptersKt.setLocalizedTitle(titleText, titleEn, titleBn);
            BindingAdaptersKt.bindTextWithChangeLocal(messageText, currentFeeText);
            // Gets the raw currentFee and fee strings, not the concatenated forms, so it can still
            // see nulls.
            BindingAdaptersKt.setDiscountPercentage(subtitleText, currentFee, fee);
            BindingAdaptersKt.bindCurrencyText(primaryText, feeText, null);
        }
        // Runs only on the invalidateAll pass. A later setNewUserCampaign sets just bit 1, and 1 &
        // 2 is 0, so the strike-through is not reapplied.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdaptersKt.strikeThrough(primaryText, "true");
        }
    }
}
