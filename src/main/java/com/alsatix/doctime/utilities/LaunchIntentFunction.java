package com.alsatix.doctime.utilities;

import android.content.Intent;

// Adds the request code to the intent and launches it through MediaPickerHelper's launcher.
public final class LaunchIntentFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final MediaPickerHelper helper;

  public LaunchIntentFunction(MediaPickerHelper owner) {
    super(1);
    this.helper = owner;
  }

  @Override
  public Object invoke(Object v) {
    invoke((Intent) v);
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(Intent it) {
    // This mutates the caller's intent by adding REQUEST_CODE 101 before it is launched.
    it.putExtra("REQUEST_CODE", 101);
    this.helper.cameraLauncher.launch(it);
  }
}
