/*
 * Lists the attribute ids read from the TickerView styleable. Each index constant gives an
 * attribute's position in that array.
 */
package app.text;

/**
 * Attribute ids of the {@code TickerView} styleable and the index of each attribute in
 * {@link #TickerView}.
 */
public final class TickerViewAttributes {
  /**
   * The index constants below are positions in this array. Reordering or inserting an id means
   * every constant after that point must be renumbered to match.
   */
  public static int[] TickerView = {
    16842804, 16842901, 16842903, 16842904, 16842927, 16843087, 16843105, 16843106,
    16843107, 16843108, 2130970159, 2130970160, 2130970161, 2130970162
  };

  public static int TickerView_android_textAppearance = 0;

  public static int TickerView_android_textSize = 1;

  public static int TickerView_android_textStyle = 2;

  public static int TickerView_android_textColor = 3;

  public static int TickerView_android_gravity = 4;

  public static int TickerView_android_text = 5;

  public static int TickerView_android_shadowColor = 6;

  public static int TickerView_android_shadowDx = 7;

  public static int TickerView_android_shadowDy = 8;

  public static int TickerView_android_shadowRadius = 9;

  /**
   * Indices 10 to 13 are the ticker_ attributes. They follow the ten android ones, in the same
   * order as the last four ids.
   */
  public static int TickerView_ticker_animateMeasurementChange = 10;

  public static int TickerView_ticker_animationDuration = 11;

  public static int TickerView_ticker_defaultCharacterList = 12;

  public static int TickerView_ticker_defaultPreferredScrollingDirection = 13;
}
