package app.patienthome.more;

/**
 * Supplies the class name of the SimpleMore view model. It is used in
 * {@link SimpleMoreViewModelProvider}.
 */

public final class SimpleMoreViewModelName {

  /**
   * Returned verbatim. Nothing here checks that this class exists.
   */
  public static String provide() {
    return "com.alsatix.doctime.patienthome.ui.more.SimpleMoreViewModel";
  }
}
