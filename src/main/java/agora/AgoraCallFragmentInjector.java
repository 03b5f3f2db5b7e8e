/*
 * Hilt entry point in the fragment component; BaseHiltCallFragment.inject casts its generated
 * component to this to inject AgoraVideoCallFragment's members.
 */
package agora;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AgoraCallFragmentInjector {
    void injectAgoraVideoCallFragment(AgoraVideoCallFragment fragment);
}
