/*
 * Shared runnable that sets the touched flag of LinkTouchTracker.touchedSpan to false;
 * TouchableLinkSpan posts it 500 ms after a click.
 */
package app.link2;

public final class TouchResetOnClick implements Runnable
{
	public static final TouchResetOnClick INSTANCE = new TouchResetOnClick();

	@Override
	public final void run()
	{
		LinkTouchTracker.touchedSpan.setTouched(false);
	}
}
