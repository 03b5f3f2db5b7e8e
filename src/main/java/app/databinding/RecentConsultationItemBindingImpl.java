/*
 * Implements the data binding for a recent-consultation list row. A ModelVisit supplies the doctor
 * photo, specialties, doctor name, formatted creation time, patient summary and online indicator,
 * and a RecentConsultationViewModel supplies two localized labels. Setters record which input
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the dependent views. A click on the row root
 * goes through a ClickListener to the view model's selectedMissedConsultations, with the current
 * item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import java.util.ArrayList;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.patient.visits.SpecialtyBindings;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

public final class RecentConsultationItemBindingImpl extends IncompleteConsultationBinding implements ClickListener.ClickCallback {

    /**
     * Maps view IDs to binding-array slots 8 to 12, for views found by ID rather than by binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_top, 8);
        sViewsWithIds.put(ViewIds.iv_missedCall, 9);
        sViewsWithIds.put(ViewIds.tv_colon, 10);
        sViewsWithIds.put(ViewIds.img_right_arrow, 11);
        sViewsWithIds.put(ViewIds.view_bottom, 12);
    }

    public final ConstraintLayout root;
    public final ClickListener mClickCallback;
    public long mDirtyFlags;

    public RecentConsultationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the inflated tree into a 13-element array, just large enough for the
        // highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RecentConsultationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[2]
                , (ImageView) bindings[11]
                , (ImageView) bindings[9]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (View) bindings[12]
                , (View) bindings[8]);

        // The flags are first set to all ones, then replaced by invalidateAll with 0x4, the bit
        // that makes executeBindings refresh everything.
        mDirtyFlags = -1;

        avatar.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        specialtyList.setTag(null);
        patientLabel.setTag(null);
        cancelledLabel.setTag(null);
        dateText.setTag(null);
        nameText.setTag(null);
        onlineLabel.setTag(null);

        setRootTag(root);

        // listeners
        mClickCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x5 item test and the 0x6 view-model test in
            // executeBindings. It is also the only bit that reattaches the click listener.
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setItem(ModelVisit item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. The 6 passed to notifyPropertyChanged is the
            // item's variable ID, matching setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RecentConsultationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as changed. 19 is its variable ID.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes a variable ID to its typed setter and returns false for any other ID. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((ModelVisit) variable);
        } else if (19 == variableId) {
            setViewModel((RecentConsultationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter called while this method runs
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelVisit item = this.mItem;
        RecentConsultationViewModel viewModel = this.mViewModel;
        boolean itemIsOnlineBoolean = false;
        String itemCreatedAt = null;
        int itemDoctorIsOnline = 0;
        ModelDoctor itemDoctor = null;
        String stringBuilder1 = null;
        ArrayList<ModelSpecialty> itemDoctorSpecialties = null;
        int viewVISIBLEViewGONE = 0;
        String itemDoctorPhoto = null;
        String itemDoctorName = null;
        int viewModelLabelOnlineInt = 0;
        int viewModelLabelPatientInt = 0;
        String stringBuilder = null;
        int itemAge = 0;
        int itemAgeMonth = 0;
        String itemGender = null;
        String itemName = null;
        String _new1 = null;

        // 0x5 covers the item bit and the full-refresh bit. For example, item name Sam, age 5,
        // ageMonth 3 and gender F give the summary Sam | 5Y 3M | F. With a null item every value
        // stays at its default, and string concatenation gives null | 0Y 0M | null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.createdAt
                itemCreatedAt = item.createdAt;
                // read item.doctor
                itemDoctor = item.doctor;
                // read item.age
                itemAge = item.age;
                // read item.ageMonth
                itemAgeMonth = item.ageMonth;
                // read item.gender
                itemGender = item.gender;
                // read item.name
                itemName = item.name;
            }

            // Doctor fields stay null or 0 when the item or its doctor is null. The online view
            // then stays hidden, because only isOnline equal to 1 shows it.
            if (itemDoctor != null) {
                // read item.doctor.isOnline
                itemDoctorIsOnline = itemDoctor.isOnline;
                // read item.doctor.specialties
                itemDoctorSpecialties = itemDoctor.specialties;
                // read item.doctor.photo
                itemDoctorPhoto = itemDoctor.photo;
                // read item.doctor.name
                itemDoctorName = itemDoctor.name;
            }
            // read (item.name) + (" | ")
            _new1 = itemName + " | ";
            // read item.doctor.isOnline == 1
            itemIsOnlineBoolean = itemDoctorIsOnline == 1;
            // read ((item.name) + (" | ")) + (item.age)
            stringBuilder = _new1 + itemAge;

            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsOnlineBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read item.doctor.isOnline == 1 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = itemIsOnlineBoolean ? View.VISIBLE : View.GONE;
            // read ((((((item.name) + (" | ")) + (item.age)) + ("Y ")) + (item.ageMonth)) + ("M | ")) + (item.gender)
            stringBuilder1 = "" + (((stringBuilder + "Y ") + itemAgeMonth) + "M | ") + itemGender;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read string label_online
            viewModelLabelOnlineInt = StringResourceIds.label_online;
            // read string label_patient
            viewModelLabelPatientInt = StringResourceIds.label_patient;
        }

        // Photo URL goes to avatar, specialties to specialtyList, creation time to cancelledLabel,
        // doctor name to dateText and the summary to onlineLabel.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.imageUrl(this.avatar, itemDoctorPhoto);
            SpecialtyBindings.bindSpecialty(this.specialtyList, itemDoctorSpecialties);
            BindingAdaptersKt.bindFormattedDateTime(this.cancelledLabel, itemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDoctorName);
            // nameText is the view whose visibility follows the online flag. It also receives the
            // label_online text below.
            this.nameText.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineLabel, stringBuilder1);
        }
        // The listener is attached only on a full refresh, because it reads the item and view
        // model at click time rather than capturing them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mClickCallback);
        }
        // 0x6 covers the view-model bit and the full refresh. The label resource IDs are
        // constants, and the view model is handed to the adapter with them.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.bindDynamicText(this.patientLabel, "label_patient", viewModelLabelPatientInt, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.nameText, "label_online", viewModelLabelOnlineInt, null, viewModel);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // item
        ModelVisit item = this.mItem;
        // viewModel
        RecentConsultationViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // sourceId is not consulted, and only listener ID 1 is created. With no view model a click
        // does nothing. With a view model, a null item is still passed on.
        if (viewModelJavaLangObjectNull) {
            // viewModel.selectedMissedConsultations(item)
            viewModel.selectedMissedConsultations(item);
        }
    }
}
