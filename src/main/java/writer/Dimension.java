package writer;

/**
 * A dimension whose width and height are always zero.
 */
public final class Dimension {


  public int getWidth() {
    return 0;
  }

  public int getHeight() {
    return 0;
  }


  @Override
  public boolean equals(Object other) {
    // Every Dimension is equal, since width and height are always zero.
    if (other instanceof Dimension) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Constant, which keeps it consistent with equals.
    return 0;
  }

  @Override
  public String toString() {
    return getWidth() + "x" + getHeight();
  }

}
