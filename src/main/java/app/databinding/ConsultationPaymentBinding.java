/*
 * Binds the consultation payment layout to a ConsultationPaymentViewModel. Six of the view model's
 * StateFlows feed two RecyclerViews, the selected-time text, the confirm button's enabled state
 * and an included flow_loader_state binding. Each flow is registered under a local field id from 0
 * to 5, so a new value reaches onFieldChange, which sets the matching bit in mDirtyFlags and asks
 * for a rebind. executeBindings takes and clears those flags under the lock, re-reads only the
 * flows whose bits are set and pushes their values into the views. Close and confirm clicks come
 * back through _internalCallbackOnClick, which calls into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.network.Resource;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.common.state.DayPeriod;

import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse;
import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import consultation.payment.SelectedSchedule;
import consultation.payment.TimeSlot;
import consultation.payment.TimeSlotBindingKt;
import consultation.payment.WeekDaysKt;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ConsultationPaymentBinding extends VisitTypeDaoImpl implements ClickListener.ClickCallback {
    /**
     * Describes the 19 view slots that mapBindings fills; slot 0, the root, includes
     * flow_loader_state, and that include's binding lands in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"flow_loader_state"}, new int[]{11}, new int[]{LayoutIds.flow_loader_state});
        // Views that have an id but no binding expression, mapped to slots 12-18 so that
        // mapBindings places them in the array the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_guideline, 12);
        sViewsWithIds.put(ViewIds.bottom_guideline, 13);
        sViewsWithIds.put(ViewIds.start_guideline, 14);
        sViewsWithIds.put(ViewIds.end_guideline, 15);
        sViewsWithIds.put(ViewIds.tv_available_time_slot, 16);
        sViewsWithIds.put(ViewIds.separator_2, 17);
        sViewsWithIds.put(ViewIds.cl_bottom, 18);
    }

    // Bits 0-5: observed flows, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included loader layout; its resource, transparency and lifecycle owner are
     * all driven from this binding, and its pending work is flushed at the end of executeBindings.
     */
    public final FlowLoaderStateBinding flowLoaderState;
    /**
     * Click source 1, attached to the close button on a full rebind and dispatched to
     * _internalCallbackOnClick.
     */
    public final ClickListener m_callback_33;
    /**
     * Click source 2, attached to the confirm button.
     */
    public final ClickListener mCallback34;

    public ConsultationPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ConsultationPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable field ids (0-5) that this binding registers;
        // each bindings[] index here has to agree with the slot numbers set up in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 6, (Guideline) bindings[13], (AppCompatButton) bindings[7],
                (ConstraintLayout) bindings[18], (ImageButton) bindings[1], (Guideline) bindings[15],
                (RecyclerView) bindings[4], (RecyclerView) bindings[2], (View) bindings[17],
                (Guideline) bindings[14], (Guideline) bindings[12], (TextView) bindings[16],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10]);
        // Tags used to locate the bound views during mapping are cleared once their references are
        // held.
        super.confirmButton.setTag(null);
        super.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.flowLoaderState = (FlowLoaderStateBinding) bindings[11];
        // Marking the include as contained routes its rebind requests through this binding.
        this.setContainedBinding(this.flowLoaderState);
        super.rvTimeSlots.setTag(null);
        super.rvWeekDays.setTag(null);
        super.tvAppointmentTime.setTag(null);
        super.tvAvailable.setTag(null);
        super.tvSelectedTime.setTag(null);
        super.tvNotAvailable.setTag(null);
        super.tvSelectYourAppointmentTime.setTag(null);
        super.tvSelected.setTag(null);
        this.setRootTag(root);
        // listeners
        this.m_callback_33 = new ClickListener(this, 1);
        this.mCallback34 = new ClickListener(this, 2);
        // Runs after the -1 field initializer, because initializers run right after the super
        // call, and replaces it with 128 so the first executeBindings takes the full-rebind path,
        // which also wires the click listeners.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a flow change that arrives while binding is in
        // progress sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConsultationPaymentViewModel vm = super.mViewModel;
        // Masks used below: 1 timeSlots, 2 weekDays, 4 timeSlotList, 8 selectedSchedule, 16
        // weekDaysScrollIndex, 32 isReset, 64 new view model, 128 full rebind; 192 is 64|128, so
        // the labels rebind only when the view model is replaced or everything is invalidated.
        final long labelFlags = dirtyFlags & 192L;

        int label_appointment_time;
        int label_available;
        int label_not_available;
        int label_selected;
        int label_select_your_appointment_time;
        // The zeros in the else branch are never used, because the bindDynamicText calls further
        // down are guarded by the same labelFlags test.
        if (labelFlags != 0L) {
            label_appointment_time = StringResourceIds.label_appointment_time;
            label_available = StringResourceIds.label_available;
            label_not_available = StringResourceIds.label_not_available;
            label_selected = StringResourceIds.label_selected;
            label_select_your_appointment_time = StringResourceIds.label_select_your_appointment_time;
        } else {
            label_appointment_time = 0;
            label_available = 0;
            label_not_available = 0;
            label_selected = 0;
            label_select_your_appointment_time = 0;
        }

        int weekDaysScrollIndexValue;
        List<ModelAppointmentAvailability> weekDaysValue;
        List<TimeSlot> timeSlotListValue;
        Resource<ModelAppointSchedulesResponse> timeSlotsValue;
        boolean isResetValue;
        String timeAndDate;
        boolean hasScheduleSlot;

        // 255 covers all eight bits; if no bit is set, every value falls back to null, false or 0
        // in the else branch.
        if ((dirtyFlags & 255L) != 0L) {
            // 193 is 128|64|1. Example: a new timeSlots value sets only bit 1; 1 & 193 is nonzero,
            // so it is re-read, while 1 & 194, 1 & 200 and 1 & 208 are zero, so the other flows
            // are left untouched.
            if ((dirtyFlags & 193L) != 0L) {
                StateFlow<Resource<ModelAppointSchedulesResponse>> timeSlots;
                if (vm != null) {
                    timeSlots = vm.getTimeSlots();
                } else {
                    timeSlots = null;
                }

                // Re-registering id 0 against the current view model's flow keeps the observer
                // attached after a view model swap, so later emissions still arrive at
                // onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, timeSlots);
                if (timeSlots != null) {
                    timeSlotsValue = timeSlots.getValue();
                } else {
                    timeSlotsValue = null;
                }
            } else {
                timeSlotsValue = null;
            }

            if ((dirtyFlags & 194L) != 0L) {
                MutableStateFlow<List<ModelAppointmentAvailability>> weekDays;
                if (vm != null) {
                    weekDays = vm.getWeekDays();
                } else {
                    weekDays = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, weekDays);
                if (weekDays != null) {
                    weekDaysValue = weekDays.getValue();
                } else {
                    weekDaysValue = null;
                }
            } else {
                weekDaysValue = null;
            }

            // 228 is 128|64|32|4: timeSlotList and isReset are read together because bindTimeSLot
            // takes both, so a change to either one re-runs it.
            if ((dirtyFlags & 228L) != 0L) {
                MutableStateFlow<List<TimeSlot>> timeSlotList;
                MutableStateFlow<Boolean> isReset;
                if (vm != null) {
                    timeSlotList = vm.getTimeSlotList();
                    isReset = vm.isReset();
                } else {
                    timeSlotList = null;
                    isReset = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, timeSlotList);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, isReset);
                if (timeSlotList != null) {
                    timeSlotListValue = timeSlotList.getValue();
                } else {
                    timeSlotListValue = null;
                }

                // safeUnbox turns a missing flow or a null value into false.
                isResetValue = ViewDataBinding.safeUnbox(isReset != null ? isReset.getValue() : null);
            } else {
                timeSlotListValue = null;
                isResetValue = false;
            }

            // 200 is 128|64|8; from the selected schedule, only its slot's presence and its
            // time-and-date text are used.
            if ((dirtyFlags & 200L) != 0L) {
                MutableStateFlow<SelectedSchedule> selectedSchedule;
                if (vm != null) {
                    selectedSchedule = vm.getSelectedSchedule();
                } else {
                    selectedSchedule = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedSchedule);
                SelectedSchedule selectedScheduleValue;
                if (selectedSchedule != null) {
                    selectedScheduleValue = selectedSchedule.getValue();
                } else {
                    selectedScheduleValue = null;
                }

                DayPeriod scheduleSlot;
                if (selectedScheduleValue != null) {
                    scheduleSlot = selectedScheduleValue.getScheduleSlot();
                    timeAndDate = selectedScheduleValue.getTimeAndDate();
                } else {
                    timeAndDate = null;
                    scheduleSlot = null;
                }

                // Confirm is enabled only when a schedule is selected and it has a slot; a null
                // schedule and a null slot both give false.
                hasScheduleSlot = scheduleSlot != null;
            } else {
                timeAndDate = null;
                hasScheduleSlot = false;
            }

            // 208 is 128|64|16; a missing flow or a null index unboxes to 0.
            if ((dirtyFlags & 208L) != 0L) {
                MutableStateFlow<Integer> weekDaysScrollIndex;
                if (vm != null) {
                    weekDaysScrollIndex = vm.getWeekDaysScrollIndex();
                } else {
                    weekDaysScrollIndex = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, weekDaysScrollIndex);
                weekDaysScrollIndexValue = ViewDataBinding.safeUnbox(
                        weekDaysScrollIndex != null ? weekDaysScrollIndex.getValue() : null);
            } else {
                weekDaysScrollIndexValue = 0;
            }
        } else {
            timeSlotListValue = null;
            timeAndDate = null;
            hasScheduleSlot = false;
            weekDaysValue = null;
            isResetValue = false;
            weekDaysScrollIndexValue = 0;
            timeSlotsValue = null;
        }

        if ((dirtyFlags & 200L) != 0L) {
            BindingAdaptersKt.enableButton(super.confirmButton, hasScheduleSlot);
            TextViewBindingAdapter.setText(super.tvSelectedTime, timeAndDate);
        }

        // Only on a full rebind: the listeners and the loader's non-transparent mode are set here,
        // not on every flow change.
        if ((dirtyFlags & 128L) != 0L) {
            super.confirmButton.setOnClickListener(this.mCallback34);
            super.closeButton.setOnClickListener(this.m_callback_33);
            this.flowLoaderState.setIsTransparent(Boolean.FALSE);
        }

        if ((dirtyFlags & 193L) != 0L) {
            this.flowLoaderState.setResource(timeSlotsValue);
        }

        if ((dirtyFlags & 228L) != 0L) {
            // vm may still be null here if setViewModel has not been called.
            TimeSlotBindingKt.bindTimeSLot(super.rvTimeSlots, timeSlotListValue, vm, isResetValue);
        }

        if ((dirtyFlags & 208L) != 0L) {
            BindingAdaptersKt.bindScrollPosition(super.rvWeekDays, weekDaysScrollIndexValue);
        }

        if ((dirtyFlags & 194L) != 0L) {
            WeekDaysKt.bindWeekDays(super.rvWeekDays, weekDaysValue, vm);
        }

        if (labelFlags != 0L) {
            BindingAdaptersKt.bindDynamicText(super.tvAppointmentTime, "label_appointment_time", label_appointment_time, null, vm);
            BindingAdaptersKt.bindDynamicText(super.tvAvailable, "label_available", label_available, null, vm);
            BindingAdaptersKt.bindDynamicText(super.tvNotAvailable, "label_not_available", label_not_available, null, vm);
            BindingAdaptersKt.bindDynamicText(super.tvSelectYourAppointmentTime, "label_select_your_appointment_time", label_select_your_appointment_time, null, vm);
            BindingAdaptersKt.bindDynamicText(super.tvSelected, "label_selected", label_selected, null, vm);
        }

        // Flushes the included loader binding now, so the resource set above reaches its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.flowLoaderState);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, since 128 on its own satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 128L;
        }
        // The include is invalidated as well, so its next pass also rebinds everything.
        this.flowLoaderState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts, because it is executed from this binding's
        // executeBindings.
        if (this.flowLoaderState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ConsultationPaymentViewModel viewModel) {
        super.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in every mask, so a new view model re-registers all six flows and rebinds
            // the labels; the listeners under bit 128 are not reset.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateStateFlowRegistration, and each id n sets bit 1 << n;
     * only fieldId 0 marks anything dirty, and any other fieldId returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return this.onChangeWeekDays(fieldId);
            case 2:
                return this.onChangeTimeSlotList(fieldId);
            case 3:
                return this.onChangeSelectedSchedule(fieldId);
            case 4:
                return this.onChangeWeekDaysScrollIndex(fieldId);
            case 5:
                return this.onChangeIsReset(fieldId);
        }
        // An unknown local id changes nothing and returns false.
        return false;
    }

    /**
     * Same pattern for ids 1-5: fieldId 0 sets that flow's bit and returns true, which leads to a
     * rebind request.
     */
    public final boolean onChangeWeekDays(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTimeSlotList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedSchedule(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWeekDaysScrollIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsReset(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observed data is tied to the same lifecycle.
        this.flowLoaderState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * sourceId is the number given to each ClickListener: 1 closes the appointment selection
     * dialog and 2 confirms; clicks that arrive before a view model is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            final ConsultationPaymentViewModel viewModel = super.mViewModel;
            final boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.closeAppointmentSelectionDialog();
            }
        } else if (sourceId == 2) {
            final ConsultationPaymentViewModel viewModel2 = super.mViewModel;
            final boolean hasViewModel2 = viewModel2 != null;
            if (hasViewModel2) {
                viewModel2.confirmAppointment();
            }
        }
    }
}
