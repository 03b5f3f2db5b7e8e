package com.alsatix.doctime.enterprise.fragments;

import com.google.gson.internal.LinkedTreeMap;

import network.api2.ApiCallHelper;

/** The member was stored: the family list opens again in the same mode. */
public final class SaveMemberCallback implements ApiCallHelper.CompletionCallback {
    public final EntAddFamilyMemberFragment fragment;

    public SaveMemberCallback(EntAddFamilyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void completed(LinkedTreeMap<?, ?> response) {
        fragment.replaceScreen(EntFamilyMemberListFragment.newInstance(fragment.isFamilyMember), "EFML");
    }
}
