/*
 * Runnable that, when run, has the mood selection sheet apply the stored ConstraintSet to the
 * stored parent layout with animation. All five branches run the same checks and the same call, so
 * the result does not depend on index.
 */
package app.ui.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintSetRunnable implements Runnable {
  public ConstraintSetRunnable(BottomSheetMoodSelection owner,
                               ConstraintLayout parentLayout,
                               ConstraintSet constraintSet, int index) {
    super();
    this.index = index;
    this.owner = owner;
    this.parentLayout = parentLayout;
    this.constraintSet = constraintSet;
  }

  public final int index;
  public final BottomSheetMoodSelection owner;
  /**
   * The layout and constraint set are held by reference and read only when run executes, so
   * changes made to the set after construction are still applied.
   */
  public final ConstraintLayout parentLayout;
  public final ConstraintSet constraintSet;

  @Override
  public final void run() {
    switch (index) {
      case 0: {
        // Each checkNotNullParameter throws, naming the captured variable, if its reference is
        // null; a null passed to the constructor therefore fails only when run executes, not when
        // the task is built.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parentLayout, "$clParent");
        Intrinsics.checkNotNullParameter(constraintSet, "$constraintSet");
        owner.applyAnimatedConstraints(parentLayout, constraintSet);
      }
      break;

      case 1: {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parentLayout, "$clParent");
        Intrinsics.checkNotNullParameter(constraintSet, "$constraintSet");
        owner.applyAnimatedConstraints(parentLayout, constraintSet);
      }
      break;

        case 2: {
          Intrinsics.checkNotNullParameter(owner, "this$0");
          Intrinsics.checkNotNullParameter(parentLayout, "$clParent");
          Intrinsics.checkNotNullParameter(constraintSet, "$constraintSet");
          owner.applyAnimatedConstraints(parentLayout, constraintSet);
        }
        break;

      case 3: {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parentLayout, "$clParent");
        Intrinsics.checkNotNullParameter(constraintSet, "$constraintSet");
        owner.applyAnimatedConstraints(parentLayout, constraintSet);
      }
      break;

        // Any index outside 0 to 3 reaches this branch, which behaves the same as the numbered
        // cases.
        default: {
          Intrinsics.checkNotNullParameter(owner, "this$0");
          Intrinsics.checkNotNullParameter(parentLayout, "$clParent");
          Intrinsics.checkNotNullParameter(constraintSet, "$constraintSet");
          owner.applyAnimatedConstraints(parentLayout, constraintSet);
        }
      }
    }
  }
