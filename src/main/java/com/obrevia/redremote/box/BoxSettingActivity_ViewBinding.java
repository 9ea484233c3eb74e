/*
 * Binds the eight views of BoxSettingActivity's settings layout into its fields and releases them
 * again, in the shape ButterKnife uses for every activity. Construction looks up each id under the
 * given root, or under the window's decor view when no root is given. unbind nulls the fields once
 * and throws if it is called twice.
 */
package com.obrevia.redremote.box;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class BoxSettingActivity_ViewBinding implements Unbinder {
  private BoxSettingActivity target;

  @UiThread
  public BoxSettingActivity_ViewBinding(BoxSettingActivity target) {
    // The decor view is only a valid root after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxSettingActivity_ViewBinding(BoxSettingActivity target, View source) {
    this.target = target;

    // Lookups throw when an id is absent from the layout or maps to a different view class, so the
    // two ToggleButtons must really be ToggleButtons in the layout.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.questioncommt = Utils.findRequiredViewAsType(source, R.id.questioncommt, "field 'questioncommt'", RelativeLayout.class);
    target.compile = Utils.findRequiredViewAsType(source, R.id.compile, "field 'compile'", RelativeLayout.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", ToggleButton.class);
    target.homebutn = Utils.findRequiredViewAsType(source, R.id.homebutn, "field 'homebutn'", ToggleButton.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", RelativeLayout.class);
    target.addshortcut = Utils.findRequiredViewAsType(source, R.id.addshortcut, "field 'addshortcut'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxSettingActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields so this check holds on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.questioncommt = null;
    target.compile = null;
    target.shortcut = null;
    target.homebutn = null;
    target.delete = null;
    target.addshortcut = null;
  }
}
