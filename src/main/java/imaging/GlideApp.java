package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stands for the entry point Glide's annotation processor generates; the app registers no
 * GlideModule of its own, so requests go to Glide's defaults.
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static RequestManager with(Context context) {
    return Glide.with(context);
  }
}
