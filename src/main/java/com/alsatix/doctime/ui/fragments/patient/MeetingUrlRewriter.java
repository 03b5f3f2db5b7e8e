package com.alsatix.doctime.ui.fragments.patient;

import kotlin.jvm.functions.Function1;

/** The meeting's service URLs are used as the join information gives them. */
public final class MeetingUrlRewriter implements Function1<String, String> {
    public final VideoCallFragment fragment;

    public MeetingUrlRewriter(VideoCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String invoke(String url) {
        return url;
    }
}
