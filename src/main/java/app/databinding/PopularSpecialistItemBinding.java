/*
 * Binds one doctor card. The binding maps 34 views from the layout, then fills them from two
 * variables: a ModelDoctor item and a PopularSpecialistsAllViewModel. Each setter stores its
 * variable, sets its dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object's lock, recomputes only the values those bits cover, and pushes them into
 * views through binding adapters. Clicks on gl3 reach _internalCallbackOnClick through mCallback
 * and are forwarded to the view model with the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelConsultation;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllViewModel;

import java.util.ArrayList;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.model.VisitRating;
import app.common.state.UiState;
import app.symptoms.SpecialitiesBindingKt;
import app.consultation.data.LocalizationResource;

public final class PopularSpecialistItemBinding extends PopularSpecialistBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expressions to their slots, 19 to 33, in the
     * array that mapBindings fills. Slots 0 to 18 belong to the views that mapBindings finds by
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.cl_doctor_info, 19);
        sViewsWithIds.put(ViewIds.img_doctor_card, 20);
        sViewsWithIds.put(ViewIds.bg_view, 21);
        sViewsWithIds.put(ViewIds.star_1, 22);
        sViewsWithIds.put(ViewIds.txt_specialty, 23);
        sViewsWithIds.put(ViewIds.txt_training, 24);
        sViewsWithIds.put(ViewIds.flexbox_available_for, 25);
        sViewsWithIds.put(ViewIds.txt_consultation_center, 26);
        sViewsWithIds.put(ViewIds.img_consultation_center_logo, 27);
        sViewsWithIds.put(ViewIds.txt_consultation_center_name, 28);
        sViewsWithIds.put(ViewIds.group_consultation_center, 29);
        sViewsWithIds.put(ViewIds.start_guideline, 30);
        sViewsWithIds.put(ViewIds.view_dot_line, 31);
        sViewsWithIds.put(ViewIds.img_arrow, 32);
        sViewsWithIds.put(ViewIds.viewGap, 33);
    }

    // bit 0: item, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Taken from slot 3 and kept in this class rather than passed to the base constructor; its
     * visibility follows shouldShowRating.
     */
    @NonNull
    public final Group groupAvailable;

    /**
     * Created with this object as its ClickCallback and source id 1, and attached to gl3 only
     * during a full rebind.
     */
    @NonNull
    public final ClickListener mCallback;

    /**
     * Maps 34 slots, whose highest index is 33, and hands the array to the private constructor.
     * That constructor casts each slot to its view type, so a layout whose views differ in type
     * fails at those casts.
     */
    public PopularSpecialistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private PopularSpecialistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[21],
                (ConstraintLayout) bindings[19],
                (FlexboxLayout) bindings[25],
                (Group) bindings[29],
                (ImageView) bindings[32],
                (ShapeableImageView) bindings[27],
                (ImageView) bindings[1],
                (CardView) bindings[20],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[7],
                (ImageView) bindings[22],
                (Guideline) bindings[30],
                (TextView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[26],
                (TextView) bindings[28],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[17],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[2],
                (TextView) bindings[23],
                (TextView) bindings[4],
                (TextView) bindings[24],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (View) bindings[31],
                (View) bindings[33]);
        // Clears the tags that mapBindings used to find these views. setRootTag then ties the root
        // view to this binding.
        ivIsOnline.setTag(null);
        this.groupAvailable = (Group) bindings[3];
        this.groupAvailable.setTag(null);
        gl3.setTag(null);
        rvSpecialties.setTag(null);
        tvAgeGender.setTag(null);
        tvSpeciality.setTag(null);
        tvExperience.setTag(null);
        tvFees.setTag(null);
        tvRating.setTag(null);
        tvAvailability.setTag(null);
        tvSlot.setTag(null);
        tvAppointment.setTag(null);
        tvLocation.setTag(null);
        tvLanguage.setTag(null);
        tvQualification.setTag(null);
        tvHospital.setTag(null);
        tvSpecialityName.setTag(null);
        tvPatientCount.setTag(null);
        tvBMDC.setTag(null);
        setRootTag(root);
        // mCallback is assigned before invalidateAll schedules the first pass, and that pass is
        // the one that sets it on gl3.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reads item and view model at click time rather than when the listener was attached, so the
     * latest setItem value is reported. sourceId is not consulted. With no view model the click is
     * dropped, and a null item is passed through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArgs) {
        // item
        ModelDoctor popularSpecialistItem = mItem;
        // viewModel
        PopularSpecialistsAllViewModel viewModel = this.mViewModel;

        if (viewModel != null) {
            viewModel.onClickPopularSpecialistsItem(popularSpecialistItem);
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModelDoctor doctor = mItem;
        PopularSpecialistsAllViewModel viewModel = this.mViewModel;
        // Mask 7 means any of the three bits, mask 5 means the item or a full rebind, mask 6 means
        // the view model or a full rebind, and mask 4 means a full rebind alone. Example: after
        // only setViewModel the flags are 2, so masks 7 and 6 match but masks 5 and 4 do not.
        boolean itemOrViewModelDirty = (dirtyFlags & 7L) != 0L;
        ArrayList<ModelSpecialty> specialties;
        int totalExperienceMonths;
        String degreesAsString;
        String photo;
        boolean hasWorkPlaces;
        UiState currentStatus;
        String name;
        boolean instantVirtual;
        String mainPrice;
        String textResource;
        int textResourceId;
        String totalReviewsText;
        boolean shouldShowRating;
        boolean showRegularPrice;
        String doctorsWorkPlaces;
        String averageRating;
        String regularPriceText;
        boolean scheduledVirtual;
        if (itemOrViewModelDirty) {
            long itemDirty = dirtyFlags & 5L;
            // Item-derived values are computed only when bit 0 or bit 2 is set. Otherwise they get
            // defaults, and those defaults are never written to views, because the views that show
            // them are updated only under the same mask 5.
            if (itemDirty != 0L) {
                ModelUser user;
                ArrayList<String> visitingMethodsList;
                VisitRating modelReview;
                if (doctor != null) {
                    user = doctor.user;
                    currentStatus = doctor.getCurrentStatus();
                    visitingMethodsList = doctor.getVisitingMethodsList();
                    specialties = doctor.specialties;
                    doctorsWorkPlaces = doctor.getDoctorsWorkPlaces();
                    totalExperienceMonths = doctor.totalExperienceMonths;
                    modelReview = doctor.modelReview;
                    degreesAsString = doctor.getDegreesAsString();
                } else {
                    visitingMethodsList = null;
                    modelReview = null;
                    degreesAsString = null;
                    specialties = null;
                    totalExperienceMonths = 0;
                    user = null;
                    currentStatus = null;
                    doctorsWorkPlaces = null;
                }
                if (user != null) {
                    photo = user.photo;
                    name = user.name;
                } else {
                    photo = null;
                    name = null;
                }
                // Visiting methods are matched as exact strings. A doctor offering both methods
                // gets both flags, and a null list leaves both false.
                if (visitingMethodsList != null) {
                    scheduledVirtual = visitingMethodsList.contains("scheduled-virtual");
                    instantVirtual = visitingMethodsList.contains("instant-virtual");
                } else {
                    instantVirtual = false;
                    scheduledVirtual = false;
                }
                // workPlacesEmpty is true only for a non-null empty string. So null work places
                // give hasWorkPlaces true, and "" gives false.
                boolean workPlacesEmpty = doctorsWorkPlaces != null && doctorsWorkPlaces.isEmpty();
                String totalReviews;
                // With no review model, totalReviews stays null and the text built below becomes
                // "(null)"; a count of 12 gives "(12)".
                if (modelReview != null) {
                    averageRating = modelReview.averageRating;
                    shouldShowRating = modelReview.shouldShowRating();
                    totalReviews = modelReview.totalReviews;
                } else {
                    averageRating = null;
                    totalReviews = null;
                    shouldShowRating = false;
                }
                hasWorkPlaces = !workPlacesEmpty;
                // "(" + totalReviews + ")"
                totalReviewsText = ("(" + totalReviews) + ")";
            } else {
                instantVirtual = false;
                totalReviewsText = null;
                degreesAsString = null;
                specialties = null;
                totalExperienceMonths = 0;
                scheduledVirtual = false;
                currentStatus = null;
                doctorsWorkPlaces = null;
                photo = null;
                shouldShowRating = false;
                averageRating = null;
                name = null;
                hasWorkPlaces = false;
            }
            // Consultation and work status are read whenever any bit is set, not only the item
            // bit. The currency and dynamic-text adapters below also take the view model and are
            // re-run when only it changes.
            ModelConsultation consultation;
            LocalizationResource doctorsWorkStatus;
            if (doctor != null) {
                consultation = doctor.consultation;
                doctorsWorkStatus = doctor.getDoctorsWorkStatus();
            } else {
                doctorsWorkStatus = null;
                consultation = null;
            }
            float regularPrice;
            if (consultation != null) {
                mainPrice = consultation.getMainPrice();
                regularPrice = consultation.getRegularPrice();
            } else {
                mainPrice = null;
                regularPrice = 0.0F;
            }
            if (doctorsWorkStatus != null) {
                textResource = doctorsWorkStatus.getTextResource();
                textResourceId = doctorsWorkStatus.getTextResourceId();
            } else {
                textResource = null;
                textResourceId = 0;
            }
            // Float-to-string conversion: 500.0F becomes "500.0", and a missing consultation gives
            // "0.0".
            regularPriceText = "" + regularPrice;
            // True only in a pass that includes the item or full-rebind bit and with a price above
            // zero. A price of 0.0F or a view-model-only pass leaves it false.
            showRegularPrice = itemDirty != 0L && regularPrice > 0.0F;
        } else {
            photo = null;
            hasWorkPlaces = false;
            instantVirtual = false;
            totalReviewsText = null;
            degreesAsString = null;
            specialties = null;
            totalExperienceMonths = 0;
            currentStatus = null;
            shouldShowRating = false;
            mainPrice = null;
            textResource = null;
            showRegularPrice = false;
            doctorsWorkPlaces = null;
            averageRating = null;
            textResourceId = 0;
            scheduledVirtual = false;
            regularPriceText = null;
            name = null;
        }
        long viewModelDirty = dirtyFlags & 6L;
        int labelExperience;
        int labelInclVatPerConsultation;
        int labelAvailableFor;
        // The three label resource ids are loaded only when the view model or a full rebind is
        // pending, matching the block at the end that uses them.
        if (viewModelDirty != 0L) {
            labelExperience = StringResourceIds.label_experience;
            labelInclVatPerConsultation = StringResourceIds.label_incl_vat_per_consultation;
            labelAvailableFor = StringResourceIds.label_available_for;
        } else {
            labelAvailableFor = 0;
            labelInclVatPerConsultation = 0;
            labelExperience = 0;
        }
        // Writes every item-derived value. The visibility call on tvPatientCount comes before its
        // text is set, and tvPatientCount and tvBMDC share the hasWorkPlaces condition.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdaptersKt.bindGlideImage(ivIsOnline, photo);
            BindingAdaptersKt.goneUnless(groupAvailable, shouldShowRating);
            SpecialitiesBindingKt.bindSpecialitiesData(rvSpecialties, specialties);
            BindingAdaptersKt.goneUnless(tvAgeGender, showRegularPrice);
            BindingAdaptersKt.bindActiveStatus(tvSpeciality, currentStatus);
            TextViewBindingAdapter.setText(tvRating, degreesAsString);
            TextViewBindingAdapter.setText(tvAvailability, name);
            BindingAdaptersKt.bindExperienceData(tvSlot, totalExperienceMonths);
            BindingAdaptersKt.goneUnless(tvLanguage, instantVirtual);
            BindingAdaptersKt.goneUnless(tvQualification, scheduledVirtual);
            BindingAdaptersKt.bindTextWithChangeLocal(tvHospital, averageRating);
            BindingAdaptersKt.bindTextWithChangeLocal(tvSpecialityName, totalReviewsText);
            BindingAdaptersKt.goneUnless(tvPatientCount, hasWorkPlaces);
            TextViewBindingAdapter.setText(tvPatientCount, doctorsWorkPlaces);
            BindingAdaptersKt.goneUnless(tvBMDC, hasWorkPlaces);
        }
        // One-time setup that runs only on a full rebind, since the click callback and the
        // strike-through style do not depend on either variable.
        if ((dirtyFlags & 4L) != 0L) {
            gl3.setOnClickListener(mCallback);
            BindingAdaptersKt.strikeThrough(tvAgeGender, "true");
        }
        // Re-run on any change, because these adapters take both item-derived text and the view
        // model. With only the view model pending, they still receive price and status text
        // computed above from mItem.
        if (itemOrViewModelDirty) {
            BindingAdaptersKt.bindCurrencyText(tvAgeGender, regularPriceText, viewModel);
            BindingAdaptersKt.bindCurrencyText(tvLocation, mainPrice, viewModel);
            BindingAdaptersKt.bindDynamicText(tvBMDC, textResource, textResourceId, null, viewModel);
        }
        // Each label is passed as a fixed key with its matching resource id and the current view
        // model.
        if (viewModelDirty != 0L) {
            BindingAdaptersKt.bindDynamicText(tvExperience, "label_available_for", labelAvailableFor, null, viewModel);
            BindingAdaptersKt.bindDynamicText(tvFees, "label_incl_vat_per_consultation", labelInclVatPerConsultation, null, viewModel);
            BindingAdaptersKt.bindDynamicText(tvAppointment, "label_experience", labelExperience, null, viewModel);
        }
    }

    /**
     * True while any dirty bit remains, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with bit 2 alone rather than OR-ing. Because masks 4, 5, 6 and 7 all
     * include that bit, the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Sets bit 0 for the item. The id 6 passed to notifyPropertyChanged is the same id that
     * setVariable routes here.
     */
    @Override
    public void setItem(@Nullable ModelDoctor item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Sets bit 1 for the view model. The id 19 passed to notifyPropertyChanged is the same id that
     * setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable PopularSpecialistsAllViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id: 6 goes to setItem, 19 goes to setViewModel, and any other id
     * returns false. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((ModelDoctor) variable);
        } else if (19 == variableId) {
            setViewModel((PopularSpecialistsAllViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, because the base was constructed with a local field
     * count of 0, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
