package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stands for the entry point Glide's annotation processor generates; requests go through
 * Glide.with, configured by the app's module (com.alsatix.doctime.glide.DocTimeGlideModule).
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static RequestManager with(Context context) {
    return Glide.with(context);
  }
}
