package writer;

/** A cached instance that never has a stack trace. */
public final class CachedStacklessException extends StacklessException {
  public static final CachedStacklessException instance;


  public static CachedStacklessException getFormatInstance() {
    // Under tests each call gets a fresh instance; otherwise the shared one is reused.
    return testing ? new CachedStacklessException() : instance;
  }

  static {
    instance = new CachedStacklessException();
    instance.setStackTrace(EMPTY_STACK_TRACE);
  }

}
