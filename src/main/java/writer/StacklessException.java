package writer;

/** A reusable base class for create Exceptions that don't generate a stack trace. */

public abstract class StacklessException extends Exception {
  /** True if we're running in the test environment. */
  public static final boolean testing = System.getProperty("surefire.test.class.path") != null;
  /**
   * One shared empty trace, so clearing a trace allocates nothing.
   */
  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  /**
   * Final, so no subclass can turn stack capture back on.
   */
  @Override public final synchronized Throwable fillInStackTrace() {
    // Stack trace generation is always skipped.
    return null;

  }
}
