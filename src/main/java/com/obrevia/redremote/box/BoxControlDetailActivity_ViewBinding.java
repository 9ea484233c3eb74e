/*
 * Wires the views of BoxControlDetailActivity's layout into that activity's fields and later
 * releases them, following ButterKnife's Unbinder contract. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches any root it is given. Each lookup
 * assigns a field directly on the activity, so those fields must not be private. unbind must run
 * at most once: it clears the stored target first and then nulls every field, so the activity no
 * longer holds the views.
 */
package com.obrevia.redremote.box;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;
import com.obrevia.view.RoundImageView;
import com.obrevia.view.RoundMenuView;

public class BoxControlDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private BoxControlDetailActivity target;

  @UiThread
  public BoxControlDetailActivity_ViewBinding(BoxControlDetailActivity target) {
    // Uses the whole window as the search root, so this form only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxControlDetailActivity_ViewBinding(BoxControlDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view is not of the requested class, so the layout and the field types must stay in step.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.layoutTitleBarRightTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_tv, "field 'layoutTitleBarRightTv'", TextView.class);
    target.powerimg = Utils.findRequiredViewAsType(source, R.id.powerimg, "field 'powerimg'", LinearLayout.class);
    // The field name differs from the id here: the view with id okmenu must be a RoundMenuView.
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
    target.homepage = Utils.findRequiredViewAsType(source, R.id.homepage, "field 'homepage'", RoundImageView.class);
    target.menus = Utils.findRequiredViewAsType(source, R.id.menus, "field 'menus'", RoundImageView.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", TextView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhui, "field 'fanhui'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxControlDetailActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.layoutTitleBarRightTv = null;
    target.powerimg = null;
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
    target.homepage = null;
    target.menus = null;
    target.jian = null;
    target.jia = null;
    target.fanhui = null;
  }
}
