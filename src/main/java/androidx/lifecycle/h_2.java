package androidx.lifecycle;

import kotlinx.coroutines.channels.Channel;

public final class h_2 implements Observer<Object> {

  /** Channel that receives every observed value. */
  public final Channel a;

  public h_2(Channel a) {
    this.a = a;
  }

  /** Forwards the changed value to the channel. */
  @Override
  public final void onChanged(Object t) {
    // Does not suspend; the send result is not checked here.
    a.trySend_JP2dKIU(t);
  }
}
