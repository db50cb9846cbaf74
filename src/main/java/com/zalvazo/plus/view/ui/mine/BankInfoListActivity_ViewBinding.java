/*
 * ButterKnife binding for BankInfoListActivity. The constructor finds the top bar and the list
 * inside the given root view, which defaults to the window's decor view, and sends list item
 * clicks to the activity's onItemClick with only the position. It fails at once if a view is
 * missing or has the wrong type. unbind clears both fields and the click listener, and can run
 * only once.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class BankInfoListActivity_ViewBinding implements Unbinder {
  private BankInfoListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the list.
   */
  private View view2131296769;

  @UiThread
  public BankInfoListActivity_ViewBinding(BankInfoListActivity target) {
    // Searches the whole window, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoListActivity_ViewBinding(final BankInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // Finds the list view once and uses it both for the field and as the owner of the click
    // listener.
    view = Utils.findRequiredView(source, R.id.lv_bank_info, "field 'lvBankInfo' and method 'onItemClick'");
    target.lvBankInfo = Utils.castView(view, R.id.lv_bank_info, "field 'lvBankInfo'", ListView.class);
    view2131296769 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Of the four callback arguments, only the clicked position p2 is passed on.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.lvBankInfo = null;

    ((AdapterView<?>) view2131296769).setOnItemClickListener(null);
    view2131296769 = null;
  }
}
