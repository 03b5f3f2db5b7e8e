/*
 * Doctor bio editor that prefills its text box from the current session user's doctor profile;
 * saving happens in the view binding.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.alsatix.doctime.R;

import app.base.BaseFragment;
import com.alsatix.doctime.common.AppSession;

public class EditBioFragment extends BaseFragment {

    @BindView(R.id.et_bio)
    public EditText etBio;

    @Override
    public int getContentView() {
        return R.layout.fragment_edit_bio;
    }

    @Override
    public void init(Bundle savedInstance) {
        // Assumes AppSession has a current user with a doctor profile, since the chained access
        // throws otherwise; a null or empty bio leaves the field as laid out.
        if (AppSession.getInstance().currentUser.doctor.bio != null && !AppSession.getInstance().currentUser.doctor.bio.isEmpty()) {
            etBio.setText(AppSession.getInstance().currentUser.doctor.bio);
        }
    }
}
