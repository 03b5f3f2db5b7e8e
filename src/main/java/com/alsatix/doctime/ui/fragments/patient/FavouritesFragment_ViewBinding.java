/*
 * Binds FavouritesFragment's list, empty-state text and loading animation by id, and wires the
 * back button to pop the fragment back stack. unbind reverses this by clearing those fields and
 * the button's listener. A second call to unbind does nothing.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.alsatix.doctime.R;

public class FavouritesFragment_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, which marks the binding as released.
   */
  private FavouritesFragment target;

  /**
   * The back button is kept so that unbind can remove its listener.
   */
  private View backButton;

  public FavouritesFragment_ViewBinding(final FavouritesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtNoData = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_data, "field 'txtNoData'"), R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.loadingRemoteVideo = Utils.castView(Utils.findRequiredView(source, R.id.loading_remote_video, "field 'loadingRemoteVideo'"), R.id.loading_remote_video, "field 'loadingRemoteVideo'", LottieAnimationView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The null guard makes a click on a fragment with no fragment manager do nothing.
        if (target.getFragmentManager() != null) {
          target.getFragmentManager().popBackStack();
        }
      }
    });
  }

  @Override
  public void unbind() {
    FavouritesFragment target = this.target;
    // A repeated unbind returns here without touching any fields.
    if (target == null) return;
    this.target = null;

    target.recyclerView = null;
    target.txtNoData = null;
    target.loadingRemoteVideo = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the fragment.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
