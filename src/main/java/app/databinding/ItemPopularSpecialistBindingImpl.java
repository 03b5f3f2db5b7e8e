/*
 * Fills a doctor card from a ModelDoctor and a VideoConsultationViewModel, and sends clicks on two
 * of its views back to the view model. Setters store the new value, record which input changed as
 * a bit in mDirtyFlags, and request a rebind. executeBindings later snapshots and clears those
 * bits under a lock, derives display values from the doctor's user, review and consultation, and
 * writes to views only for the groups whose bits are set. The constructor maps seventeen views,
 * creates the two ClickListener callbacks and ends with invalidateAll, so the first pass also
 * performs the one-time listener and strike-through setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelConsultation;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import java.util.ArrayList;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.model.VisitRating;
import app.symptoms.SpecialitiesBindingKt;

/**
 * Implementing ClickListener.ClickCallback lets the two ClickListener instances, created with ids
 * 1 and 2, call back into _internalCallbackOnClick with their id.
 */
public final class ItemPopularSpecialistBindingImpl extends ItemPopularSpecialistBinding implements ClickListener.ClickCallback {

    /**
     * The static block fills this map so that mapBindings places the bg_view and star_1 views in
     * slots 15 and 16 of the array it returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Taken from slot 1 of the binding array; it receives mCallback1 on the first full rebind.
     */
    @NonNull
    public final MaterialCardView cardView;

    // 1: item changed, 2: view model changed, 4: full rebind
    public long mDirtyFlags;

    /**
     * Taken from slot 4; executeBindings passes it to goneUnless together with the review's
     * shouldShowRating result.
     */
    @NonNull
    public final Group ratingGroup;

    /**
     * Created with id 2 and set on layer during a full rebind, so clicks on layer arrive as case
     * 2.
     */
    @Nullable
    public final ClickListener mCallback2;

    /**
     * Created with id 1 and set on cardView during a full rebind, so card clicks arrive as case 1.
     */
    @Nullable
    public final ClickListener mCallback1;

    public ItemPopularSpecialistBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Asks mapBindings for 17 slots, which covers every index from 0 to 16 used by the private
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    private ItemPopularSpecialistBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not in slot order: bg_view
        // from slot 15 comes first and doctorImage from slot 2 second. Each index here must match
        // that parameter list, or a view is cast to the wrong type or bound to the wrong field.
        super(dataBindingComponent, view, 0, (View) bindings[15], (ShapeableImageView) bindings[2], (Layer) bindings[14], (RecyclerView) bindings[10], (ImageView) bindings[16], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        // -1 marks every bit dirty. invalidateAll at the end of the constructor replaces it with
        // 4, which still passes each of the & 5, & 6 and & 7 tests in executeBindings.
        this.mDirtyFlags = -1L;
        // The layout's binding tags are cleared once the views are mapped, for every view that
        // came from the array.
        this.doctorImage.setTag(null);
        this.layer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.ratingGroup = (Group) bindings[4];
        this.ratingGroup.setTag(null);
        this.specialistList.setTag(null);
        this.seeSpecialistText.setTag(null);
        this.degreesText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.experienceLabelText.setTag(null);
        this.regularPriceText.setTag(null);
        this.experienceText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        // Links this binding to its root view so it can later be retrieved from that view.
        setRootTag(view);
        // Ids 1 and 2 are the exact values that _internalCallbackOnClick switches on; any other id
        // would be ignored there.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Forces the first pass to be a full rebind that also installs the click listeners.
        invalidateAll();
    }

    /**
     * The field is assigned before the bit is set. The bit is set under the same lock that
     * executeBindings uses to read and clear the flags, so a change that arrives during a rebind
     * keeps its bit for the next pass.
     */
    @Override
    public void setItem(@Nullable ModelDoctor item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 6 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(6);
        // Only schedules executeBindings, so several setter calls in a row merge into one pass
        // with their bits ORed together.
        super.requestRebind();
    }

    /**
     * Mirrors setItem but sets bit 2 and notifies property id 19, which setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable VideoConsultationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 6 or 19, so a generic caller can tell the variable does
     * not belong to this layout. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            setItem((ModelDoctor) variable);
        } else if (19 == variableId) {
            setViewModel((VideoConsultationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Read under the lock so the answer matches what executeBindings would see; any set bit,
     * including the full-rebind bit, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen atomically, so bits set by a setter after this point are not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModelDoctor modelDoctor = this.item;
        VideoConsultationViewModel videoConsultationViewModel = this.viewModel;
        // Bits 1, 2 and 4 together; if none is set, every derived value takes its default and no
        // view is written.
        long itemOrViewModelDirty = dirtyFlags & 7;
        String degrees;
        ArrayList<ModelSpecialty> specialities;
        int totalExperience;
        String profilePhoto;
        String profileName;
        String roundRating;
        String ratingCountText;
        boolean isDoctor;
        String seeSpecialistKey;
        boolean showRegularPrice;
        boolean showRating;
        String regularPriceValue;
        String mainPrice;
        if (itemOrViewModelDirty != 0) {
            // Bit 1 or bit 4. With only bit 2 set, the doctor-derived values fall back to null, 0
            // or false, but the views that use them are also written only under this same test.
            if ((dirtyFlags & 5) != 0) {
                ModelUser modelUser;
                VisitRating modelReview;
                // A null doctor gives null text, a null list and zero experience, so the card can
                // still be bound empty.
                if (modelDoctor != null) {
                    modelUser = modelDoctor.user;
                    specialities = modelDoctor.specialties;
                    totalExperience = modelDoctor.totalExperienceMonths;
                    modelReview = modelDoctor.modelReview;
                    degrees = modelDoctor.getDegreesAsString();
                } else {
                    modelReview = null;
                    degrees = null;
                    specialities = null;
                    modelUser = null;
                    totalExperience = 0;
                }
                if (modelUser != null) {
                    profilePhoto = modelUser.photo;
                    profileName = modelUser.name;
                } else {
                    profilePhoto = null;
                    profileName = null;
                }
                String totalReviews;
                // Without a review, showRating is false and both rating texts are null.
                if (modelReview != null) {
                    roundRating = modelReview.averageRating;
                    showRating = modelReview.shouldShowRating();
                    totalReviews = modelReview.totalReviews;
                } else {
                    totalReviews = null;
                    roundRating = null;
                    showRating = false;
                }
                // Concatenates even when totalReviews is null, so no review gives the text
                // "(null)", while totalReviews "12" gives "(12)".
                ratingCountText = "(" + totalReviews + ")";
            } else {
                ratingCountText = null;
                degrees = null;
                specialities = null;
                profilePhoto = null;
                profileName = null;
                roundRating = null;
                totalExperience = 0;
                showRating = false;
            }
            ModelConsultation consultation;
            String doctorType;
            // Consultation and profession are read whenever any bit is set, because the price and
            // see-specialist views below also depend on the view model.
            if (modelDoctor != null) {
                consultation = modelDoctor.consultation;
                doctorType = modelDoctor.profession;
            } else {
                doctorType = null;
                consultation = null;
            }
            float regularPrice;
            // With no consultation, regularPrice is 0.0F and mainPrice is null, which leads
            // showRegularPrice to be false.
            if (consultation != null) {
                mainPrice = consultation.getMainPrice();
                regularPrice = consultation.getRegularPrice();
            } else {
                regularPrice = 0.0F;
                mainPrice = null;
            }
            // An exact, case-sensitive match: "doctor", any other profession, or null all count as
            // not a doctor.
            if (doctorType != null) {
                isDoctor = doctorType.equals("Doctor");
            } else {
                isDoctor = false;
            }
            // The extra bits go only into the local snapshot, never back to mDirtyFlags, and below
            // they decide which of seeDoctorId and seeExpertId is non-zero.
            if (itemOrViewModelDirty != 0) {
                // 16/64 select the doctor labels, 8/32 the expert labels
                dirtyFlags = isDoctor ? dirtyFlags | 16 | 64 : dirtyFlags | 8 | 32;
            }
            // String concatenation of the float, so 500.0F becomes "500.0" and a missing
            // consultation gives "0.0".
            regularPriceValue = "" + regularPrice;
            // The key string is passed to bindDynamicText alongside the matching resource id
            // chosen further down.
            seeSpecialistKey = isDoctor ? "label_see_doctor" : "label_see_expert";
            // True only when item data is being bound and the price is positive; for example, 0.0F
            // or a missing consultation yields false.
            showRegularPrice = (dirtyFlags & 5) != 0 && regularPrice > 0.0F;
        } else {
            ratingCountText = null;
            degrees = null;
            specialities = null;
            seeSpecialistKey = null;
            profilePhoto = null;
            profileName = null;
            roundRating = null;
            regularPriceValue = null;
            mainPrice = null;
            isDoctor = false;
            totalExperience = 0;
            showRegularPrice = false;
            showRating = false;
        }
        // Bit 2 or bit 4: only the view model or a full rebind affects the experience label.
        long viewModelDirty = dirtyFlags & 6;
        int experienceLabelId = viewModelDirty != 0 ? app.resources2.StringResourceIds.label_experience : 0;
        // Worked case: for a doctor, bits 16 and 64 are set, so seeDoctorId holds
        // label_see_doctor, seeExpertId stays 0, and seeSpecialistId picks seeDoctorId. For any
        // other profession, bit 32 is set instead and the expert label is chosen.
        int seeDoctorId = (dirtyFlags & 64) != 0 ? app.resources2.StringResourceIds.label_see_doctor : 0;
        int seeExpertId = (dirtyFlags & 32) != 0 ? app.resources2.StringResourceIds.label_see_expert : 0;
        long anyDirty = dirtyFlags & 7;
        int seeSpecialistId = anyDirty != 0 ? isDoctor ? seeDoctorId : seeExpertId : 0;
        // Views fed only by the doctor are written on item changes and full rebinds, never on a
        // view-model-only change.
        if ((dirtyFlags & 5) != 0) {
            BindingAdaptersKt.bindGlideImage(this.doctorImage, profilePhoto);
            BindingAdaptersKt.goneUnless(this.ratingGroup, showRating);
            SpecialitiesBindingKt.bindSpecialitiesData(this.specialistList, specialities);
            TextViewBindingAdapter.setText(this.degreesText, degrees);
            TextViewBindingAdapter.setText(this.nameText, profileName);
            BindingAdaptersKt.goneUnless(this.regularPriceText, showRegularPrice);
            BindingAdaptersKt.bindExperienceData(this.experienceText, totalExperience);
            BindingAdaptersKt.bindTextWithChangeLocal(this.ratingText, roundRating);
            BindingAdaptersKt.bindTextWithChangeLocal(this.reviewCountText, ratingCountText);
        }
        // Bit 4 comes only from invalidateAll, so the listeners and the strike-through on
        // regularPriceText are applied on full rebinds rather than on every item change.
        if ((dirtyFlags & 4) != 0) {
            this.layer.setOnClickListener(this.mCallback2);
            this.cardView.setOnClickListener(this.mCallback1);
            BindingAdaptersKt.strikeThrough(this.regularPriceText, "true");
        }
        // The price and see-specialist texts use both the doctor and the view model, so any dirty
        // bit rewrites them.
        if (anyDirty != 0) {
            BindingAdaptersKt.bindDynamicText(this.seeSpecialistText, seeSpecialistKey, seeSpecialistId, null, videoConsultationViewModel);
            BindingAdaptersKt.bindCurrencyText(this.priceText, mainPrice, videoConsultationViewModel);
            BindingAdaptersKt.bindCurrencyText(this.regularPriceText, regularPriceValue, videoConsultationViewModel);
        }
        // The experience label's key is fixed, so only the view model's bit or a full rebind
        // rewrites it.
        if (viewModelDirty != 0) {
            BindingAdaptersKt.bindDynamicText(this.experienceLabelText, "label_experience", experienceLabelId, null, videoConsultationViewModel);
        }
    }

    /**
     * Both ids behave the same: the current item, possibly null, goes to
     * onClickPopularSpecialistsItem when a view model is set, and the click does nothing
     * otherwise. Ids other than 1 and 2 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            case 1:
                ModelDoctor modelDoctor = this.item;
                VideoConsultationViewModel videoConsultationViewModel = this.viewModel;
                boolean z = false;
                if (videoConsultationViewModel != null) {
                    z = true;
                }
                if (z) {
                    videoConsultationViewModel.onClickPopularSpecialistsItem(modelDoctor);
                    return;
                }
                return;
            case 2:
                ModelDoctor modelDoctor2 = this.item;
                VideoConsultationViewModel videoConsultationViewModel2 = this.viewModel;
                boolean z2 = false;
                if (videoConsultationViewModel2 != null) {
                    z2 = true;
                }
                if (z2) {
                    videoConsultationViewModel2.onClickPopularSpecialistsItem(modelDoctor2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Replaces the flags with 4 rather than ORing, which is enough because bit 4 passes every
     * group test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * Neither variable is observed as a field here, so field changes never mark anything dirty or
     * trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        return false;
    }

    static {
        // Registers the two IDs whose views mapBindings must place by ID; the indices match the
        // casts in the private constructor.
        sViewsWithIds.put(app.resources2.ViewIds.bg_view, 15);
        sViewsWithIds.put(app.resources2.ViewIds.star_1, 16);
    }
}
