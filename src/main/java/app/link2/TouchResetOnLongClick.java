/*
 * Does the same reset as TouchResetOnClick, but TouchableLinkSpan posts it 500 ms after a long
 * click.
 */
package app.link2;

public final class TouchResetOnLongClick implements Runnable
{
	public static final TouchResetOnLongClick INSTANCE = new TouchResetOnLongClick();

	@Override
	public final void run()
	{
		LinkTouchTracker.touchedSpan.setTouched(false);
	}
}
