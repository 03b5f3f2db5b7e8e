/*
 * Connects the cricket score layout to a CricketViewModel through data binding. The constructor
 * maps the inflated views into the parent binding's fields, attaches the included loader-state
 * header and wires three click listeners that route back into _internalCallbackOnClick. Each
 * StateFlow read in executeBindings is registered under a local field id, so a new value reaches
 * onFieldChange, sets one bit in mDirtyFlags and requests a rebind. setViewModel and invalidateAll
 * set their own bits. executeBindings then takes and clears the bits and recomputes only the view
 * properties whose masks contain a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import kotlin.Pair;
import app.cricket.ScrollAction;
import app.network.Resource;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.alsatix.doctime.models.QuizSubmissionResponse;
import com.alsatix.doctime.ui.fragments.cricket.CricketDetails;
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

import java.util.List;

public final class CricketScoreBinding extends CricketFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Tells mapBindings that the root, slot 0, includes the flow_loader_state layout, whose
     * binding is stored in slot 5 of the 11-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id: the four guidelines go to slots 6 to 9 and the pager to slot 10.
     * Slots 1 to 4 hold the tagged icons and title.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three listeners carry source ids 3, 1 and 2, which _internalCallbackOnClick switches on.
     */
    @NonNull
    public final ClickListener mCallback252;
    @NonNull
    public final ClickListener mCallback250;
    @NonNull
    public final ClickListener mCallback251;
    /**
     * Bits: 0x1 quiz response, 0x2 scroll action, 0x4 promo text, 0x8 success-screen flag, 0x10
     * details list, 0x20 loader state, 0x40 view model, 0x80 full rebind. The starting -1 is
     * replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"flow_loader_state"}, new int[]{5}, new int[]{LayoutIds.flow_loader_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_guideline, 6);
        sViewsWithIds.put(ViewIds.bottom_guideline, 7);
        sViewsWithIds.put(ViewIds.start_guideline, 8);
        sViewsWithIds.put(ViewIds.end_guideline, 9);
        sViewsWithIds.put(ViewIds.vp_cricket_details, 10);
    }

    public CricketScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 11 slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CricketScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local field ids (0 to 5). Each cast must match its
        // slot: 1 to 3 are icons, 4 is the title, 5 is the header, 6 to 9 are guidelines and 10 is
        // the pager.
        super(bindingComponent, root, 6
                , (Guideline) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (Guideline) bindings[9]
                , (FlowLoaderStateBinding) bindings[5]
                , (Guideline) bindings[8]
                , (Guideline) bindings[6]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[10]
        );
        // The layout tags used to locate slots 0 to 4 are cleared once the views are mapped.
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Registers the header as a child binding so it is rebound along with this one.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback252 = new ClickListener(this, 3);
        mCallback250 = new ClickListener(this, 1);
        mCallback251 = new ClickListener(this, 2);
        // Schedules the first full bind under flag 0x80.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the left icon, 2 the center icon and 3 the right icon. With a null viewModel
        // the click is ignored, and an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                CricketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hideDetailedScoreCard();
                }
                break;
            }
            case 2: {
                // viewModel
                CricketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToPreviousMatchScore();
                }
                break;
            }
            case 3: {
                // viewModel
                CricketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToNextMatchScore();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use. Pending work in the header
        // also counts, because executeBindings runs it too.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 instead of OR-ing it is enough, because 0x80 is part of every mask
            // that executeBindings tests.
            mDirtyFlags = 128;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CricketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every value mask (0xc1, 0xd2, 0xc4, 0xc8, 0xc2), so a new model
            // recomputes all values but does not repeat the listener setup guarded by 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 is the viewModel variable id; any other id is not a variable of this layout.
        if (19 == variableId) {
            setViewModel((CricketViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration indexes in executeBindings: 0 quiz response, 1 scroll
        // action, 2 promo text, 3 success flag, 4 details list. Id 5 maps to bit 0x20, and any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                // field id 0 means the whole observed object changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeCurrentScrollAction(fieldId);
            case 2:
                return onChangePromoText(fieldId);
            case 3:
                return onChangeVisibleSuccess(fieldId);
            case 4:
                return onChangeCombinedDetailsList(fieldId);
            case 5:
                return onChangeLoaderState(fieldId);
        }
        return false;
    }

    /**
     * Each helper sets its single bit only when fieldId is 0 and reports whether it did. A false
     * result means no rebind is requested.
     */
    public final boolean onChangeLoaderState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentScrollAction(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePromoText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleSuccess(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCombinedDetailsList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so its observers use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references for data binding
        Resource<QuizSubmissionResponse> quizResponseValue = null;
        boolean rightIconVisible = false;
        String promoTextFirst = null;
        int promoTextSecond = 0;
        boolean visibleSuccessValue = false;
        boolean centerIconVisible = false;
        CricketViewModel viewModel = mViewModel;

        // 0xdf covers every bit except 0x20, so values are read only when something other than the
        // loader state changed.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow<Resource<QuizSubmissionResponse>> quizResponse = null;
                if (viewModel != null) {
                    // read viewModel.quizResponse
                    quizResponse = viewModel.getQuizResponse();
                }
                // Re-registering under local id 0 moves observation to the current flow, or stops
                // it when quizResponse is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, quizResponse);

                if (quizResponse != null) {
                    // read viewModel.quizResponse.getValue()
                    quizResponseValue = quizResponse.getValue();
                }
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                MutableStateFlow<ScrollAction> currentScrollAction = null;
                StateFlow<List<CricketDetails>> combinedDetailsList = null;
                if (viewModel != null) {
                    // read viewModel.currentScoreDetailsScrollAction
                    currentScrollAction = viewModel.getCurrentScoreDetailsScrollAction();
                    // read viewModel.combinedDetailsCricketCardList
                    combinedDetailsList = viewModel.getCombinedDetailsCricketCardList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, currentScrollAction);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, combinedDetailsList);

                ScrollAction currentScrollActionValue = null;
                if (currentScrollAction != null) {
                    // read viewModel.currentScoreDetailsScrollAction.getValue()
                    currentScrollActionValue = currentScrollAction.getValue();
                }
                List<CricketDetails> cricketDetailsListValue = null;
                if (combinedDetailsList != null) {
                    // read viewModel.combinedDetailsCricketCardList.getValue()
                    cricketDetailsListValue = combinedDetailsList.getValue();
                }

                // A null scroll action counts as position 0, and a null list counts as size 0.
                int currentScrollActionPosition = 0;
                if (currentScrollActionValue != null) {
                    // read currentScrollAction.position
                    currentScrollActionPosition = currentScrollActionValue.getPosition();
                }
                int cricketDetailsListValueSize = cricketDetailsListValue != null ? cricketDetailsListValue.size() : 0;
                // previous is shown after the first card, next before the last one
                centerIconVisible = (dirtyFlags & 0xc2L) != 0 && currentScrollActionPosition > 0;
                // Example: at position 0 of 3 cards the center icon is hidden and the right icon
                // shown (0 < 2). At position 2 of 3 the center icon is shown and the right icon
                // hidden (2 < 2 is false). An empty list gives 0 < -1, so the right icon is
                // hidden.
                rightIconVisible = currentScrollActionPosition < cricketDetailsListValueSize - 1;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow<Pair<String, Integer>> promoText = null;
                if (viewModel != null) {
                    // read viewModel.promoTextResourcesPair
                    promoText = viewModel.getPromoTextResourcesPair();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, promoText);

                Pair<String, Integer> promoTextValue = null;
                if (promoText != null) {
                    // read viewModel.promoTextResourcesPair.getValue()
                    promoTextValue = promoText.getValue();
                }
                Integer promoTextSecondBoxed = null;
                if (promoTextValue != null) {
                    // read (viewModel.promoTextResourcesPair.getValue()).second
                    promoTextSecondBoxed = promoTextValue.getSecond();
                    // read (viewModel.promoTextResourcesPair.getValue()).first
                    promoTextFirst = promoTextValue.getFirst();
                }
                // safeUnbox turns a missing second value into 0.
                promoTextSecond = ViewDataBinding.safeUnbox(promoTextSecondBoxed);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableStateFlow<Boolean> visibleSuccess = null;
                if (viewModel != null) {
                    // read viewModel.visibleQuizSuccessScreen
                    visibleSuccess = viewModel.isVisibleQuizSuccessScreen();
                }
                // Registered under local id 3. A null flow or null value below becomes false
                // through safeUnbox.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, visibleSuccess);

                // read viewModel.visibleQuizSuccessScreen.getValue()
                visibleSuccessValue = ViewDataBinding.safeUnbox(visibleSuccess != null
                        ? visibleSuccess.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full rebind (0x80), so listeners and the header's transparent flag
            // are set once per invalidateAll.
            this.leftIcon.setOnClickListener(mCallback250);
            this.centerIcon.setOnClickListener(mCallback251);
            this.rightIcon.setOnClickListener(mCallback252);
            this.header.setIsTransparent(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Mask 0xc2 re-evaluates the center icon only for scroll action, model or full-rebind
            // changes. The right icon's mask 0xd2 also reacts to list changes.
            BindingAdaptersKt.goneUnless(this.centerIcon, centerIconVisible);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            BindingAdaptersKt.goneUnless(this.rightIcon, rightIconVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The header receives the current quiz response resource, or null when there is no
            // model or flow.
            this.header.setResource(quizResponseValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdaptersKt.invisibleIf(this.titleText, visibleSuccessValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // bindDynamicText receives the pair's first and second values, defaulting to null and
            // 0, along with the model.
            BindingAdaptersKt.bindDynamicText(this.titleText, promoTextFirst, promoTextSecond, null, viewModel);
        }
        // Runs the header's pending bindings now, after the setters above, so it updates in the
        // same pass.
        executeBindingsOn(header);
    }
}
