/*
 * Entry point through which BaseInjectableFragment.inject fills a ChatFragment's dependencies from
 * the fragment component.
 */
package app.chat;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatFragmentInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
