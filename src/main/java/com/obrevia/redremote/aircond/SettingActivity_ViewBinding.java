/*
 * Fills SettingActivity's six fields, the back icon and title text, two RelativeLayout rows
 * (questioncommt and delete) and two ToggleButtons (homebutn and shortcut), by looking each id up
 * under a root view. unbind sets every field to null and clears target. A missing id or a view of
 * the wrong type makes findRequiredViewAsType throw, naming the quoted field.
 */
package com.obrevia.redremote.aircond;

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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.questioncommt = Utils.findRequiredViewAsType(source, R.id.questioncommt, "field 'questioncommt'", RelativeLayout.class);
    // The toggles are cast to ToggleButton, so these ids must be ToggleButtons in the layout.
    target.homebutn = Utils.findRequiredViewAsType(source, R.id.homebutn, "field 'homebutn'", ToggleButton.class);
    target.shortcut = Utils.findRequiredViewAsType(source, R.id.shortcut, "field 'shortcut'", ToggleButton.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.questioncommt = null;
    target.homebutn = null;
    target.shortcut = null;
    target.delete = null;
  }
}
