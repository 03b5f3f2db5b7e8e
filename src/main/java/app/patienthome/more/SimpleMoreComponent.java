package app.patienthome.more;

/**
 * Hilt injector for SimpleMoreFragment, called once from HiltBaseFragment.inject.
 */
public interface SimpleMoreComponent {

  void injectSimpleMoreFragment(SimpleMoreFragment fragment);
}
