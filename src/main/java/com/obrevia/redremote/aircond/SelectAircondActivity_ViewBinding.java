/*
 * ButterKnife binding for SelectAircondActivity that covers only the title-bar back icon and title
 * text. The decor-view constructor delegates to the two-argument one, which stores the target and
 * looks up each view as a required view of the given class. unbind throws if called twice;
 * otherwise it sets both fields back to null, so the activity no longer holds the views.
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

public class SelectAircondActivity_ViewBinding implements Unbinder {
  private SelectAircondActivity target;

  @UiThread
  public SelectAircondActivity_ViewBinding(SelectAircondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAircondActivity_ViewBinding(SelectAircondActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAircondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
  }
}
