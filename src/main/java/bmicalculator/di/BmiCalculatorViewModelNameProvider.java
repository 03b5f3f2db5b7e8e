package bmicalculator.di;

import ks.b_2;

public final class BmiCalculatorViewModelNameProvider implements bv.a_2 {
    public static String provide() {
        // Passes the class-name constant through b_2's not-null check before returning it.
        return b_2.checkNotNullFromProvides(BmiCalculatorViewModelClassName.provide());
    }
}
