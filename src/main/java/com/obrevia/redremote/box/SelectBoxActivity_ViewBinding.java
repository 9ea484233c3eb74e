/*
 * View binder for SelectBoxActivity's title bar back icon and title text, found by id under a root
 * view. The one-argument form uses the window's decor view. unbind sets both fields to null and
 * throws if called a second time.
 */
package com.obrevia.redremote.box;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class SelectBoxActivity_ViewBinding implements Unbinder {
  private SelectBoxActivity target;

  @UiThread
  public SelectBoxActivity_ViewBinding(SelectBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBoxActivity_ViewBinding(SelectBoxActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBoxActivity target = this.target;
    // Target goes null on the first unbind, so repeating the call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
  }
}
