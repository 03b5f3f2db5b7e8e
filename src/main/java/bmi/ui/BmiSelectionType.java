/*
 * Three selection kinds; declaration order fixes their ordinals at 0, 1, 2.
 */
package bmi.ui;

public enum BmiSelectionType {
    BMI_PATIENT,
    BMI_SOMEONE_ELSE,
    BMI_QUICK_CHECK;
}
