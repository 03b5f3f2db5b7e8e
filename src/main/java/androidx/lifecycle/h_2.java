package androidx.lifecycle;

import oy.q_2;

public final class h_2 implements Observer<Object> {

  /** Channel that receives every observed value. */
  public final q_2 a;

  public h_2(q_2 a) {
    this.a = a;
  }

  /** Forwards the changed value to the channel. */
  @Override
  public final void onChanged(Object t) {
    // Does not suspend; the send result is not checked here.
    a.trySend_JP2dKIU(t);
  }
}
