/*
 * Connects the social-login mobile-number screen to an AuthenticationViewModel through the data
 * binding framework. Eleven view-model flows are observed as local fields 0 to 10. When one of
 * them emits, its handler sets one bit in dirtyFlags, and the framework later calls
 * executeBindings, which reads the flows selected by the dirty bits and writes their values into
 * the views. setViewModel sets bit 0x800 and invalidateAll sets bit 0x1000, and either bit
 * refreshes every view. Data also flows back: typed text returns to a flow through
 * mobileNumberWatcher, and toolbar-back and button clicks call into the view model.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.alsatix.doctime.models.ModelLoginResponse;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.callbacks.IndexedInvoker;
import app.network.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

/**
 * The view fields come from SimpleLoginBinding. The two listener objects built in the constructor
 * call back into this class, tagged with integer source ids.
 */
public final class SocialLoginMobileBinding extends SimpleLoginBinding implements IndexedInvoker.IndexedCallback, ClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to slots 15 to 21 of the array that
     * mapBindings fills. Slots 0 to 14 are filled from the layout's binding tags.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.appbar, 15);
        viewIdIndexes.put(ViewIds.top_guideline, 16);
        viewIdIndexes.put(ViewIds.bottom_guideline, 17);
        viewIdIndexes.put(ViewIds.start_guideline, 18);
        viewIdIndexes.put(ViewIds.end_guideline, 19);
        viewIdIndexes.put(ViewIds.container, 20);
        viewIdIndexes.put(ViewIds.tv_number_needed, 21);
    }

    /**
     * Created once and reused on later rebinds. Only its target view model is swapped, so the
     * adapters keep receiving the same object.
     */
    public CountrySelectionAction viewModelOpenCountrySelection;

    // Writes the typed mobile number back into the view model
    public final InverseBindingListener mobileNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. If there is no view model, or its flow is null,
            // the edit is not stored anywhere. Storing it makes flow 0 emit, and the next pass
            // writes the same text back into the field.
            String textString = TextViewBindingAdapter.getTextString(mobileNumberInput);
            AuthenticationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<String> socialLoginMobileNumber = viewModel.getSocialLoginMobileNumber();
                if (socialLoginMobileNumber != null) {
                    socialLoginMobileNumber.setValue(textString);
                }
            }
        }
    };

    // One bit per observed flow; 0x800 marks the view model, 0x1000 the initial bind
    public long dirtyFlags = -1L;

    /**
     * Taken from binding slot 11. Shown only when the login response has failed.
     */
    public final ImageView flagImage;

    /**
     * Taken from binding slot 13. It is the only two-way bound view here, fed by flow 0 and
     * written back through mobileNumberWatcher.
     */
    public final TextInputEditText mobileNumberInput;

    /**
     * Source id 1. It routes toolbar navigation clicks to _internalCallbackInvoke.
     */
    public final IndexedInvoker navigateBackListener;

    /**
     * Source id 2. It routes clicks on the login button to _internalCallbackOnClick.
     */
    public final ClickListener submitClickListener;

    public SocialLoginMobileBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree under root into a 22-slot array, using binding tags for
        // slots 0 to 14 and viewIdIndexes for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdIndexes));
    }

    private SocialLoginMobileBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 11 is the number of local fields this binding observes, ids 0 to 10, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 11, (com.google.android.material.appbar.AppBarLayout) bindings[15], (androidx.constraintlayout.widget.Guideline) bindings[17], (com.google.android.material.button.MaterialButton) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8], (com.google.android.material.textfield.TextInputLayout) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[19], (android.widget.TextView) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.imageview.ShapeableImageView) bindings[3], (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[18], (com.google.android.material.appbar.MaterialToolbar) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[16], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.loginButton.setTag(null);
        this.autoCompleteField.setTag(null);
        this.inputLayout.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        (this.flagImage = (ImageView) bindings[11]).setTag(null);
        (this.mobileNumberInput = (TextInputEditText) bindings[13]).setTag(null);
        this.titleText.setTag(null);
        this.passwordLayout.setTag(null);
        this.logoImage.setTag(null);
        this.closeImage.setTag(null);
        this.toolbar.setTag(null);
        this.messageText.setTag(null);
        this.linkText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Marks root as owned by this binding, so the binding can later be found from its root
        // view.
        this.setRootTag(root);
        // Built before invalidateAll so they exist when the first full pass, under bit 0x1000,
        // attaches them.
        this.navigateBackListener = new IndexedInvoker(this, 1);
        this.submitClickListener = new ClickListener(this, 2);
        // Sets bit 0x1000 and asks for the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final Unit _internalCallbackInvoke(final int sourceId) {
        final AuthenticationViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.navigateBack();
        }
        return null;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final AuthenticationViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.submitSocialLoginMobileNumber();
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object localFieldRef, final int localFieldChangeRate) {
        switch (localFieldId) {
            case 0: {
                // Only change rate 0 counts as a value change. Any other rate returns false and
                // leaves the flags as they were.
                if (localFieldChangeRate != 0) {
                    return false;
                }
                // executeBindings reads and clears the flags under this same lock, so a bit set
                // here is either seen by the running pass or kept for the next one.
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                return this.onMobileErrorChanged(localFieldChangeRate);
            }
            case 2: {
                return this.onProfileNameChanged(localFieldChangeRate);
            }
            case 3: {
                return this.onCodeHintChanged(localFieldChangeRate);
            }
            case 4: {
                return this.onLoginResponseChanged(localFieldChangeRate);
            }
            case 5: {
                return this.onMobileHintChanged(localFieldChangeRate);
            }
            case 6: {
                return this.onProfilePhotoChanged(localFieldChangeRate);
            }
            case 7: {
                return this.onProfileEmailChanged(localFieldChangeRate);
            }
            case 8: {
                return this.onCountryCodeErrorChanged(localFieldChangeRate);
            }
            case 9: {
                return this.onCountryCodeChanged(localFieldChangeRate);
            }
            case 10: {
                return this.onCountryFlagChanged(localFieldChangeRate);
            }
        }
        return false;
    }

    /**
     * Bit 0x200 belongs to local field 9, which executeBindings registers to getMobileNumberHint.
     * That flow drives the hint on passwordLayout.
     */
    public final boolean onCountryCodeChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x10, field 4, feeds the login status and message shown in flagImage and titleText.
     */
    public final boolean onLoginResponseChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x2, field 1, feeds the error shown on passwordLayout.
     */
    public final boolean onMobileErrorChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x400, field 10, feeds the flag loaded into closeImage.
     */
    public final boolean onCountryFlagChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x20 belongs to field 5, which executeBindings registers to getSelectedCountryCode. That
     * flow supplies the text of autoCompleteField.
     */
    public final boolean onMobileHintChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40, field 6, feeds the URL loaded into logoImage.
     */
    public final boolean onProfilePhotoChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80, field 7, feeds messageText.
     */
    public final boolean onProfileEmailChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100, field 8, feeds the error shown on inputLayout.
     */
    public final boolean onCountryCodeErrorChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x8, field 3, feeds the hint on inputLayout.
     */
    public final boolean onCodeHintChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x4, field 2, feeds subtitleText.
     */
    public final boolean onProfileNameChanged(final int localFieldChangeRate) {
        if (localFieldChangeRate != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Takes a snapshot of the flags and clears them. A flow that emits during this pass sets
        // its bit again and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuthenticationViewModel viewModel = this.mViewModel;
        int pleaseGiveYourPhoneNumber = 0;
        int welcomeToDoctime = 0;
        String mobileNumber = null;
        String mobileNumberError = null;
        CountrySelectionAction countrySelectionAction = null;
        String profileName = null;
        SpannableString codeHintText = null;
        Resource<ModelLoginResponse> loginResponse = null;
        Resource.Status loginStatus = null;
        String loginMessage = null;
        boolean loginFailed = false;
        String selectedCountryCodeText = null;
        String profilePhoto = null;
        String profileEmail = null;
        String countryCodeError = null;
        SpannableString mobileNumberHintText = null;
        String countryFlag = null;
        // 0x1800 is view model replaced or full invalidation. The string resource ids are only
        // needed in those cases.
        if ((dirtyFlags & 0x1800L) != 0x0L) {
            pleaseGiveYourPhoneNumber = StringResourceIds.please_give_your_phone_number;
            welcomeToDoctime = StringResourceIds.welcome_to_doctime;
        }
        // 0x1FFF covers all thirteen bits. With no bit set, no flow is read.
        if ((dirtyFlags & 0x1FFFL) != 0x0L) {
            // Each block tests its own bit together with 0x1800. For example, 0x1801 runs this
            // block when flow 0 emitted, the view model changed, or a full bind is due.
            if ((dirtyFlags & 0x1801L) != 0x0L) {
                MutableStateFlow<String> socialLoginMobileNumber = null;
                if (viewModel != null) {
                    socialLoginMobileNumber = viewModel.getSocialLoginMobileNumber();
                }
                // Points field 0 at the current flow. A null view model passes null, which drops
                // the earlier registration, so the old view model's flow stops marking this
                // binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, socialLoginMobileNumber);
                if (socialLoginMobileNumber != null) {
                    mobileNumber = socialLoginMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0x0L) {
                MutableStateFlow<String> mobileNumberErrorMessage = null;
                if (viewModel != null) {
                    mobileNumberErrorMessage = viewModel.getMobileNumberErrorMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mobileNumberErrorMessage);
                if (mobileNumberErrorMessage != null) {
                    mobileNumberError = mobileNumberErrorMessage.getValue();
                }
            }
            // Without a view model the action stays null, so the two adapters below receive null.
            if ((dirtyFlags & 0x1800L) != 0x0L && viewModel != null) {
                CountrySelectionAction cachedAction = this.viewModelOpenCountrySelection;
                if (cachedAction == null) {
                    cachedAction = new CountrySelectionAction();
                    this.viewModelOpenCountrySelection = cachedAction;
                }
                countrySelectionAction = cachedAction.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1804L) != 0x0L) {
                MutableStateFlow<String> socialProfileName = null;
                if (viewModel != null) {
                    socialProfileName = viewModel.getSocialProfileName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, socialProfileName);
                if (socialProfileName != null) {
                    profileName = socialProfileName.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0x0L) {
                MutableStateFlow<SpannableString> codeHint = null;
                if (viewModel != null) {
                    codeHint = viewModel.getCodeHint();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, codeHint);
                if (codeHint != null) {
                    codeHintText = codeHint.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0x0L) {
                StateFlow<Resource<ModelLoginResponse>> socialLoginResponse = null;
                if (viewModel != null) {
                    socialLoginResponse = viewModel.getSocialLoginResponse();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, socialLoginResponse);
                if (socialLoginResponse != null) {
                    loginResponse = socialLoginResponse.getValue();
                }
                // A null response leaves the status null, so loginFailed is false.
                if (loginResponse != null) {
                    loginStatus = loginResponse.getStatus();
                    loginMessage = loginResponse.getMessage();
                }
                // True only for an ERROR status. Any other status, or no response at all, hides
                // the error views.
                loginFailed = (loginStatus == Resource.Status.ERROR);
            }
            if ((dirtyFlags & 0x1820L) != 0x0L) {
                MutableStateFlow<String> selectedCountryCode = null;
                if (viewModel != null) {
                    selectedCountryCode = viewModel.getSelectedCountryCode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, selectedCountryCode);
                if (selectedCountryCode != null) {
                    selectedCountryCodeText = selectedCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0x0L) {
                MutableStateFlow<String> socialProfilePhoto = null;
                if (viewModel != null) {
                    socialProfilePhoto = viewModel.getSocialProfilePhoto();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, socialProfilePhoto);
                if (socialProfilePhoto != null) {
                    profilePhoto = socialProfilePhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0x0L) {
                MutableStateFlow<String> socialProfileEmail = null;
                if (viewModel != null) {
                    socialProfileEmail = viewModel.getSocialProfileEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, socialProfileEmail);
                if (socialProfileEmail != null) {
                    profileEmail = socialProfileEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0x0L) {
                MutableStateFlow<String> countryCodeErrorMessage = null;
                if (viewModel != null) {
                    countryCodeErrorMessage = viewModel.getCountryCodeErrorMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, countryCodeErrorMessage);
                if (countryCodeErrorMessage != null) {
                    countryCodeError = countryCodeErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x1A00L) != 0x0L) {
                MutableStateFlow<SpannableString> mobileNumberHint = null;
                if (viewModel != null) {
                    mobileNumberHint = viewModel.getMobileNumberHint();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, mobileNumberHint);
                if (mobileNumberHint != null) {
                    mobileNumberHintText = mobileNumberHint.getValue();
                }
            }
            if ((dirtyFlags & 0x1C00L) != 0x0L) {
                MutableStateFlow<String> selectedCountryFlag = null;
                if (viewModel != null) {
                    selectedCountryFlag = viewModel.getSelectedCountryFlag();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, selectedCountryFlag);
                if (selectedCountryFlag != null) {
                    countryFlag = selectedCountryFlag.getValue();
                }
            }
        }
        // Bit 0x1000 comes only from invalidateAll or the initial -1 value. The listeners are
        // attached once per full bind. They read mViewModel when an event fires, so a change of
        // view model does not need to re-attach them.
        if ((dirtyFlags & 0x1000L) != 0x0L) {
            this.loginButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput, null, null, null, this.mobileNumberWatcher);
            BindingAdaptersKt.onNavigationBackClick(this.toolbar, this.navigateBackListener);
        }
        // The same action is used for touches on the country field and for the end icon of its
        // layout.
        if ((dirtyFlags & 0x1800L) != 0x0L) {
            BindingAdaptersKt.setTouchAction(this.autoCompleteField, countrySelectionAction);
            BindingAdaptersKt.setEndIconAction(this.inputLayout, countrySelectionAction);
            // Each dynamic text gets the resource key as a string, its resource id and the view
            // model.
            BindingAdaptersKt.bindDynamicText(this.linkText, "please_give_your_phone_number", pleaseGiveYourPhoneNumber, null, viewModel);
            BindingAdaptersKt.bindDynamicText(this.footerText, "welcome_to_doctime", welcomeToDoctime, null, viewModel);
        }
        // Write masks must match the read masks above. A view written when its read block had not
        // run would get the null default.
        if ((dirtyFlags & 0x1820L) != 0x0L) {
            TextViewBindingAdapter.setText(this.autoCompleteField, selectedCountryCodeText);
        }
        if ((dirtyFlags & 0x1808L) != 0x0L) {
            this.inputLayout.setHint(codeHintText);
        }
        if ((dirtyFlags & 0x1900L) != 0x0L) {
            this.inputLayout.setError(countryCodeError);
        }
        // Hides flagImage and titleText unless the login failed. The message is still set as the
        // title text while the view is hidden.
        if ((dirtyFlags & 0x1810L) != 0x0L) {
            BindingAdaptersKt.goneUnless(this.flagImage, loginFailed);
            BindingAdaptersKt.goneUnless(this.titleText, loginFailed);
            TextViewBindingAdapter.setText(this.titleText, loginMessage);
        }
        if ((dirtyFlags & 0x1801L) != 0x0L) {
            // The data binding setText leaves the field alone when the text is unchanged, so the
            // value echoed back from mobileNumberWatcher does not reset what the user is typing.
            TextViewBindingAdapter.setText(this.mobileNumberInput, mobileNumber);
        }
        if ((dirtyFlags & 0x1A00L) != 0x0L) {
            this.passwordLayout.setHint(mobileNumberHintText);
        }
        if ((dirtyFlags & 0x1802L) != 0x0L) {
            this.passwordLayout.setError(mobileNumberError);
        }
        if ((dirtyFlags & 0x1840L) != 0x0L) {
            BindingAdaptersKt.imageUrl(this.logoImage, profilePhoto);
        }
        if ((dirtyFlags & 0x1C00L) != 0x0L) {
            BindingAdaptersKt.loadFlag(this.closeImage, countryFlag);
        }
        if ((dirtyFlags & 0x1880L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, profileEmail);
        }
        if ((dirtyFlags & 0x1804L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, profileName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(final AuthenticationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * A zero-argument action handed to the touch and end-icon adapters. It forwards to whichever
     * view model setValue stored last.
     */
    public static final class CountrySelectionAction implements Function0<Unit> {
        public AuthenticationViewModel viewModel;

        @Override
        public Unit invoke() {
            // Dereferences the stored view model. executeBindings hands this object out only after
            // storing a non-null one.
            viewModel.openCountrySelection();
            return null;
        }

        public CountrySelectionAction setValue(final AuthenticationViewModel value) {
            this.viewModel = value;
            // Returns null for a null view model, so callers pass "no action" instead of an action
            // that would dereference null.
            return (value == null) ? null : this;
        }
    }
}
