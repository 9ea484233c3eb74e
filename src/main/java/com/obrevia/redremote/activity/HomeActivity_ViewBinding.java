/*
 * Assigns each bound HomeActivity view field from its id and clears them all on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given root. unbind sets target to null before clearing the seven fields, so a second call throws
 * IllegalStateException.
 */
package com.obrevia.redremote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.obrevia.redremote.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or its view is not the given class; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutTitleBarRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv'", TextView.class);
    target.nonefac = Utils.findRequiredViewAsType(source, R.id.nonefac, "field 'nonefac'", TextView.class);
    target.butom = Utils.findRequiredViewAsType(source, R.id.butom, "field 'butom'", LinearLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.animation, "field 'head'", LottieAnimationView.class);
    target.recyclerHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'recyclerHeader'", RecyclerViewHeader.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layoutTitleBarRightTv = null;
    target.nonefac = null;
    target.butom = null;
    target.head = null;
    target.recyclerHeader = null;
    target.layoutTitleBarTitleTv = null;
  }
}
