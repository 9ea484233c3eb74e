/*
 * View binder that fills FanSettingActivity's eight view fields from the layout by id and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view,
 * which contains the content view; the two-argument one takes any root. Each lookup throws an
 * exception naming the field if the id is missing or has another view type.
 */
package com.obrevia.redremote.fan;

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

public class FanSettingActivity_ViewBinding implements Unbinder {
  private FanSettingActivity target;

  @UiThread
  public FanSettingActivity_ViewBinding(FanSettingActivity target) {
    // The decor view is the window's root, so ids anywhere in the set content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanSettingActivity_ViewBinding(FanSettingActivity target, View source) {
    this.target = target;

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
    FanSettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call fails at the check above.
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
