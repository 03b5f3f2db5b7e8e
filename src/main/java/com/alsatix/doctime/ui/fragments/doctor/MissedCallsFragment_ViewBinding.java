/*
 * Finds the required missed call RecyclerView and assigns it to the fragment, failing if the id is
 * missing or the view is not a RecyclerView; unbind clears nothing.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class MissedCallsFragment_ViewBinding implements Unbinder {
  public MissedCallsFragment_ViewBinding(MissedCallsFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.missed_call_recycler_view, "field 'recyclerView'"), R.id.missed_call_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
