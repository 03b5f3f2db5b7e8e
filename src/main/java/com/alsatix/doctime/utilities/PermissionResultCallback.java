/*
 * Translates a permission launcher result into a call on PermissionRequester's PermissionCallback,
 * reading the callback from the owner on each result. Selector 0 expects a single Boolean and
 * reports it with an empty list whichever way it went. Other selectors expect a map of permission
 * to grant state, report success only when none is denied, and otherwise pass the denied names and
 * show a long Snackbar pointing to app settings.
 */
package com.alsatix.doctime.utilities;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Map;

import app.subscription.otp.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

// Result callback for PermissionRequester's launchers: selector 0 handles a single permission, any other value a permission map.
public final class PermissionResultCallback implements ActivityResultCallback {
  public final int selector;
  public final PermissionRequester owner;

  public PermissionResultCallback(PermissionRequester owner, int selector) {
    this.selector = selector;
    this.owner = owner;
  }

  @Override
  public void onActivityResult(Object value) {
    switch (this.selector) {
      case 0:
        boolean granted = ((Boolean) value).booleanValue();
        if (granted) {
          PermissionRequester.PermissionCallback callback = this.owner.resultCallback;
          if (callback != null) {
            callback.onPermissionsResult(true, kotlin.collections.CollectionsKt.emptyList());
          }
          return;
        } else {
          PermissionRequester.PermissionCallback callback = this.owner.resultCallback;
          if (callback != null) {
            // A single denial reports no permission names and shows no Snackbar, unlike the map
            // case.
            callback.onPermissionsResult(false, kotlin.collections.CollectionsKt.emptyList());
          }
          return;
        }
      default:
        // The map is cast unchecked; each key is a permission name and each value its grant state.
        Map<String, Boolean> results = (Map<String, Boolean>) value;
        PermissionRequester requester = this.owner;
        ArrayList<String> grantedList = new ArrayList<String>();
        ArrayList<String> denied = new ArrayList<String>();
        for (Map.Entry<String, Boolean> e : results.entrySet()) {
          String perm = e.getKey();
          boolean ok = e.getValue().booleanValue();
          if (ok) {
            grantedList.add(perm);
          } else {
            denied.add(perm);
          }
        }
        // An empty result map leaves denied empty and is reported as fully granted.
        if (denied.isEmpty()) {
          PermissionRequester.PermissionCallback callback = requester.resultCallback;
          if (callback != null) {
            callback.onPermissionsResult(true, kotlin.collections.CollectionsKt.emptyList());
          }
        } else {
          PermissionRequester.PermissionCallback callback = requester.resultCallback;
          if (callback != null) {
            callback.onPermissionsResult(false, denied);
          }
          // Prefer the activity's content view, fall back to the fragment's view.
          View content = null;
          // With neither an activity nor a fragment, content stays null and no Snackbar is shown;
          // requireView throws if the fragment has no view.
          AppCompatActivity act = requester.activity;
          if (act != null) {
            content = act.findViewById(android.R.id.content);
          }
          if (content == null) {
            Fragment frag = requester.fragment;
            if (frag != null) {
              content = frag.requireView();
            }
          }
          if (content != null) {
            Snackbar snackbar = Snackbar.make(content, "Please grant permission in app settings", Snackbar.LENGTH_LONG);
            snackbar.setAction("OK", new ActionClickListener(requester, 17));
            snackbar.show();
          }
        }
        return;
    }
  }
}
