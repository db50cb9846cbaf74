/*
 * Looks up the chat screen's top bar, message list, input box and send button, stores them in
 * ChatActivity, and routes the send button's clicks to onClick. unbind nulls the four fields and
 * removes the send listener; a second unbind throws.
 */
package com.zalvazo.plus.view.ui.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

/**
 * Binds the message list and the input row; a tap on send goes to onClick.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Keeps the send button apart from btnSend, so unbind can still reach it after that field is
   * nulled.
   */
  private View view2131296375;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches the decor view, so setContentView must already have run; ChatActivity binds right
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", EditText.class);
    // Found untyped first and then cast, because the same view also receives the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    view2131296375 = view;
    // Debounced, so further taps are ignored until the first one has been handled by onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
    target.editMsg = null;
    target.btnSend = null;

    // The listener captures the activity, so it is removed to let the view stop referring to it.
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
