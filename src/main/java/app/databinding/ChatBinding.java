/*
 * Holds typed references to the views of the chat screen layout, so callers can use them without
 * repeated id lookups. Callers get an instance from inflate, which builds the layout and passes
 * its root to bind, or call bind directly on a root that is already inflated. bind finds each
 * required child by id and stops at the first absent one with an exception that names it. It also
 * wraps the download item view in a nested PrescriptionItemBinding. The constructor stores what
 * bind found and does two further lookups of its own.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView chatRecyclerView;

  public final ConstraintLayout chatTopLayout;

  public final EditText messageInput;

  public final ImageView imgAttachedPhoto;

  public final ImageView imgBack;

  public final ImageView imgCamera;

  public final ImageView imgSend;

  public final ImageView imgVideo;

  public final ConstraintLayout messageInputLayout;

  public final ConstraintLayout chatLayout;

  public final TextView txtChatTitle;

  public final TextView txtName;

  /**
   * Binding for the nested download item view; viewDownload holds this same object.
   */
  public final PrescriptionItemBinding viewDownloadBinding;

  /**
   * Not passed in but found in the constructor with the et_message id, the same id that bind
   * resolves for messageInput.
   */
  @NonNull
  public final android.widget.EditText etMessage;

  /**
   * Found in the constructor with findViewById on the root using root_layout, an id that bind does
   * not look up.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final PrescriptionItemBinding viewDownload;

  public ChatBinding(ConstraintLayout rootView,
      RecyclerView chatRecyclerView, ConstraintLayout chatTopLayout,
      EditText messageInput, ImageView imgAttachedPhoto,
      ImageView imgBack, ImageView imgCamera, ImageView imgSend,
      ImageView imgVideo, ConstraintLayout messageInputLayout,
      ConstraintLayout chatLayout, TextView txtChatTitle, TextView txtName,
      PrescriptionItemBinding viewDownloadBinding) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.chatTopLayout = chatTopLayout;
    this.messageInput = messageInput;
    this.imgAttachedPhoto = imgAttachedPhoto;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.imgSend = imgSend;
    this.imgVideo = imgVideo;
    this.messageInputLayout = messageInputLayout;
    this.chatLayout = chatLayout;
    this.txtChatTitle = txtChatTitle;
    this.txtName = txtName;
    this.viewDownloadBinding = viewDownloadBinding;
    this.etMessage = rootView.findViewById(ViewIds.et_message);
    this.rootLayout = rootView.findViewById(ViewIds.root_layout);
    this.viewDownload = viewDownloadBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received and cast to ConstraintLayout.
    return rootView;
  }

  public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout params without
    // attaching the view. The view is added afterwards only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was
      // missing. For example, if img_back is absent, every check from chat_recycler_view through
      // img_attached_photo passes, and id ends as img_back.
      id = ViewIds.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.chat_top_layout;
      ConstraintLayout chatTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTopLayout == null) {
        break missingId;
      }

      id = ViewIds.et_message;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = ViewIds.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = ViewIds.horizontal_line_top;
      View horizontalLineTop = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineTop == null) {
        break missingId;
      }

      id = ViewIds.img_attached_photo;
      ImageView imgAttachedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachedPhoto == null) {
        break missingId;
      }

      id = ViewIds.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = ViewIds.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = ViewIds.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = ViewIds.message_input_layout;
      ConstraintLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      // The chat layout is the root view itself rather than a child, so it needs no lookup. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = ViewIds.txt_chat_title;
      TextView txtChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChatTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = ViewIds.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }
      // The view found under view_download is handed to PrescriptionItemBinding.bind, and the
      // constructor stores the result as both viewDownloadBinding and viewDownload.
      PrescriptionItemBinding viewDownloadBinding = PrescriptionItemBinding.bind(viewDownload);

      // The same root object is passed both as rootView and as chatLayout.
      return new ChatBinding((ConstraintLayout) rootView, chatRecyclerView, chatTopLayout,
          messageInput, imgAttachedPhoto, imgBack, imgCamera, imgSend, imgVideo, messageInputLayout,
          chatLayout, txtChatTitle, txtName, viewDownloadBinding);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
