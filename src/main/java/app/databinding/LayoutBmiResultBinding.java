/*
 * Abstract data-binding base for the BMI result layout. It keeps final references to the result
 * views and the two bound variables, and leaves the setters for those variables to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData;
import com.alsatix.doctime.features.bmiCalculator.ui.BmiGraphView;

public abstract class LayoutBmiResultBinding extends ViewDataBinding {

    @NonNull
    public final BmiGraphView bmiGraphView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    /**
     * No code in this class assigns it; the abstract setItem is where a subclass would store it.
     */
    public BmiData mItem;

    public BmiCalculatorViewModel mViewModel;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvBmi;

    @NonNull
    public final TextView tvUnit;

    public LayoutBmiResultBinding(@Nullable Object obj, @NonNull View view, int i, @NonNull BmiGraphView bmiGraphView, @NonNull Button button, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
        // The superclass receives the optional binding component, the root view, and i, the number
        // of observable local fields.
        super(obj, view, i);
        this.bmiGraphView = bmiGraphView;
        this.button = button;
        this.imageView = imageView;
        this.tvLabel = text1;
        this.tvBmi = text2;
        this.tvUnit = text3;
    }

    public abstract void setItem(@Nullable BmiData bmiData);

    public abstract void setViewModel(@Nullable BmiCalculatorViewModel calculatorViewModel);

    /**
     * Returns whatever a subclass stored in mViewModel, which is null until setViewModel has run.
     */
    public BmiCalculatorViewModel getViewModel() {
        return mViewModel;
    }
}
