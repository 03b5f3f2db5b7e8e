/*
 * Returns the fully qualified class name of the BMI calculator view model as a fixed string.
 */
package bmicalculator.di;

public final class BmiCalculatorViewModelClassName {
    public static String provide() {
        return "com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel";
    }
}
