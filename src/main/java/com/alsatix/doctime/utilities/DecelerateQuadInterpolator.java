/*
 * Maps progress t to 1 − (t − 1)², so motion starts fast and eases to rest at t = 1.
 */
package com.alsatix.doctime.utilities;

import android.animation.TimeInterpolator;

public final class DecelerateQuadInterpolator implements TimeInterpolator {
  @Override
  public final float getInterpolation(float t) {
    return (float)(-Math.pow((t - 1.0F), 2.0D) + (double)1.0F);
  }
}
