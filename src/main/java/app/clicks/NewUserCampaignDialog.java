/*
 * Full-screen dialog fragment that shows a new-user campaign and offers two actions supplied by
 * the caller. init binds the campaign model and attaches CampaignDialogClickListener to three
 * views with codes 0, 1 and 2. The listener runs the matching callback, then dismisses the dialog.
 * getViewBinding supplies the binding that getBinding later returns.
 */
package app.clicks;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import app.databinding.NewUserCampaignDialogBinding;

import app.dialogs.BaseBindingDialogFragment;

import app.model.NewUserCampaign;

import kotlin.Unit;

public final class NewUserCampaignDialog extends BaseBindingDialogFragment<NewUserCampaignDialogBinding> {

    public final NewUserCampaign newUserCampaign;
    public final kotlin.jvm.functions.Function0<Unit> onSeeDoctorNow;
    public final kotlin.jvm.functions.Function0<Unit> onSeeMoreDoctors;

    public NewUserCampaignDialog(
        NewUserCampaign modelNewUserCampaign,
        kotlin.jvm.functions.Function0<Unit> seeDoctorNow,
        kotlin.jvm.functions.Function0<Unit> seeMoreDoctors) {
        super();
        // Null arguments fail here at construction, so the click handlers can invoke the callbacks
        // without checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelNewUserCampaign, "modelNewUserCampaign");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seeDoctorNow, "seeDoctorNow");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seeMoreDoctors, "seeMoreDoctors");
        this.newUserCampaign = modelNewUserCampaign;
        this.onSeeDoctorNow = seeDoctorNow;
        this.onSeeMoreDoctors = seeMoreDoctors;
    }

    @Override
    public void init() {
        // init reads getBinding, so it must run after the base class has obtained the binding from
        // getViewBinding.
        getBinding().setNewUserCampaign(this.newUserCampaign);
        getBinding().confirmButton.setOnClickListener(new CampaignDialogClickListener(this,0));
        getBinding().actionText.setOnClickListener(new CampaignDialogClickListener(this,1));
        // Code 2 matches neither callback, so tapping the top image only closes the dialog.
        getBinding().imageTop.setOnClickListener(new CampaignDialogClickListener(this,2));
    }

    @Override
    public void onStart() {
        Window window;
        // The layout is changed after super.onStart, and only when a dialog and its window exist;
        // otherwise nothing is resized.
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                // The window fills the screen in both directions.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public NewUserCampaignDialogBinding getViewBinding() {
        NewUserCampaignDialogBinding binding = NewUserCampaignDialogBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }
}
