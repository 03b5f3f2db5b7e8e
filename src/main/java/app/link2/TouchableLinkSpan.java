package app.link2;

import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span with a touched flag. After a click or long click, the flag of the
 * currently tracked span is cleared after 500 ms.
 */
public abstract class TouchableLinkSpan extends ClickableSpan
{
	public boolean touched;

	/**
	 * The flag is read and written from outside this class, and cleared by the delayed reset
	 * runnables.
	 */
	public final boolean isTouched()
	{
		return this.touched;
	}

	public final void setTouched(boolean touched)
	{
		this.touched = touched;
	}

	@Override
	public void onClick(View widget)
	{
		// Handler() binds to the calling thread's Looper, so this must run on a thread that has
		// one. The reset clears LinkTouchTracker.touchedSpan, which need not be this span.
		new Handler().postDelayed(TouchResetOnClick.INSTANCE, 500L);
	}

	public void onLongClick(View widget)
	{
		new Handler().postDelayed(TouchResetOnLongClick.INSTANCE, 500L);
	}
}
