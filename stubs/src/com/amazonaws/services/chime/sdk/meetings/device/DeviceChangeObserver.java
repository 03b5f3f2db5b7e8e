// Stand-in for the Amazon Chime SDK (doctor-side video, not served): audio device list changes.
package com.amazonaws.services.chime.sdk.meetings.device;

import java.util.List;

public interface DeviceChangeObserver {
    void onAudioDeviceChanged(List<MediaDevice> freshAudioDeviceList);
}
