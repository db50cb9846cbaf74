/*
 * Binds the views of HouseDetailActivity's layout to the activity's fields by looking up each id
 * under a root view, and routes clicks on thirteen of those views to the activity's single onClick
 * method. The constructor finds, casts and assigns every field in one pass. It keeps each
 * clickable view in one of the view2131... fields so that unbind can detach its listener later.
 * unbind must run once, after construction: it drops the activity reference, nulls every bound
 * field and removes every listener, and a second call throws IllegalStateException.
 */
package com.zalvazo.plus.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CustomScrollView;
import com.zalvazo.plus.view.widget.HorizontalListView;
import com.zalvazo.plus.view.widget.MaxHeightListView;
import com.zalvazo.plus.view.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind treats a null value here as "already
   * unbound" and throws instead of clearing twice.
   */
  private HouseDetailActivity target;

  /**
   * This field and the twelve like it below each keep one view that got a click listener in the
   * constructor, so unbind can detach it without searching the layout again; each is assigned
   * exactly once and nulled in unbind.
   */
  private View view2131296296;

  private View view2131296294;

  private View view2131296291;

  private View view2131296293;

  private View view2131296290;

  private View view2131296289;

  private View view2131296316;

  private View view2131296360;

  private View view2131296324;

  private View view2131296869;

  private View view2131297074;

  private View view2131296322;

  private View view2131296292;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails and the constructor throws.
   */
  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one: ButterKnife's Utils throws IllegalStateException when the
   * id is absent under source or the view is not of the requested class, and the quoted
   * description string becomes part of that message. A layout change that drops or retypes any of
   * these ids therefore fails at bind time, not later at use.
   */
  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, stored in its
    // view2131... field and then given a listener, so the three steps always refer to the same
    // instance.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.nameHouse = Utils.findRequiredViewAsType(source, R.id.name_house, "field 'nameHouse'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.sv_contentView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'sv_contentView'", CustomScrollView.class);
    target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.tv_headerView, "field 'headView'", LinearLayout.class);
    target.expandable_ll = Utils.findRequiredViewAsType(source, R.id.expandable_ll, "field 'expandable_ll'", LinearLayout.class);
    // The description names both the field and onClick, so a missing expand_text id reports both
    // uses in the error.
    view = Utils.findRequiredView(source, R.id.expand_text, "field 'expand_text' and method 'onClick'");
    target.expand_text = Utils.castView(view, R.id.expand_text, "field 'expand_text'", TextView.class);
    view2131296296 = view;
    // The listener captures target, which is why the constructor parameter is final; it forwards
    // the clicked view so the activity's onClick can tell the thirteen sources apart by id.
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.horizontal_listview, "field 'listView'", HorizontalListView.class);
    target.translate_rl = Utils.findRequiredViewAsType(source, R.id.translate_rl, "field 'translate_rl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail, "field 'detail' and method 'onClick'");
    target.detail = Utils.castView(view, R.id.detail, "field 'detail'", TextView.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apartment, "field 'apartment' and method 'onClick'");
    target.apartment = Utils.castView(view, R.id.apartment, "field 'apartment'", TextView.class);
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic, "field 'dynamic' and method 'onClick'");
    target.dynamic = Utils.castView(view, R.id.dynamic, "field 'dynamic'", TextView.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.apartment_ll = Utils.findRequiredViewAsType(source, R.id.apartment_ll, "field 'apartment_ll'", LinearLayout.class);
    target.dynamic_ll = Utils.findRequiredViewAsType(source, R.id.dynamic_ll, "field 'dynamic_ll'", LinearLayout.class);
    target.vrBanner = Utils.findRequiredViewAsType(source, R.id.vr_banner, "field 'vrBanner'", TextView.class);
    target.picBanner = Utils.findRequiredViewAsType(source, R.id.pic_banner, "field 'picBanner'", TextView.class);
    target.countBanner = Utils.findRequiredViewAsType(source, R.id.count_banner, "field 'countBanner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_huxing, "field 'allHuxing' and method 'onClick'");
    target.allHuxing = Utils.castView(view, R.id.all_huxing, "field 'allHuxing'", TextView.class);
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll' and method 'onClick'");
    target.viewAll = Utils.castView(view, R.id.view_all, "field 'viewAll'", TextView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", TextView.class);
    // div1 and div2 are looked up without a class, so they stay plain View fields and no cast
    // check is made.
    target.div1 = Utils.findRequiredView(source, R.id.div1, "field 'div1'");
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", TextView.class);
    target.div2 = Utils.findRequiredView(source, R.id.div2, "field 'div2'");
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.average_price, "field 'averagePrice'", TextView.class);
    target.tagPrice = Utils.findRequiredViewAsType(source, R.id.tag_price, "field 'tagPrice'", TextView.class);
    target.llAddTag = Utils.findRequiredViewAsType(source, R.id.ll_add_tag, "field 'llAddTag'", LinearLayout.class);
    target.llAddTag2 = Utils.findRequiredViewAsType(source, R.id.ll_add_tag2, "field 'llAddTag2'", LinearLayout.class);
    target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
    target.saleType = Utils.findRequiredViewAsType(source, R.id.sale_type, "field 'saleType'", TextView.class);
    // The field is spelled adress, like the id.
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    // The field gonTan is bound to the id gongtan; the two spellings differ, and only the id
    // decides which view is found.
    target.gonTan = Utils.findRequiredViewAsType(source, R.id.gongtan, "field 'gonTan'", TextView.class);
    target.developer = Utils.findRequiredViewAsType(source, R.id.developer, "field 'developer'", TextView.class);
    target.yearOfProperty = Utils.findRequiredViewAsType(source, R.id.year_of_property, "field 'yearOfProperty'", TextView.class);
    target.volumeRate = Utils.findRequiredViewAsType(source, R.id.volume_rate, "field 'volumeRate'", TextView.class);
    target.greenRate = Utils.findRequiredViewAsType(source, R.id.green_rate, "field 'greenRate'", TextView.class);
    target.propertyCompany = Utils.findRequiredViewAsType(source, R.id.property_company, "field 'propertyCompany'", TextView.class);
    target.numOfCars = Utils.findRequiredViewAsType(source, R.id.num_of_cars, "field 'numOfCars'", TextView.class);
    target.traffic = Utils.findRequiredViewAsType(source, R.id.traffic, "field 'traffic'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onClick'");
    // iv_arrow is cast to TextView, so the element with that id must be a TextView or a subclass,
    // or castView throws.
    target.iv_arrow = Utils.castView(view, R.id.iv_arrow, "field 'iv_arrow'", TextView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial, "field 'dial' and method 'onClick'");
    // dial is cast to LinearLayout, so its listener sits on the whole layout and a tap anywhere
    // inside it that no child consumes reaches onClick.
    target.dial = Utils.castView(view, R.id.dial, "field 'dial'", LinearLayout.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.empty2 = Utils.findRequiredViewAsType(source, R.id.empty2, "field 'empty2'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // refreshLayout must be a SmartRefreshLayout; any other class under that id fails the cast
    // check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tOpen = Utils.findRequiredViewAsType(source, R.id.t_open, "field 'tOpen'", TextView.class);
    target.tSale = Utils.findRequiredViewAsType(source, R.id.t_sale, "field 'tSale'", TextView.class);
    target.tAdress = Utils.findRequiredViewAsType(source, R.id.t_address, "field 'tAdress'", TextView.class);
    target.t_gontan = Utils.findRequiredViewAsType(source, R.id.t_gontan, "field 't_gontan'", TextView.class);
    target.t_dev = Utils.findRequiredViewAsType(source, R.id.t_dev, "field 't_dev'", TextView.class);
    target.t_year = Utils.findRequiredViewAsType(source, R.id.t_year, "field 't_year'", TextView.class);
    target.t_rate = Utils.findRequiredViewAsType(source, R.id.t_rate, "field 't_rate'", TextView.class);
    target.t_green = Utils.findRequiredViewAsType(source, R.id.t_green, "field 't_green'", TextView.class);
    target.t_company = Utils.findRequiredViewAsType(source, R.id.t_company, "field 't_company'", TextView.class);
    target.t_cars = Utils.findRequiredViewAsType(source, R.id.t_cars, "field 't_cars'", TextView.class);
    target.t_traffic = Utils.findRequiredViewAsType(source, R.id.t_traffic, "field 't_traffic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // Both list fields need MaxHeightListView; the comment list's id is user_comment, not the
    // field name.
    target.estateDynamicListview = Utils.findRequiredViewAsType(source, R.id.estate_dynamic_listview, "field 'estateDynamicListview'", MaxHeightListView.class);
    target.userCommentListview = Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'userCommentListview'", MaxHeightListView.class);
    target.empty3 = Utils.findRequiredViewAsType(source, R.id.empty3, "field 'empty3'", TextView.class);
    target.commentSum = Utils.findRequiredViewAsType(source, R.id.comment_sum, "field 'commentSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_all_comment, "field 'viewAllComment' and method 'onClick'");
    target.viewAllComment = Utils.castView(view, R.id.view_all_comment, "field 'viewAllComment'", TextView.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the thirteen listener bindings; the set of views wired here must match the ids
    // handled in the activity's onClick, or clicks on unhandled ids do nothing there.
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onClick'");
    target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_comment_btn = Utils.findRequiredViewAsType(source, R.id.ll_comment_btn, "field 'll_comment_btn'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper requires, or these fields
   * and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // Reading and clearing target before any other step makes a repeated call fail at once, before
    // it touches already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity no longer
    // holds views from the layout after unbind.
    target.topbar = null;
    target.convenientBanner = null;
    target.nameHouse = null;
    target.phoneNum = null;
    target.location = null;
    target.sv_contentView = null;
    target.ll_contentView = null;
    target.headView = null;
    target.expandable_ll = null;
    target.expand_text = null;
    target.listView = null;
    target.translate_rl = null;
    target.detail = null;
    target.apartment = null;
    target.dynamic = null;
    target.comment = null;
    target.apartment_ll = null;
    target.dynamic_ll = null;
    target.vrBanner = null;
    target.picBanner = null;
    target.countBanner = null;
    target.allHuxing = null;
    target.viewAll = null;
    target.tag1 = null;
    target.div1 = null;
    target.tag2 = null;
    target.div2 = null;
    target.tag3 = null;
    target.averagePrice = null;
    target.tagPrice = null;
    target.llAddTag = null;
    target.llAddTag2 = null;
    target.openTime = null;
    target.saleType = null;
    target.adress = null;
    target.gonTan = null;
    target.developer = null;
    target.yearOfProperty = null;
    target.volumeRate = null;
    target.greenRate = null;
    target.propertyCompany = null;
    target.numOfCars = null;
    target.traffic = null;
    target.tv_content = null;
    target.tv_back = null;
    target.iv_arrow = null;
    target.dial = null;
    target.collect = null;
    target.empty = null;
    target.empty2 = null;
    target.status = null;
    target.refreshLayout = null;
    target.tOpen = null;
    target.tSale = null;
    target.tAdress = null;
    target.t_gontan = null;
    target.t_dev = null;
    target.t_year = null;
    target.t_rate = null;
    target.t_green = null;
    target.t_company = null;
    target.t_cars = null;
    target.t_traffic = null;
    target.share = null;
    target.root = null;
    target.estateDynamicListview = null;
    target.userCommentListview = null;
    target.empty3 = null;
    target.commentSum = null;
    target.viewAllComment = null;
    target.commentBtn = null;
    target.ll_comment_btn = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold
    // target, so a view that outlives the activity would otherwise keep the activity reachable;
    // with listeners cleared, a later click on these views does nothing.
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
  }
}
