/*
 * Connects the activity's annotated view fields to views in a layout and clears them again. Each
 * field is looked up by id under a root view and must exist with the field's type. unbind nulls
 * the fields and drops the activity reference.
 */
package com.obrevia.redremote.fan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class FanControlDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private FanControlDetailActivity target;

  @UiThread
  public FanControlDetailActivity_ViewBinding(FanControlDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanControlDetailActivity_ViewBinding(FanControlDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.layoutTitleBarRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_iv, "field 'layoutTitleBarRightIv'", ImageView.class);
    target.powerimg = Utils.findRequiredViewAsType(source, R.id.powerimg, "field 'powerimg'", LinearLayout.class);
    target.windSpeed = Utils.findRequiredViewAsType(source, R.id.wind_speed, "field 'windSpeed'", TextView.class);
    target.windDirAuto = Utils.findRequiredViewAsType(source, R.id.wind_dir_auto, "field 'windDirAuto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanControlDetailActivity target = this.target;
    // A second unbind call finds target null and throws, so bindings can only be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.layoutTitleBarRightIv = null;
    target.powerimg = null;
    target.windSpeed = null;
    target.windDirAuto = null;
  }
}
