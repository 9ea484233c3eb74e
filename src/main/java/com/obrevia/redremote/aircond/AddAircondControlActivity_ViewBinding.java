/*
 * Connects the activity's eight @BindView fields to their views. The constructor looks up each id
 * in the source view, which is the window's decor view by default, checks the type and stores the
 * view in the field. unbind clears those fields and the target reference.
 */
package com.obrevia.redremote.aircond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class AddAircondControlActivity_ViewBinding implements Unbinder {
  private AddAircondControlActivity target;

  @UiThread
  public AddAircondControlActivity_ViewBinding(AddAircondControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAircondControlActivity_ViewBinding(AddAircondControlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or has a different view type, so binding fails here rather than later.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.tost = Utils.findRequiredViewAsType(source, R.id.tost, "field 'tost'", TextView.class);
    target.openair = Utils.findRequiredViewAsType(source, R.id.openair, "field 'openair'", ImageView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAircondControlActivity target = this.target;
    // The target is nulled first, so a second unbind throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.tost = null;
    target.openair = null;
    target.leftIcon = null;
    target.rightImg = null;
    target.test = null;
    target.fan = null;
  }
}
