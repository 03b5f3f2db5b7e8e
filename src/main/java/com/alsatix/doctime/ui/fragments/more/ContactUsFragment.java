/*
 * Contact form with first name, last name, email, subject and message fields. init hides the
 * dashboard's top bar and bottom navigation and marks the four single-line inputs' hints as
 * required. When AppPreferences holds a user, init prefills the name and email fields from that
 * user and resets their hints to the plain resource strings. Validation and submission happen in
 * the view binding. Back presses pop the fragment manager's back stack and report the press as
 * handled.
 */
package com.alsatix.doctime.ui.fragments.more;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.HintUtils;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.base.BaseFragment;

import java.util.Objects;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.input_layout_first_name)
    public TextInputLayout tlFirstName;
    @BindView(R.id.input_layout_last_name)
    public TextInputLayout tlLastName;
    @BindView(R.id.input_layout_email)
    public TextInputLayout tlEmail;
    @BindView(R.id.input_layout_subject_name)
    public TextInputLayout tlSubject;

    @BindView(R.id.et_first_name)
    public MaterialEditText etFirstName;
    @BindView(R.id.et_last_name)
    public MaterialEditText etLastName;
    @BindView(R.id.et_email)
    public MaterialEditText etEmail;
    @BindView(R.id.et_subject)
    public MaterialEditText etSubject;
    /**
     * The message field is a plain EditText with no TextInputLayout, so it gets no starred hint in
     * init.
     */
    @BindView(R.id.et_message)
    public EditText etMessage;

    @Override
    public int getContentView() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void init(Bundle savedInstance) {
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideTopBar();
        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        HintUtils.setUpHintColor(tlFirstName, " *");
        HintUtils.setUpHintColor(tlLastName, " *");
        HintUtils.setUpHintColor(tlEmail, " *");
        HintUtils.setUpHintColor(tlSubject, " *");

        // Prefilling happens only when a stored user exists; otherwise all fields start empty with
        // their starred hints.
        if (AppPreferences.getUser(this.context) != null) {
            // The multi-line text input type is set on the first-name field only, and only in this
            // branch.
            etFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etFirstName.setText(AppPreferences.getUser(this.context).firstName);
            etLastName.setText(AppPreferences.getUser(this.context).lastName);
            etEmail.setText(AppPreferences.getUser(this.context).email);

            // Replaces the hints that setUpHintColor set above with the plain resource strings for
            // the three prefilled fields; the subject hint is left as set above.
            tlFirstName.setHint(getString(R.string.hint_first_name));
            tlLastName.setHint(getString(R.string.hint_last_name));
            tlEmail.setHint(getString(R.string.hint_email));
        }
    }

    /**
     * Returns true after popping the back stack, and returns false when no fragment manager is
     * attached.
     */
    @Override
    public boolean onBackPressed() {
        //use back press of this page to back from this fragment
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
