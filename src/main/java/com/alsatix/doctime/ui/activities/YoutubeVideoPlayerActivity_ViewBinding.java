/*
 * Wires the close icon of YoutubeVideoPlayerActivity to its onClickBack method through a debounced
 * listener. The icon is only looked up, not kept in a field, and binding throws if the layout
 * lacks it.
 */
package com.alsatix.doctime.ui.activities;

import android.view.View;

import butterknife.Unbinder;

import com.alsatix.doctime.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YoutubeVideoPlayerActivity_ViewBinding implements Unbinder {
  public YoutubeVideoPlayerActivity_ViewBinding(YoutubeVideoPlayerActivity target, View source) {

    View view;

    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickBack'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View src) {
            target.onClickBack();
          }
        });
  }

  @Override
  public void unbind() {}
}
