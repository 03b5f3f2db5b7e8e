/*
 * Integer square root, truncated, as a shared one-argument function object: 10 becomes 3.16 and
 * then 3, and 16 becomes 4.
 */
package app.consultation.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SqrtFunction extends Lambda implements Function1 {
    public static final SqrtFunction INSTANCE = new SqrtFunction();

    public SqrtFunction() {
        super(1);
    }

    public final Integer invoke(int it) {
        // The input passes through float before Math.sqrt, so very large ints lose precision. A
        // negative input yields NaN, which the int cast turns into 0.
        return Integer.valueOf((int) ((float) Math.sqrt((float) it)));
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }
}
