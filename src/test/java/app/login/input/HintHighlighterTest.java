/*
 * Robolectric test of HintHighlighter on a hint that holds two asterisks.
 */
package app.login.input;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HintHighlighterTest {
    @Test
    public void colorsOnlyTheFirstMandatoryMark() {
        SpannableString hint = new HintHighlighter().invoke("Mobile number* (e.g. 017*)");
        ForegroundColorSpan[] spans = hint.getSpans(0, hint.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        // In "Mobile number* (e.g. 017*)" the first asterisk is at index 13, so the single red
        // span covers 13 to 14 and the later asterisk gets none.
        assertEquals(13, hint.getSpanStart(spans[0]));
        assertEquals(14, hint.getSpanEnd(spans[0]));
    }
}
