/*
 * Abstract data binding for a BMI calculator screen that holds final references to its image,
 * button, card and text views plus a slot for a BmiCalculatorViewModel. A concrete subclass
 * receives the views through the constructor and implements setViewModel, while getViewModel
 * returns whatever the protected viewModel field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;

public abstract class FragmentBmiCalculatorBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; nothing in this class assigns it, so it is left to subclasses.
     */
    protected BmiCalculatorViewModel viewModel;
    public final ImageView avatarImage;
    public final ImageButton closeButton;
    /**
     * A nested binding object rather than a view, so its own views are reached through it.
     */
    public final BookForPatientBinding profileCard;
    public final MaterialCardView cardView;
    public final ShapeableImageView profileImage;
    public final TextView bmiText;
    public final TextView heightText;
    public final TextView weightText;

    public FragmentBmiCalculatorBinding(Object component, View root, int localFieldCount, ImageView avatarImage, FrameLayout calculateButton, ImageButton closeButton, BookForPatientBinding profileCard, MaterialCardView cardView, ShapeableImageView profileImage, TextView bmiText, TextView heightText, TextView weightText) {
        super(component, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.profileCard = profileCard;
        this.cardView = cardView;
        this.profileImage = profileImage;
        this.bmiText = bmiText;
        this.heightText = heightText;
        this.weightText = weightText;
    }

    public abstract void setViewModel(BmiCalculatorViewModel viewModel);

    /**
     * Returns null until a subclass has assigned viewModel.
     */
    public BmiCalculatorViewModel getViewModel() {
        return viewModel;
    }
}
