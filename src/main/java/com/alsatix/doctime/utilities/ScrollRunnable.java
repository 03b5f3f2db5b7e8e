/*
 * Runnable that smoothly scrolls a NestedScrollView vertically, its direction fixed by the kind
 * given at construction.
 */
package com.alsatix.doctime.utilities;

import androidx.core.widget.NestedScrollView;

// Scrolls a NestedScrollView to the top (kind 0) or to the bottom (any other kind).
public final class ScrollRunnable implements Runnable {
  public final int kind;
  public final NestedScrollView scrollView;

  public ScrollRunnable(NestedScrollView scrollView, int kind) {
    this.kind = kind;
    this.scrollView = scrollView;
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 0: {
        this.scrollView.smoothScrollTo(0, 0);
        break;
      }
      default: {
        NestedScrollView nestedScrollView = this.scrollView;
        // Targets the first child's height, which needs at least one child; NestedScrollView
        // clamps the target to its scroll range, so this lands at the bottom.
        int y = nestedScrollView.getChildAt(0).getHeight();
        nestedScrollView.smoothScrollTo(0, y);
        break;
      }
    }
  }
}
