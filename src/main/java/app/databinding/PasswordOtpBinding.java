/*
 * Connects a one-time-code screen to a password view model and three included loader bindings. The
 * view model's state flows are registered as observed local fields inside executeBindings; when a
 * flow emits, onFieldChange sets that field's dirty bit and the next executeBindings pass updates
 * only the views behind set bits, then runs the included bindings. Text typed into the code field
 * goes back into the view model through otpTextWatcher, and the toolbar's back action reaches
 * _internalCallbackInvoke, which asks the view model to navigate back. Bits 0x80 and 0x100 mark a
 * new view model and a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.customs.DTOtpEditText;
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus;
import com.alsatix.doctime.ui.fragments.more.new_set_password.SetPasswordViewModel;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpResponse;
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationResponse;

import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.network.Resource;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

public final class PasswordOtpBinding extends FragmentSetPasswordOtpVerifyBinding implements IndexedInvoker.IndexedCallback {
  /**
   * 21 binding slots; only slot 2 declares included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

  /**
   * Maps the IDs of views that carry no binding expressions to slots 11 to 20, so mapBindings can
   * still hand them to the base class.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Created in the constructor with this binding and source ID 1; executeBindings attaches it to
   * the toolbar's back navigation.
   */
  @NonNull
  public final IndexedInvoker mBackCallback;

  /**
   * Reverse direction of the two-way code binding: on each text change it copies the field's text
   * into the view model's otpInput flow, doing nothing while the view model or the flow is null.
   */
  public final InverseBindingListener otpTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of otpInput.getText()
      String otpInputTextString = TextViewBindingAdapter.getTextString(otpInput);
      // viewModel.getOtpInput()
      MutableStateFlow<String> otpInputFlow = null;
      // Read once into a local so the null check and the use below see the same view model even if
      // setViewModel runs meanwhile.
      SetPasswordViewModel viewModel = PasswordOtpBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        otpInputFlow = viewModel.getOtpInput();
        boolean otpInputFragmentNull = false;

        otpInputFragmentNull = (otpInputFlow) != (null);
        if (otpInputFragmentNull) {

          otpInputFlow.setValue(otpInputTextString);
        }
      }
    }
  };
  public long mDirtyFlags = -1L;

  static {
    // The layout at slot 2 includes loader_state three times, placed at slots 8, 9 and 10; these
    // become the contained bindings registered in the constructor.
    sIncludes.setIncludes(2,
        new String[] {"loader_state", "loader_state", "loader_state"},
        new int[] {8, 9, 10},
        new int[] {LayoutIds.loader_state,
            LayoutIds.loader_state,
            LayoutIds.loader_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.appbar, 11);
    sViewsWithIds.put(ViewIds.top_guideline, 12);
    sViewsWithIds.put(ViewIds.bottom_guideline, 13);
    sViewsWithIds.put(ViewIds.start_guideline, 14);
    sViewsWithIds.put(ViewIds.end_guideline, 15);
    sViewsWithIds.put(ViewIds.img_phone, 16);
    sViewsWithIds.put(ViewIds.ll_otp, 17);
    sViewsWithIds.put(ViewIds.img_success, 18);
    sViewsWithIds.put(ViewIds.btn_confirm, 19);
    sViewsWithIds.put(ViewIds.tv_resend_otp, 20);
  }

  public PasswordOtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PasswordOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observed local fields, IDs 0 to 6, matching the cases in onFieldChange.
    super(bindingComponent, root, 7
        , (AppBarLayout) bindings[11]
        , (Guideline) bindings[13]
        , (Button) bindings[19]
        , (TextView) bindings[7]
        , (Guideline) bindings[15]
        , (DTOtpEditText) bindings[6]
        , (ImageView) bindings[16]
        , (ImageView) bindings[18]
        , (TransparentLoaderBinding) bindings[10]
        , (LinearLayout) bindings[17]
        , (TransparentLoaderBinding) bindings[8]
        , (Guideline) bindings[14]
        , (MaterialToolbar) bindings[1]
        , (Guideline) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[20]
        , (TextView) bindings[3]
        , (TransparentLoaderBinding) bindings[9]
        );
    this.titleText.setTag(null);
    this.otpInput.setTag(null);
    // Marks the included bindings as contained in this one; hasPendingBindings, invalidateAll and
    // executeBindings below also reach into them.
    setContainedBinding(this.newPasswordField);
    setContainedBinding(this.confirmPasswordField);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.toolbar.setTag(null);
    this.subtitleText.setTag(null);
    this.errorText.setTag(null);
    this.hintText.setTag(null);
    setContainedBinding(this.footerField);
    setRootTag(root);
    // listeners
    mBackCallback = new IndexedInvoker(this, 1);
    // Replaces the initial all-ones flags with 0x100 and invalidates the included bindings; every
    // mask in executeBindings contains 0x100, so the first pass runs every block.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding also counts, since executeBindings here finishes by
    // running them.
    if (confirmPasswordField.hasPendingBindings()) {
      return true;
    }
    if (footerField.hasPendingBindings()) {
      return true;
    }
    if (newPasswordField.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x100L;
    }
    confirmPasswordField.invalidateAll();
    footerField.invalidateAll();
    newPasswordField.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field ID maps to one dirty bit, from 0 to 0x1 up to 6 to 0x40; a change is
    // accepted only when fieldId is 0, meaning the whole value changed, and returning true lets
    // the framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
        // fieldId 0 means all properties changed
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeOtpInputState(fieldId);
      case 2 :
        return onChangeVerificationState(fieldId);
      case 3 :
        return onChangeOtpState(fieldId);
      case 4 :
        return onChangeUsersLocationState(fieldId);
      case 5 :
        return onChangeLocationState(fieldId);
      case 6 :
        return onChangeIncludedLoaderState2(fieldId);
    }
    return false;
  }

  public final boolean onChangeOtpInputState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 6, bit 0x40: the flow registered from getOtpResponse.
   */
  public final boolean onChangeIncludedLoaderState2(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 3, bit 0x8: executeBindings registers the view model's otpInput flow under this
   * ID, so its emissions reach the code field through this bit.
   */
  public final boolean onChangeOtpState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLocationState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 2, bit 0x4: the flow registered from getOtpVerificationResponse.
   */
  public final boolean onChangeVerificationState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 4, bit 0x10: the flow registered from getUsersLocationStatus.
   */
  public final boolean onChangeUsersLocationState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the included bindings observe with the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    confirmPasswordField.setLifecycleOwner(lifecycleOwner);
    footerField.setLifecycleOwner(lifecycleOwner);
    newPasswordField.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so bits set during this pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SetPasswordViewModel viewModel = this.viewModel;
    // 0x180 means a new view model or a full invalidation; only then are the three label resource
    // IDs looked up and bound.
    long viewModelDirtyFlags = dirtyFlags & 0x180L;
    int btnResendOtp;
    int labelVerificationCode;
    int labelEnterOtpCodeOnTheBox;
    if (viewModelDirtyFlags != 0) {
        btnResendOtp = StringResourceIds.btn_resend_otp;
        labelVerificationCode = StringResourceIds.label_verification_code;
        labelEnterOtpCodeOnTheBox = StringResourceIds.label_enter_otp_code_on_the_box;
    } else {
        btnResendOtp = 0;
        labelVerificationCode = 0;
        labelEnterOtpCodeOnTheBox = 0;
    }
    // viewModel.getOtpInput().getValue()
    String otpInputFlowValue;
    // viewModel.getUsersLocationStatus().getValue()
    Resource<UserLocationStatus> viewModelUsersLocationStatusValue;
    // viewModel.getOtpResponse().getValue()
    Resource<OtpResponse> otpResponseStringResource;
    // viewModel.getOtpResponse().getValue().getMessage()
    String otpResponseStringResourceMessage;
    // viewModel.getOtpVerificationResponse().getValue()
    Resource<OtpVerificationResponse> otpVerificationResponseValue;
    // viewModel.getOtpResponse().getValue().getStatus() == SUCCESS
    boolean otpResponseStringResourceStatusSUCCESS;

    // 0x1DC joins the four flow masks, each being 0x180 plus one field bit: 0x184 verification,
    // 0x188 code input, 0x190 users location, 0x1C0 code response. For example, a code input
    // emission sets only 0x8, so only the 0x188 block reads a value, and the other results stay
    // null without being applied.
    if ((dirtyFlags & 0x1DCL) != 0) {

        if ((dirtyFlags & 0x184L) != 0) {
            StateFlow<Resource<OtpVerificationResponse>> viewModelGetOtpVerificationResponse = null;
            if (viewModel != null) {
                // read viewModel.getOtpVerificationResponse()
                viewModelGetOtpVerificationResponse = viewModel.getOtpVerificationResponse();
            }
            // Re-registers local field 2 on the current flow and drops any previous one, so a new
            // view model's flow is observed and a null one leaves nothing observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelGetOtpVerificationResponse);
            if (viewModelGetOtpVerificationResponse != null) {
                otpVerificationResponseValue = viewModelGetOtpVerificationResponse.getValue();
            } else {
                otpVerificationResponseValue = null;
            }
        } else {
            otpVerificationResponseValue = null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            MutableStateFlow<String> viewModelGetOtpInput = null;
            if (viewModel != null) {
                // read viewModel.getOtpInput()
                viewModelGetOtpInput = viewModel.getOtpInput();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelGetOtpInput);
            if (viewModelGetOtpInput != null) {
                otpInputFlowValue = viewModelGetOtpInput.getValue();
            } else {
                otpInputFlowValue = null;
            }
        } else {
            otpInputFlowValue = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            StateFlow<Resource<UserLocationStatus>> viewModelUsersLocationStatus = null;
            if (viewModel != null) {
                // read viewModel.getUsersLocationStatus()
                viewModelUsersLocationStatus = viewModel.getUsersLocationStatus();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUsersLocationStatus);
            if (viewModelUsersLocationStatus != null) {
                viewModelUsersLocationStatusValue = viewModelUsersLocationStatus.getValue();
            } else {
                viewModelUsersLocationStatusValue = null;
            }
        } else {
            viewModelUsersLocationStatusValue = null;
        }
        if ((dirtyFlags & 0x1C0L) != 0) {
            StateFlow<Resource<OtpResponse>> viewModelGetOtpResponse = null;
            if (viewModel != null) {
                // read viewModel.getOtpResponse()
                viewModelGetOtpResponse = viewModel.getOtpResponse();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelGetOtpResponse);
            if (viewModelGetOtpResponse != null) {
                otpResponseStringResource = viewModelGetOtpResponse.getValue();
            } else {
                otpResponseStringResource = null;
            }
            Resource.Status otpResponseStringResourceStatus;
            if (otpResponseStringResource != null) {
                // read otpResponseStringResource.getMessage()
                otpResponseStringResourceMessage = otpResponseStringResource.getMessage();
                // read otpResponseStringResource.getStatus()
                otpResponseStringResourceStatus = otpResponseStringResource.getStatus();
            } else {
                // A null resource yields a null message and a null status, which the SUCCESS test
                // below turns into false.
                otpResponseStringResource = null;
                otpResponseStringResourceMessage = null;
                otpResponseStringResourceStatus = null;
            }
            // read otpResponseStringResource.getStatus() == SUCCESS
            otpResponseStringResourceStatusSUCCESS = (otpResponseStringResourceStatus) == (Resource.Status.SUCCESS);
        } else {
            otpResponseStringResourceStatusSUCCESS = false;
            otpResponseStringResource = null;
            otpResponseStringResourceMessage = null;
        }
    } else {
        otpVerificationResponseValue = null;
        otpInputFlowValue = null;
        viewModelUsersLocationStatusValue = null;
        otpResponseStringResourceStatusSUCCESS = false;
        otpResponseStringResource = null;
        otpResponseStringResourceMessage = null;
    }
    if (viewModelDirtyFlags != 0) {
        BindingAdaptersKt.bindDynamicText(titleText, "btn_resend_otp", btnResendOtp, null, viewModel);
        BindingAdaptersKt.bindDynamicText(errorText, "label_enter_otp_code_on_the_box", labelEnterOtpCodeOnTheBox, null, viewModel);
        BindingAdaptersKt.bindDynamicText(this.hintText, "label_verification_code", labelVerificationCode, null, viewModel);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        // This also runs after user input, because the watcher writes into the flow that feeds
        // this line; the adapter's setText leaves the field alone when the text is unchanged, so
        // the round trip does not loop.
        TextViewBindingAdapter.setText(otpInput, otpInputFlowValue);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Done only on a full invalidation: the watcher, the loader transparency flags and the
        // toolbar back handler are set once and stay in place.
        TextViewBindingAdapter.setTextWatcher(otpInput, null, null, null, otpTextWatcher);
        newPasswordField.setIsTransparent(Boolean.FALSE);
        confirmPasswordField.setIsTransparent(Boolean.FALSE);
        BindingAdaptersKt.onNavigationBackClick(toolbar, mBackCallback);
        footerField.setIsTransparent(Boolean.TRUE);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // Each included loader gets one resource: the users-location status here, then the code
        // response and the verification response below.
        newPasswordField.setResource(viewModelUsersLocationStatusValue);
    }
    if ((dirtyFlags & 0x1C0L) != 0) {
        confirmPasswordField.setResource(otpResponseStringResource);
        TextViewBindingAdapter.setText(subtitleText, otpResponseStringResourceMessage);
        // The subtitle is visible only when the code response has status SUCCESS; with any other
        // status the message is still set but the view is hidden, and a null response hides it
        // too.
        BindingAdaptersKt.goneUnless(subtitleText, otpResponseStringResourceStatusSUCCESS);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        footerField.setResource(otpVerificationResponseValue);
    }
    // The included bindings run last, after their variables were set above, so they see this
    // pass's values.
    ViewDataBinding.executeBindingsOn(confirmPasswordField);
    ViewDataBinding.executeBindingsOn(footerField);
    ViewDataBinding.executeBindingsOn(newPasswordField);
  }

  // callback impls
  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
      // localize variables for thread safety
      SetPasswordViewModel viewModel = this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // Uses the local copy so the check and the call see the same view model; with none set, the
      // back action does nothing. Returns null for Unit.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel.navigateBack();
      }

    return null;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 19 is the only variable ID this binding accepts; any other ID returns false.
    if (19 == variableId) {
      setViewModel((SetPasswordViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable SetPasswordViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x80 makes every view-model-dependent block run on the next pass, including
        // re-registration of all four flows.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

}
