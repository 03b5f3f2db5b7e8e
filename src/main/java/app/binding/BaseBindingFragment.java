/*
 * Base fragment that inflates a data-binding layout from the layout id given to its constructor,
 * keeps the binding in an auto-cleared holder, and offers a shared loading dialog. onCreateView
 * inflates and stores the binding, binds it to the view lifecycle and passes it to the host
 * PatientActivity when there is one. getMBinding and setMBinding read and write the holder through
 * the single property reference in bindingDelegates. initLoadingDialog must run before
 * showLoadingDialog or dismissLoadingDialog do anything, and onDestroyView dismisses any dialog
 * still showing.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialogs.LoadingDialog;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.ui.activities.PatientActivity;
import com.alsatix.doctime.ui.fragments.onboarding.AutoClearedValue;
import com.alsatix.doctime.ui.fragments.onboarding.FragmentAutoClearKt;
import com.alsatix.doctime.utilities.AppConfig;

import kotlin.collections.SetsKt;

import java.util.Set;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    @LayoutRes
    public final int layoutId;

    /**
     * Holds the binding and is accessed only through getMBinding and setMBinding, with
     * bindingDelegates[0] as the property key.
     */
    public final AutoClearedValue bindingHolder = FragmentAutoClearKt.autoCleared(this);

    /**
     * Property reference for mBinding that the holder's getValue and setValue calls take as their
     * key argument.
     */
    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(BaseBindingFragment.class, "mBinding",
                            "getMBinding()Landroidx/databinding/ViewDataBinding;", 0)
            )
    };

    public LoadingDialog loadingDialog;

    // Tags of the fragments that show the bottom navigation bar when resumed
    public final Set<String> bottomNavFragmentTags = SetsKt.setOf(
            "fragmentVideoConsultation"
    );


    public BaseBindingFragment(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void initLoadingDialog() {
        loadingDialog = new LoadingDialog(requireContext(),
                false,
                getString(StringResourceIds.label_loading));
    }

    public void dismissLoadingDialog() {
        // requireActivity throws when the fragment is not attached, so call this only while
        // attached; a finishing or destroyed activity skips dismissal.
        if (loadingDialog != null && loadingDialog.isShowing() && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            if (getActivity() != null && isAdded()) {
                loadingDialog.dismiss(getActivity());
            } else {
                loadingDialog.dismiss();
            }
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing() && !requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            loadingDialog.show();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        setMBinding(DataBindingUtil.inflate(inflater, layoutId, container, false));
        // Ties LiveData observation in the layout to the view lifecycle rather than to the
        // fragment's own lifecycle.
        getMBinding().setLifecycleOwner(getViewLifecycleOwner());

        //don't allow touches on this window when obscured
        getMBinding().getRoot().setFilterTouchesWhenObscured(true);

        FragmentActivity activity = requireActivity();
        PatientActivity patientActivity = null;

        if (activity instanceof PatientActivity) {
            patientActivity = (PatientActivity) activity;
        }
        // Hosts other than PatientActivity are not told about the new binding.
        if (patientActivity != null) {
            patientActivity.onFragmentTransaction(getMBinding());
        }
        return getMBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike dismissLoadingDialog, this skips the activity checks, so it also runs while the
        // activity is finishing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (getActivity() != null && isAdded()) {
                loadingDialog.dismiss(getActivity());
            } else {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Show the bottom navigation bar ONLY if current fragment is in the list
        if (bottomNavFragmentTags.contains(getTag())) {
            FragmentActivity activity = getActivity();
            PatientActivity patientActivity = null;
            if (activity instanceof PatientActivity) {
                patientActivity = (PatientActivity) activity;
            }
            if (patientActivity != null) {
                patientActivity.showBottomNavBar();
            }
        }
    }

    public final T getMBinding() {
        return (T) bindingHolder.getValue(this, bindingDelegates[0]);
    }

    public final void setMBinding(T t) {
        bindingHolder.setValue(this, bindingDelegates[0], t);
    }


    public final String getLocale() {
        String localeString = AppConfig.INSTANCE.getLocale();
        // Falls back to "bn" when the config holds no locale.
        return (localeString == null ? "bn" : localeString);
    }
}
