/*
 * Abstract data-binding base for a layout, with no variables or inflate helpers of its own; its
 * constructor hands the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BmiCalculatorLayoutBinding extends ViewDataBinding {

    // the bound views are passed in but not kept
    public BmiCalculatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline firstGuideline, Guideline secondGuideline, ShapeableImageView image,
        ImageView icon, Guideline thirdGuideline, Guideline fourthGuideline,
        Guideline fifthGuideline, TextView firstText, TextView secondText, TextView thirdText,
        View extraView) {
        // _localFieldCount sizes the slots ViewDataBinding keeps for observable fields that
        // subclasses may register listeners on.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
