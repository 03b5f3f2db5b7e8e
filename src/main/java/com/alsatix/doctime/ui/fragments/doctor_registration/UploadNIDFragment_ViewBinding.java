/*
 * Wires UploadNIDFragment to its layout by hand in ButterKnife style. Each required view is looked
 * up by ID and written into the fragment's public fields, and three debounced click listeners
 * drive navigation and image picking. Utils.findRequiredView throws if the layout lacks an ID, and
 * its message quotes the field or method text.
 */
package com.alsatix.doctime.ui.fragments.doctor_registration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.ImagePickerActivity;
import com.alsatix.doctime.ui.fragments.login.UploadProfilePictureFragment;


public class UploadNIDFragment_ViewBinding implements Unbinder {

    public UploadNIDFragment_ViewBinding(final UploadNIDFragment target, View source) {

        target.txtNeedOfNid = Utils.castView(Utils.findRequiredView(source, R.id.txt_need_of_nid_photo, "field 'txtNeedOfNid'"), R.id.txt_need_of_nid_photo, "field 'txtNeedOfNid'", TextView.class);;
        target.imgNid = Utils.castView(Utils.findRequiredView(source, R.id.img_nid, "field 'imgNid'"), R.id.img_nid, "field 'imgNid'", ImageView.class);;

        View view;

        view = Utils.findRequiredView(source, R.id.btn_next,
                "field 'btnNext' and method 'onClickNext'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Next pushes the profile picture step, with argument 1 and tag E, through
                // addScreen.
                target.addScreen(UploadProfilePictureFragment.newInstance(1), "E");
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_tap_here,
                "method 'onClickTapHere'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Picker options open only while the fragment is attached. The listener handed to
                // the picker is built around this fragment.
                if(target.getActivity()!=null)ImagePickerActivity.showImagePickerOptions(target.getActivity(), false, new NidImagePickerListener(target));
            }
        });

        view = Utils.findRequiredView(source, R.id.img_back,
                "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Back swaps the whole screen for ConsultationFragment with replaceScreen, rather
                // than pushing onto it.
                target.replaceScreen(ConsultationFragment.newInstance(true), "M");
            }
        });
    }

    @Override
    public void unbind() {

    }

}
