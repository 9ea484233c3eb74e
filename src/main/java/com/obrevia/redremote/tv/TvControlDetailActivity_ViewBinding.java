/*
 * Connects TvControlDetailActivity's view fields to views found by id and later clears them. The
 * one-argument constructor searches the window's decor view, while the two-argument one takes any
 * root; each Utils.findRequiredViewAsType lookup fails at once if the id is missing or the view
 * has a different type, and the quoted field name goes into that error message. unbind may run
 * only once per instance: it drops its reference to the activity, nulls every bound field, and
 * throws on a second call.
 */
package com.obrevia.redremote.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;
import com.obrevia.view.RoundMenuView;

public class TvControlDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings as already released.
   */
  private TvControlDetailActivity target;

  @UiThread
  public TvControlDetailActivity_ViewBinding(TvControlDetailActivity target) {
    // Searching the decor view resolves ids anywhere in the window, so setContentView must have
    // run before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvControlDetailActivity_ViewBinding(TvControlDetailActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.layoutTitleBarRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", TextView.class);
    target.powerimg = Utils.findRequiredViewAsType(source, R.id.powerimg, "field 'powerimg'", LinearLayout.class);
    target.xuanji = Utils.findRequiredViewAsType(source, R.id.xuanji, "field 'xuanji'", TextView.class);
    target.roundMenuView = Utils.findRequiredViewAsType(source, R.id.okmenu, "field 'roundMenuView'", RoundMenuView.class);
    target.addvoice = Utils.findRequiredViewAsType(source, R.id.addvoice, "field 'addvoice'", TextView.class);
    target.reducevoice = Utils.findRequiredViewAsType(source, R.id.reducevoice, "field 'reducevoice'", TextView.class);
    target.layoutTitleBarRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_iv, "field 'layoutTitleBarRightIv'", ImageView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.stop = Utils.findRequiredViewAsType(source, R.id.stop, "field 'stop'", TextView.class);
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'tvMute'", TextView.class);
    target.addprogram = Utils.findRequiredViewAsType(source, R.id.addprogram, "field 'addprogram'", TextView.class);
    target.reduceprogram = Utils.findRequiredViewAsType(source, R.id.reduceprogram, "field 'reduceprogram'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvControlDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer references the old view hierarchy once
    // bindings are released.
    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.layoutTitleBarRightTv = null;
    target.collect = null;
    target.powerimg = null;
    target.xuanji = null;
    target.roundMenuView = null;
    target.addvoice = null;
    target.reducevoice = null;
    target.layoutTitleBarRightIv = null;
    target.menu = null;
    target.number = null;
    target.stop = null;
    target.tvMute = null;
    target.addprogram = null;
    target.reduceprogram = null;
    target.back = null;
  }
}
