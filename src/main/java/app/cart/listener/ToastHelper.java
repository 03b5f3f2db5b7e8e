/*
 * Shows custom toasts built from one shared layout. Each method inflates the layout, writes the
 * message into its text view, sets or hides the icon, anchors the toast at the bottom centre and
 * shows it. The variants differ only in the icon (wrong, success, warning, info or none) and in
 * how the duration is chosen: fixed short, a caller value, or short or long from a flag. Each call
 * builds a new view and toast, so nothing is shared between calls.
 */
package app.cart.listener;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ToastHelper {

   @SuppressWarnings("ConstantConditions")
   public static void error(Context context, String message) {
      // Inflated with no parent, so the layout's own root view is returned and used as the toast
      // view.
      View view = View.inflate(context, LayoutIds.custom_toast_layout, null);
      ((TextView) view.findViewById(ViewIds.txt_toast_msg)).setText(message);
      ((ImageView) view.findViewById(ViewIds.img_success)).setImageResource(DrawableIds.ic_wrong);
      Toast toast = new Toast(context);
      // Lifted 56 pixels from the bottom.
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(view);
      toast.show();
   }

   public static void plainText(Context context, String message) {
      // The context is cast to Activity to look up the toast root used as the inflation parent, so
      // a context that is not an Activity fails with a ClassCastException; the service name is the
      // standard layout inflater key.
      View view = ((LayoutInflater) context.getSystemService("layout_inflater"))
              .inflate(LayoutIds.custom_toast_layout, (ViewGroup) ((Activity) context).findViewById(ViewIds.toast_root));
      ((TextView) view.findViewById(ViewIds.txt_toast_msg)).setText(message);
      ((ImageView) view.findViewById(ViewIds.img_success)).setVisibility(View.GONE);
      Toast toast = new Toast(context);
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(view);
      toast.show();
   }


   /**
    * Same layout and placement as error, but with the success icon and a fixed short duration.
    */
   @SuppressWarnings("ConstantConditions")
   public static void success(Context context, String message) {
      View view = View.inflate(context, LayoutIds.custom_toast_layout, null);
      ((TextView) view.findViewById(ViewIds.txt_toast_msg)).setText(message);
      ((ImageView) view.findViewById(ViewIds.img_success)).setImageResource(DrawableIds.ic_success_green);
      Toast toast = new Toast(context);
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(view);
      toast.show();

   }


   @SuppressWarnings("ConstantConditions")
   public static void warning(Context context, String message) {
      View view = View.inflate(context, LayoutIds.custom_toast_layout, null);
      ((TextView) view.findViewById(ViewIds.txt_toast_msg)).setText(message);
      ((ImageView) view.findViewById(ViewIds.img_success)).setImageResource(DrawableIds.ic_warning_red);
      Toast toast = new Toast(context);
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(view);
      toast.show();
   }

   public static void success(Context context, String message, int duration) {
      View view = View.inflate(context, LayoutIds.custom_toast_layout, null);
      ((TextView) view.findViewById(ViewIds.txt_toast_msg)).setText(message);
      ((ImageView) view.findViewById(ViewIds.img_success)).setImageResource(DrawableIds.ic_success_green);
      Toast toast = new Toast(context);
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
      // The value is passed straight to the toast, so callers should pass Toast.LENGTH_SHORT or
      // Toast.LENGTH_LONG.
      toast.setDuration(duration);
      toast.setView(view);
      toast.show();
   }

   public static void error(Context context, String message, boolean toastShort) {
      View view = View.inflate(context, LayoutIds.custom_toast_layout, null);
      ((TextView) view.findViewById(ViewIds.txt_toast_msg)).setText(message);
      ((ImageView) view.findViewById(ViewIds.img_success)).setImageResource(DrawableIds.ic_wrong);
      Toast toast = new Toast(context);
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
      // True gives a short toast; false gives a long one.
      if (toastShort)
         toast.setDuration(Toast.LENGTH_SHORT);
      else
         toast.setDuration(Toast.LENGTH_LONG);
      toast.setView(view);
      toast.show();
   }

   public static void info(Context context, String message, boolean toastShort) {
      View view = View.inflate(context, LayoutIds.custom_toast_layout, null);
      ((TextView) view.findViewById(ViewIds.txt_toast_msg)).setText(message);
      ((ImageView) view.findViewById(ViewIds.img_success)).setImageResource(DrawableIds.ic_info);
      Toast toast = new Toast(context);
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 56);
      // Same flag rule as the error overload: true is short, false is long.
      toast.setDuration(toastShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
      toast.setView(view);
      toast.show();
   }
}
