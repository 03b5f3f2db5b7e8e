/*
 * Pairs each int[] of attribute IDs with index constants that give each attribute's position in
 * its array, so code reads an entry by indexing the array with the matching constant. For example,
 * ComboSeekBar[ComboSeekBar_textSize] is ComboSeekBar[3], which is 0x7f040608. Every array lists
 * its IDs in rising order, and its indexes count from 0 in that same order.
 */
package app.resources2;

/**
 * The arrays and indexes are mutable statics. Reordering an array's elements without updating its
 * indexes would point each index at a different attribute.
 */
public final class StyleableRes {

    public static int[] AwesomeSpinnerStyle = {
        0x7f04056a, 0x7f04056c
    };

    public static int AwesomeSpinnerStyle_spinnerDirection = 0;

    public static int AwesomeSpinnerStyle_spinnerHint = 1;

    public static int[] CircularProgressView = {
        0x7f04005d, 0x7f040493
    };

    public static int CircularProgressView_backgroundColor = 0;

    public static int CircularProgressView_progressColor = 1;

    public static int[] ComboSeekBar = {
        0x7f040138, 0x7f0401e7, 0x7f0405f6, 0x7f040608, 0x7f040619
    };

    public static int ComboSeekBar_color = 0;

    public static int ComboSeekBar_dotRadius = 1;

    public static int ComboSeekBar_textBottomPadding = 2;

    public static int ComboSeekBar_textSize = 3;

    public static int ComboSeekBar_thumbRadius = 4;

    public static int[] StrokedTextView = {
        0x7f040592, 0x7f040593
    };

    public static int StrokedTextView_strokeColor = 0;

    public static int StrokedTextView_strokeThickness = 1;

    public static int[] voiceVisualizerStyle = {
        0x7f040048, 0x7f04005c, 0x7f04008f, 0x7f040366, 0x7f0403b3, 0x7f04055b
    };

    public static int voiceVisualizerStyle_approximateBarDuration = 0;

    public static int voiceVisualizerStyle_backgroundBarPrimeColor = 1;

    public static int voiceVisualizerStyle_barWidth = 2;

    public static int voiceVisualizerStyle_loadedBarPrimeColor = 3;

    public static int voiceVisualizerStyle_maxAmp = 4;

    public static int voiceVisualizerStyle_spaceBetweenBar = 5;
}
