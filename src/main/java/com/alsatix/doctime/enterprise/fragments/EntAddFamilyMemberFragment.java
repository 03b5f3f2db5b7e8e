/*
 * Shows a form for adding a patient or family member, or for editing a patient passed in.
 * newInstance stores the mode in arguments that init reads. init may start a subscription request
 * behind a loading dialog, fills the dropdowns from local tables and, in edit mode, relabels and
 * prefills the form. Choosing a photo runs through a permission check, then onPermissionsChecked
 * offering picker options, then openImagePicker starting ImagePickerActivity with request code
 * 100, then onActivityResult scaling, saving and showing the image. The static helpers take the
 * fragment as an argument and work on its views and fields.
 */
package com.alsatix.doctime.enterprise.fragments;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.HintUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.base.BaseFragment;
import subplan.ModelSubscription;
import com.alsatix.doctime.glide.GlideRequest;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.utilities.ImageUtils;
import api.AccountService;
import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.common.LocalDatabase;
import app.dialogs.LoadingDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EntAddFamilyMemberFragment extends BaseFragment implements MultiplePermissionsListener {
    public static final int DEFAULT_INT = 0;
    @BindView(R.id.txt_gender)
    public AutoCompleteTextView atvGender;
    @BindView(R.id.txt_relationship)
    public AutoCompleteTextView atvRelationship;
    @BindView(R.id.btn_proceed_next)
    public Button btnSave;
    @BindView(R.id.cb_family_benefits)
    public CheckBox cbFamilyBenefits;
    @BindView(R.id.cl_health_plan)
    public ConstraintLayout clHealthPlan;
    @BindView(R.id.cl_root)
    public ConstraintLayout clRoot;
    @BindView(R.id.et_patient_age_months)
    public MaterialEditText etAgeMonths;
    @BindView(R.id.et_patient_age_years)
    public MaterialEditText etAgeYears;
    @BindView(R.id.et_first_name)
    public MaterialEditText etFirstName;
    @BindView(R.id.et_last_name)
    public MaterialEditText etLastName;
    @BindView(R.id.et_patient_weight)
    public MaterialEditText etWeight;
    @BindView(R.id.iv_photo)
    public CircleImageView ivPhoto;
    @BindView(R.id.input_patient_age_years)
    public TextInputLayout tilAgeYears;
    @BindView(R.id.input_first_name)
    public TextInputLayout tilFirstName;
    @BindView(R.id.input_last_name)
    public TextInputLayout tilLastName;
    @BindView(R.id.input_patient_weight)
    public TextInputLayout tilPatientWeight;
    @BindView(R.id.tv_add_patient_label)
    public TextView tvAddPatientLabel;
    @BindView(R.id.tv_remaining)
    public TextView tvRemaining;

    /**
     * Read from the "pat" argument; null means add mode, and a non-null patient switches init into
     * edit mode.
     */
    public ModelPatient patient;

    /**
     * Created only for users with an active subscription, so it can stay null; dismissLoading
     * checks for that.
     */
    public LoadingDialog loadingDialog;

    public ModelSubscription subscription;

    public boolean isSubscriptionLoaded = false;

    /**
     * Read from the "ifl" argument; it picks the title text in both add and edit mode.
     */
    public boolean isFamilyMember = false;

    public boolean isEditMode = false;

    public boolean familyBenefits;

    public String firstName;

    public String lastName;

    public String gender;

    public String relationship;

    public String ageYears;

    public String ageMonths;

    public String weight;

    /**
     * Path returned by ImageUtils.saveImage for the scaled photo after a successful pick; it stays
     * null until then.
     */
    public String imagePath;

    /**
     * Dismisses only a dialog that exists and is showing, so calling it when no subscription
     * request was started has no effect.
     */
    public static void dismissLoading(EntAddFamilyMemberFragment fragment) {
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }

    // No family member slots left: benefits can no longer be chosen
    public static void showNoRemainingMembers(EntAddFamilyMemberFragment fragment, Integer total) {
        // Shows the count as 0 remaining out of total on a reddish background; for example a total
        // of 4 formats with 0 and 4, and a null total formats with 0 and 0.
        fragment.cbFamilyBenefits.setEnabled(false);
        fragment.tvRemaining.setText(fragment.context.getString(R.string.fmt_family_member_remain, Integer.valueOf(0),
                Integer.valueOf(total != null ? total.intValue() : 0)));
        FormatUtils.setDrawableColorFilter(fragment.context, fragment.tvRemaining.getBackground(), R.color.color_reddish);
    }

    // Makes the already filled fields of an existing patient read-only
    public static void lockPatientFields(EntAddFamilyMemberFragment fragment) {
        // Runs only in edit mode. Name fields lock only when they hold non-blank text, so an empty
        // name can still be typed, while gender and relationship always lock.
        if (fragment.patient != null) {
            if (fragment.etFirstName.getText().toString().trim().length() > 0) {
                fragment.disableEditText(fragment.etFirstName);
            }
            if (fragment.etLastName.getText().toString().trim().length() > 0) {
                fragment.disableEditText(fragment.etLastName);
            }
            fragment.disableDropdown(fragment.atvGender);
            fragment.disableDropdown(fragment.atvRelationship);
            ModelPatient patient = fragment.patient;
            // Both age fields lock together when either value is positive; a stored 0 years and 0
            // months leaves both editable.
            if (patient.age > 0 || patient.ageMonth > 0) {
                fragment.disableEditText(fragment.etAgeYears);
                fragment.disableEditText(fragment.etAgeMonths);
            }
        }
    }

    /**
     * Does nothing while the fragment is detached from an activity. Request code 100 is the one
     * onActivityResult accepts. The "a" extra selects camera capture or gallery, and the other
     * keys pass fixed values that ImagePickerActivity interprets.
     */
    public static void openImagePicker(EntAddFamilyMemberFragment fragment, boolean fromCamera) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
            if (fromCamera) {
                intent.putExtra("a", ImagePickerActivity.REQUEST_IMAGE_CAPTURE);
            } else {
                intent.putExtra("a", ImagePickerActivity.REQUEST_GALLERY_IMAGE);
            }
            intent.putExtra("d", true);
            intent.putExtra("b", 1);
            intent.putExtra("c", 1);
            intent.putExtra("i", false);
            fragment.startActivityForResult(intent, 100);
        }
    }

    @Override
    public void init(Bundle bundle) {
        // Arguments come from newInstance; without them the fragment stays in add mode with
        // isFamilyMember false.
        if (getArguments() != null) {
            this.isFamilyMember = getArguments().getBoolean("ifl");
            this.patient = (ModelPatient) getArguments().getSerializable("pat");
        }
        ModelUser user = AppPreferences.getUser(this.context);
        // Subscription info is requested only for users with an active subscription. The dialog is
        // shown before the request starts; dismissLoading is the helper that closes it.
        if (user != null && user.hasActiveSubscription) {
            LoadingDialog loadingDialog = new LoadingDialog(this.context, false, this.context.getString(R.string.loading));
            this.loadingDialog = loadingDialog;
            loadingDialog.dialog.show();
            AccountService.getInstance(this.context).getSubscriptionInfo(new SubscriptionInfoListener(this));
        }
        HintUtils.setUpHintColor(this.tilFirstName, " *");
        HintUtils.setUpHintColor(this.tilLastName, " *");
        HintUtils.setUpHintColor(this.tilAgeYears, " *");
        HintUtils.setUpHintColor(this.tilPatientWeight, " *");
        // In add mode only the title changes, and only for family members. Edit mode relabels the
        // title and button and copies every patient value into the form.
        if (this.patient == null) {
            if (this.isFamilyMember) {
                this.tvAddPatientLabel.setText(this.context.getString(R.string.label_add_new_family_member));
            }
        } else {
            this.isEditMode = true;
            this.tvAddPatientLabel.setText(this.isFamilyMember ? this.context.getString(R.string.label_edit_family_member) : this.context.getString(R.string.label_edit_patient));
            this.btnSave.setText(this.context.getString(R.string.btn_update));
            String photoUrl = this.patient.photo;
            Context context = this.context;
            CircleImageView circleImageView = this.ivPhoto;
            Drawable drawable = context.getDrawable(R.drawable.ic_upload_photo);
            // Glide loads the stored photo URL, caches the fetched source data on disk and shows
            // the upload icon if loading fails; an exception while building the request is only
            // logged.
            try {
                RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                request.load(photoUrl);
                ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(drawable).into(circleImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ModelPatient patient = this.patient;
            if (patient != null) {
                // When a separate last name exists, name goes into the first name field unchanged.
                if (patient.getLastName() != null) {
                    this.etFirstName.setText(this.patient.name);
                    this.etLastName.setText(this.patient.getLastName());
                } else {
                    // Without a last name the full name is split; the last word becomes the last name
                    String[] split = patient.name.trim().split("\\s+");
                    // For "A B C" the first name becomes "A B" and the last name "C". A one-word
                    // name fills only the first name field.
                    if (split.length == 2) {
                        // Exactly two words map one to each field.
                        this.etFirstName.setText(split[0]);
                        this.etLastName.setText(split[1]);
                    } else if (split.length > 2) {
                        StringBuilder sb = new StringBuilder();
                        // The loop stops before the last word and rejoins the others with single
                        // spaces. Because split uses \s+, repeated spaces collapse, so "Ann  Mary
                        // Lee" gives "Ann Mary".
                        for (int i = 0; i < split.length - 1; i++) {
                            sb.append(split[i]);
                            sb.append(" ");
                        }
                        this.etFirstName.setText(sb.toString().trim());
                        this.etLastName.setText(split[split.length - 1]);
                    } else {
                        this.etFirstName.setText(split[0]);
                    }
                }
            }
            this.atvGender.setText(this.patient.gender);
            // Ages are written as numbers even when zero, so a patient with no months shows "0" in
            // the months field.
            this.etAgeYears.setText(String.valueOf(this.patient.age));
            this.etAgeMonths.setText(String.valueOf(this.patient.ageMonth));
            this.etWeight.setText(this.patient.weight);
            // The patient stores a relationship value. LocalDatabase gets the relationships table
            // and its value and name columns to produce the text shown.
            this.atvRelationship.setText(LocalDatabase.getInstance(getContext()).getItemByName("relationships", "value", this.patient.relationship, "name"));
            // Only checks the box; a patient without benefits leaves it at its layout state.
            if (this.patient.isBenefitedMember) {
                this.cbFamilyBenefits.setChecked(true);
            }
        }
        // Each dropdown lists the name column of its local table.
        ArrayList<String> genderNames = LocalDatabase.getInstance(this.context).getItemsInColumn("genders", "name");
        ArrayList<String> relationshipNames = LocalDatabase.getInstance(this.context).getItemsInColumn("relationships", "name");
        AutoCompleteTextView genderView = this.atvGender;
        genderView.setAdapter(new ArrayAdapter(this.context, R.layout.view_spinner_list_item, genderNames));
        // A null key listener blocks typing, so the field can only change through the list. Both
        // views share the single DropdownTouchListener.INSTANCE.
        genderView.setKeyListener(null);
        genderView.setOnTouchListener(DropdownTouchListener.INSTANCE);
        AutoCompleteTextView relationshipView = this.atvRelationship;
        relationshipView.setAdapter(new ArrayAdapter(this.context, R.layout.view_spinner_list_item, relationshipNames));
        relationshipView.setKeyListener(null);
        relationshipView.setOnTouchListener(DropdownTouchListener.INSTANCE);
        // Passes this fragment as the MultiplePermissionsListener, with the storage and camera
        // message, so the result arrives in onPermissionsChecked.
        initPermissionListener(this.clRoot, this, this.context.getString(R.string.message_storage_and_camera_permission));
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ent_add_family_member;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Ignores results with any request code other than 100 from openImagePicker, and any
        // result that is not OK, such as a cancelled picker.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            // The picked image's Uri comes in the "path" extra; an IOException while reading it
            // shows a generic error toast instead.
            Bitmap bitmap = ImageUtils.getBitmap(this.context.getContentResolver(), (Uri) intent.getParcelableExtra("path"));
            if (bitmap != null) {
                // Scaled with 500 by 500 limits before saving, so imagePath and the preview both
                // use the reduced bitmap rather than the original.
                Bitmap scaleBitmap = ImageUtils.scaleBitmap(bitmap, 500, 500);
                this.imagePath = ImageUtils.saveImage(this.context, scaleBitmap);
                Context context = this.context;
                CircleImageView circleImageView = this.ivPhoto;
                Drawable drawable = context.getDrawable(R.drawable.ic_image_placeholder);
                try {
                    RequestBuilder<Drawable> request = ((GlideRequests) Glide.with(context)).asDrawable();
                    request.load(scaleBitmap);
                    ((GlideRequest) request).diskCacheStrategy(DiskCacheStrategy.DATA).error(drawable).into(circleImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null bitmap keeps the earlier imagePath and photo unchanged.
                Context context = this.context;
                ToastHelper.error(context, context.getString(R.string.message_bitmap_null));
            }
        } catch (IOException e) {
            e.printStackTrace();
            Context context = this.context;
            ToastHelper.error(context, context.getString(R.string.message_something_went_wrong_try_again_later));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Picker options appear only when every requested permission was granted and the fragment
        // is attached; a partial grant does nothing.
        if (report.areAllPermissionsGranted() && getActivity() != null) {
            ImagePickerActivity.showImagePickerOptions(getActivity(), false, new ImagePickerOptionListener(this));
        }
    }

    /**
     * "ifl" is always stored, but "pat" only for a non-null patient, so a missing "pat" key is how
     * init recognises add mode.
     */
    public static EntAddFamilyMemberFragment newInstance(boolean isFamilyMember, ModelPatient patient) {
        Bundle bundle = new Bundle();
        EntAddFamilyMemberFragment entAddFamilyMemberFragment = new EntAddFamilyMemberFragment();
        bundle.putBoolean("ifl", isFamilyMember);
        if (patient != null) {
            bundle.putSerializable("pat", patient);
        }
        entAddFamilyMemberFragment.setArguments(bundle);
        return entAddFamilyMemberFragment;
    }

    /**
     * Makes an input look like plain text: disabled, no background underline, black 12sp text, and
     * padding of 16 top and 4 bottom pixels with zero at the sides.
     */
    public final void disableEditText(EditText editText) {
        editText.setEnabled(false);
        editText.setBackground(null);
        editText.setTextColor(getResources().getColor(R.color.color_black));
        editText.setTextSize(12.0f);
        editText.setPadding(0, 16, 0, 4);
    }

    /**
     * Applies the same styling as disableEditText and also removes all four compound drawables.
     */
    public final void disableDropdown(AutoCompleteTextView autoCompleteTextView) {
        autoCompleteTextView.setEnabled(false);
        autoCompleteTextView.setBackground(null);
        autoCompleteTextView.setTextColor(getResources().getColor(R.color.color_black));
        autoCompleteTextView.setTextSize(12.0f);
        autoCompleteTextView.setPadding(0, 16, 0, 4);
        autoCompleteTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
    }
}
