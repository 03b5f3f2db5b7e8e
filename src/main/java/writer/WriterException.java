package writer;

/**
 * Thrown when encoding a barcode using the Writer framework fails.
 *
 */
public final class WriterException extends Exception {

  /**
   * Checked, so every caller of encode must handle a failed encoding.
   */
  public WriterException() {
    super();
  }
  
  public WriterException(String message) {
    super(message);
  }

}
