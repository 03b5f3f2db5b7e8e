/*
 * Binds the specialty screen's list and profile image into the fragment and makes a tap on the
 * image open the patient profile screen. The target and image view are kept so that unbind can
 * clear the fragment's fields and remove the listener.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class SpecialtyFragment_ViewBinding implements Unbinder {

    private SpecialtyFragment target;

    private View viewImgUser;

    public SpecialtyFragment_ViewBinding(SpecialtyFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'", RecyclerView.class
        );

        View userImage = Utils.findRequiredView(source, R.id.img_user, "field 'imgUserProfilePicture' and method 'onClickUserImage'");
        viewImgUser = userImage;
        target.imgUserProfilePicture = Utils.castView(
                userImage,
                R.id.img_user,
                "field 'imgUserProfilePicture'",
                ImageView.class
        );
        // The listener drops rapid repeat taps, so a double tap adds the profile screen only once.
        userImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addScreen(PatientProfileFragment.newInstance(), "AQ");
            }
        });
    }

    @Override
    public void unbind() {
        SpecialtyFragment target = this.target;
        // A second unbind throws, because the first one has already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imgUserProfilePicture = null;

        // The listener captured the constructor's target, so removing it is what releases its hold
        // on the fragment.
        viewImgUser.setOnClickListener(null);
        viewImgUser = null;
    }
}
