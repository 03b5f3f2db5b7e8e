package app.chat;

/**
 * The generated component implements this, so the base class can inject a ChatFragment.
 */
public interface ChatFragmentInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
