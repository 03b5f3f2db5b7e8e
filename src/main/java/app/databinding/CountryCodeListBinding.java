/*
 * Binds the country-code search screen to an AuthenticationViewModel. executeBindings hands the
 * view model's filtered country list to the RecyclerView through bindCountryCodes and gives the
 * SearchView the view model's query listener. Bits in dirtyFlags decide which of these run: 1
 * means the observed country-list StateFlow emitted, 2 that setViewModel was called, and 4 a full
 * invalidation. The flow is registered under local field 0, so its emissions arrive through
 * onFieldChange and set bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import login.CountryCodeBindingsKt;
import app.resources2.ViewIds;

import com.alsatix.doctime.models.ModelCountryCode;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CountryCodeListBinding extends AbstractSimpleLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only while synchronized on this, and cleared at the start of each
     * executeBindings.
     */
    public long dirtyFlags;

    public CountryCodeListBinding(@Nullable DataBindingComponent bindingComponent, @NotNull View root) {
        // Seven slots: 0 is the root layout, 1 the search view, 2 the list, and 3 to 6 the
        // guidelines mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CountryCodeListBinding(@Nullable DataBindingComponent bindingComponent, @NotNull View root, Object[] bindings) {
        // 1 is the count of observed local fields, the country-list flow alone.
        super(bindingComponent, root, 1, (Guideline) bindings[4], (Guideline) bindings[6], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2], (Guideline) bindings[5], (SearchView) bindings[1], (Guideline) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.doctorsList.setTag(null);
        this.searchView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onCountryListChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-update for the
            // next pass.
            this.dirtyFlags = 0;
        }
        AuthenticationViewModel viewModel = this.viewModel;

        androidx.appcompat.widget.SearchView.OnQueryTextListener countrySearchviewModelQueryTextListener = null;
        List<ModelCountryCode> viewModelCountryList = null;
        // Mask 7 matches any bit, so even a list emission re-registers the flow and re-reads its
        // value. The query listener, under mask 6, is fetched only when the view model changed or
        // on invalidation; for example, flags 1 rebinds the list and leaves the SearchView
        // listener alone.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                countrySearchviewModelQueryTextListener = viewModel.getQueryTextListener();
            }
            kotlinx.coroutines.flow.StateFlow<List<ModelCountryCode>> countryList = viewModel != null ? viewModel.getFilteredCountries() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, countryList);
            if (countryList != null) {
                viewModelCountryList = countryList.getValue();
            }
        }

        if ((dirtyFlags & 7) != 0) {
            // With no view model, both the view model and the list passed here are null.
            CountryCodeBindingsKt.bindCountryCodes(this.doctorsList, viewModel, viewModelCountryList);
        }
        if ((dirtyFlags & 6) != 0) {
            this.searchView.setOnQueryTextListener(countrySearchviewModelQueryTextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone selects both branches of executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id accepted, the same one setViewModel announces.
        if (19 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object object, int fieldId) {
        switch (variableId) {
            case 0:
                return this.onCountryListChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable AuthenticationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 refreshes the query listener as well as the list on the next pass.
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_guideline, 3);
        sViewsWithIds.put(ViewIds.bottom_guideline, 4);
        sViewsWithIds.put(ViewIds.start_guideline, 5);
        sViewsWithIds.put(ViewIds.end_guideline, 6);
    }
}
