/*
 * Binds FaqFragment's RecyclerView and gives the back button a debounced handler that pops the
 * back stack. unbind stores and clears nothing.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class FaqFragment_ViewBinding implements Unbinder {
  public FaqFragment_ViewBinding(final FaqFragment target, View source) {
    View view;
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The null check skips the pop once the fragment is no longer attached to a manager.
        if (target.getFragmentManager() != null) {
          target.getFragmentManager().popBackStack();
        }
      }
    });
  }

  @Override
  public void unbind() {
    // This binding keeps no references, so there is nothing to clear.
  }
}
