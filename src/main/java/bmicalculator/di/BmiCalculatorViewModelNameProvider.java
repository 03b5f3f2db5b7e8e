/*
 * Dagger factory whose instance get and static provide both return the BMI view model class name,
 * checked to be non-null.
 */
package bmicalculator.di;

import dagger.internal.Preconditions;

public final class BmiCalculatorViewModelNameProvider implements dagger.internal.Factory {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BmiCalculatorViewModelClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
