/*
 * Binds one favourite-doctor list row by pushing two variables, a doctor model and a
 * favourite-doctors view model, into about two dozen views. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the model data the set bits need, and writes it into the views through binding
 * adapters. Bit 0x1 marks the item, 0x2 the view model and 0x4 a full refresh, which also installs
 * the click listeners. Taps on the row and on the favourite icon come back through
 * _internalCallbackOnClick and go to the view model with the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsatix.doctime.models.ModelConsultation;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel;

import app.callbacks.ClickListener;
import app.common.state.UiState;
import app.consultation.data.LocalizationResource;
import app.model.VisitRating;
import app.patient.visits.SpecialtyBindings;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;


import java.util.ArrayList;

public final class ItemFavouriteDoctorBindingImpl extends FavouriteDoctorItemBinding implements
        ClickListener.ClickCallback {

    /**
     * Maps the layout ids of views that take no bound values to slots 17 to 26 in the array that
     * mapBindings fills; slots 0 to 16 hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 item, 0x2 view model, 0x4 full refresh. They are read and written
     * only under the instance lock, and the constructor replaces the starting value through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 3 of the bindings array in this class's constructor, not through the
     * superclass. It is shown or hidden by whether the review says a rating should be shown.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupStatus;
    /**
     * Click source 1, set on the row container; its taps go to selectedDoctor.
     */
    @Nullable
    public final app.callbacks.ClickListener mCallback2;
    /**
     * Click source 2, set on the favourite icon; its taps go to deleteDoctor.
     */
    @Nullable
    public final app.callbacks.ClickListener mCallback3;
    static {
        sViewsWithIds.put(ViewIds.cl_doctor_info, 17);
        sViewsWithIds.put(ViewIds.img_doctor_card, 18);
        sViewsWithIds.put(ViewIds.bg_view, 19);
        sViewsWithIds.put(ViewIds.star_1, 20);
        sViewsWithIds.put(ViewIds.txt_specialty, 21);
        sViewsWithIds.put(ViewIds.txt_training, 22);
        sViewsWithIds.put(ViewIds.start_guideline, 23);
        sViewsWithIds.put(ViewIds.view_dot_line, 24);
        sViewsWithIds.put(ViewIds.img_arrow, 25);
        sViewsWithIds.put(ViewIds.viewGap, 26);
    }

    /**
     * mapBindings walks the inflated tree and fills an array of 27 views, placed by the layout's
     * binding slots plus the ids in sViewsWithIds.
     */
    public ItemFavouriteDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ItemFavouriteDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast must match the view type at that slot of the array. The 0 declares no
        // observable fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tags that mapBindings used to find each bound view, which leaves the
        // tags free for other code.
        this.photo.setTag(null);
        this.favouriteIcon.setTag(null);
        this.groupStatus = (androidx.constraintlayout.widget.Group) bindings[3];
        this.groupStatus.setTag(null);
        this.container.setTag(null);
        this.list.setTag(null);
        this.consultationType.setTag(null);
        this.language.setTag(null);
        this.location.setTag(null);
        this.qualification.setTag(null);
        this.name.setTag(null);
        this.experience.setTag(null);
        this.speciality.setTag(null);
        this.fee.setTag(null);
        this.rating.setTag(null);
        this.ratingCount.setTag(null);
        this.hospital.setTag(null);
        this.availability.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new app.callbacks.ClickListener(this, 1);
        mCallback3 = new app.callbacks.ClickListener(this, 2);
        // Marks everything dirty, so the first pass also installs the listeners and the
        // strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone still enters every block in
                // executeBindings. Each mask it is tested against (0x7, 0x5, 0x6 and 0x4) contains
                // that bit, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested and executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.alsatix.doctime.models.ModelDoctor Item) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the item's variable id, the same one setVariable matches.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 19 is the view model's variable id, the same one setVariable matches.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by numeric id: 6 goes to setItem and 19 to setViewModel. Any other id returns
        // false, telling the caller that this layout has no such variable. A value of the wrong
        // type fails on the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.alsatix.doctime.models.ModelDoctor) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies, so the whole pass works on one item and one view model even if a setter
        // replaces them meanwhile.
        ModelDoctor item = mItem;
        FavouriteDoctorViewModel viewModel = mViewModel;
        // These defaults are what a null item or sub-object produces: texts stay null, experience
        // months stay 0, the regular price stays 0.0f and the visibility flags stay false.
        ModelUser itemUser = null;
        VisitRating itemModelReview = null;
        ModelConsultation itemConsultation = null;
        LocalizationResource itemDoctorsWorkStatus = null;
        UiState itemCurrentStatus = null;
        ArrayList<ModelSpecialty> itemSpecialties = null;
        java.lang.String itemDoctorsWorkPlaces = null;
        int itemTotalExperienceMonths = 0;
        java.lang.String itemDegreesAsString = null;
        java.lang.String itemUserPhoto = null;
        java.lang.String itemUserName = null;
        boolean itemDoctorsWorkPlacesIsEmpty = false;
        boolean itemDoctorsWorkPlacesNotEmpty = false;
        java.lang.String itemModelReviewAverageRating = null;
        java.lang.String itemModelReviewTotalReviews = null;
        boolean itemModelReviewShouldShowRating = false;
        java.lang.String stringConcatModelReviewTotalReviews = null;
        java.lang.String itemConsultationMainPrice = null;
        float itemConsultationRegularPrice = 0.0f;
        java.lang.String itemConsultationRegularPriceString = null;
        boolean itemConsultationRegularPriceGreaterThan0f = false;
        java.lang.String itemDoctorsWorkStatusTextResource = null;
        int itemDoctorsWorkStatusTextResourceId = 0;
        int labelExperience = 0;
        int labelInclVatPerConsultation = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // An item change or a full refresh passes this test; a view-model-only change
                // (0x2) skips the reads of user, reviews, specialties and work places.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.user
                        itemUser = item.user;
                        // read item.getCurrentStatus()
                        itemCurrentStatus = item.getCurrentStatus();
                        // read item.specialties
                        itemSpecialties = item.specialties;
                        // read item.getDoctorsWorkPlaces()
                        itemDoctorsWorkPlaces = item.getDoctorsWorkPlaces();
                        // read item.totalExperienceMonths
                        itemTotalExperienceMonths = item.totalExperienceMonths;
                        // read item.modelReview
                        itemModelReview = item.modelReview;
                        // read item.getDegreesAsString()
                        itemDegreesAsString = item.getDegreesAsString();
                    }
                    if (itemUser != null) {
                        // read item.user.photo
                        itemUserPhoto = itemUser.photo;
                        // read item.user.name
                        itemUserName = itemUser.name;
                    }
                    // A null work-places string leaves IsEmpty false, so NotEmpty becomes true and
                    // the hospital and availability views stay visible.
                    if (itemDoctorsWorkPlaces != null) {
                        // read item.getDoctorsWorkPlaces().isEmpty()
                        itemDoctorsWorkPlacesIsEmpty = itemDoctorsWorkPlaces.isEmpty();
                    }
                    if (itemModelReview != null) {
                        // read item.modelReview.averageRating
                        itemModelReviewAverageRating = itemModelReview.averageRating;
                        // shouldShowRating decides below whether groupStatus is shown.
                        itemModelReviewShouldShowRating = itemModelReview.shouldShowRating();
                        // read item.modelReview.totalReviews
                        itemModelReviewTotalReviews = itemModelReview.totalReviews;
                    }
                    itemDoctorsWorkPlacesNotEmpty = !itemDoctorsWorkPlacesIsEmpty;
                    // read ("(" + item.modelReview.totalReviews) + ")"
                    stringConcatModelReviewTotalReviews = ("(" + itemModelReviewTotalReviews) + ")";
                }
                // Consultation and work status are read even on a view-model-only change, because
                // the price and availability texts below are rebound for every bit.
                if (item != null) {
                    // read item.consultation
                    itemConsultation = item.consultation;
                    // read item.getDoctorsWorkStatus()
                    itemDoctorsWorkStatus = item.getDoctorsWorkStatus();
                }
                if (itemConsultation != null) {
                    itemConsultationMainPrice = itemConsultation.getMainPrice();
                    itemConsultationRegularPrice = itemConsultation.getRegularPrice();
                }
                if (itemDoctorsWorkStatus != null) {
                    itemDoctorsWorkStatusTextResource = itemDoctorsWorkStatus.getTextResource();
                    itemDoctorsWorkStatusTextResourceId = itemDoctorsWorkStatus.getTextResourceId();
                }
                // Uses Java's default float-to-string conversion: 150f becomes "150.0", and a
                // missing consultation gives "0.0".
                itemConsultationRegularPriceString = "" + itemConsultationRegularPrice;
                // read item.consultation.getRegularPrice() > 0.0f
                itemConsultationRegularPriceGreaterThan0f = (dirtyFlags & 0x5L) != 0 && itemConsultationRegularPrice > 0.0f;
        }
        // Only the view-model bit or a full refresh resolves the two fixed label resource ids.
        if ((dirtyFlags & 0x6L) != 0) {
                labelExperience = StringResourceIds.label_experience;
                labelInclVatPerConsultation = StringResourceIds.label_incl_vat_per_consultation;
        }
        // Views fed only by the item, rewritten on an item change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdaptersKt.bindGlideImage(this.photo, itemUserPhoto);
            app.binding.BindingAdaptersKt.goneUnless(this.groupStatus, itemModelReviewShouldShowRating);
            SpecialtyBindings.bindSpecialty(this.list, itemSpecialties);
            app.binding.BindingAdaptersKt.goneUnless(this.consultationType, itemConsultationRegularPriceGreaterThan0f);
            app.binding.BindingAdaptersKt.bindActiveStatus(this.language, itemCurrentStatus);
            TextViewBindingAdapter.setText(this.qualification, itemDegreesAsString);
            TextViewBindingAdapter.setText(this.name, itemUserName);
            app.binding.BindingAdaptersKt.bindExperienceData(this.experience, itemTotalExperienceMonths);
            app.binding.BindingAdaptersKt.bindTextWithChangeLocal(this.rating, itemModelReviewAverageRating);
            app.binding.BindingAdaptersKt.bindTextWithChangeLocal(this.ratingCount, stringConcatModelReviewTotalReviews);
            // Hospital and availability share one visibility flag, which comes from the
            // work-places check above.
            app.binding.BindingAdaptersKt.goneUnless(this.hospital, itemDoctorsWorkPlacesNotEmpty);
            TextViewBindingAdapter.setText(this.hospital, itemDoctorsWorkPlaces);
            app.binding.BindingAdaptersKt.goneUnless(this.availability, itemDoctorsWorkPlacesNotEmpty);
        }
        // Only a full refresh sets these, since the listeners and the strike-through depend on
        // neither variable; the literal "true" goes to strikeThrough unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            this.favouriteIcon.setOnClickListener(mCallback3);
            this.container.setOnClickListener(mCallback2);
            app.binding.BindingAdaptersKt.strikeThrough(this.consultationType, "true");
        }
        // Prices and availability depend on both the item and the view model, so any bit rebinds
        // them. The view model goes to each adapter with its value.
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding.BindingAdaptersKt.bindCurrencyText(this.consultationType, itemConsultationRegularPriceString, viewModel);
            app.binding.BindingAdaptersKt.bindCurrencyText(this.fee, itemConsultationMainPrice, viewModel);
            app.binding.BindingAdaptersKt.bindDynamicText(this.availability, itemDoctorsWorkStatusTextResource, itemDoctorsWorkStatusTextResourceId, null, viewModel);
        }
        // Each label passes a resource name, its id and the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdaptersKt.bindDynamicText(this.location, "label_incl_vat_per_consultation", labelInclVatPerConsultation, null, viewModel);
            app.binding.BindingAdaptersKt.bindDynamicText(this.speciality, "label_experience", labelExperience, null, viewModel);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickListener in the constructor; ids other than 1
        // and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.alsatix.doctime.models.ModelDoctor item = mItem;
                com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // With no view model the tap is ignored. The item is passed on as is, even when
                // null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectedDoctor(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.alsatix.doctime.models.ModelDoctor item = mItem;
                com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A tap on the favourite icon passes this row's doctor to deleteDoctor.
                    viewModel.deleteDoctor(item);
                }
                break;
            }
        }
    }

}
