/*
 * Wires AddredremoteActivity's five annotated view fields to views found by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. Unbind may be
 * called once, after which the fields are null.
 */
package com.obrevia.redremote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class AddredremoteActivity_ViewBinding implements Unbinder {
  private AddredremoteActivity target;

  @UiThread
  public AddredremoteActivity_ViewBinding(AddredremoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddredremoteActivity_ViewBinding(AddredremoteActivity target, View source) {
    this.target = target;

    // Fails with an exception whose message names the field if the id is missing from the view
    // tree or the view is of another type, so the layout must contain all five ids.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.aircond = Utils.findRequiredViewAsType(source, R.id.aircond, "field 'aircond'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", ImageView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddredremoteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the line below has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.aircond = null;
    target.tv = null;
    target.fan = null;
  }
}
