/*
 * Binds AddBoxRedmoteActivity's six annotated view fields to views found under a source view and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view,
 * so the layout must already be set. Each lookup throws if its id is missing or the view has
 * another type.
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

public class AddBoxRedmoteActivity_ViewBinding implements Unbinder {
  private AddBoxRedmoteActivity target;

  @UiThread
  public AddBoxRedmoteActivity_ViewBinding(AddBoxRedmoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBoxRedmoteActivity_ViewBinding(AddBoxRedmoteActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.tvimg = Utils.findRequiredViewAsType(source, R.id.tvimg, "field 'tvimg'", ImageView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBoxRedmoteActivity target = this.target;
    // Because target is cleared just below, a second unbind throws here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null and must not be used.
    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.tvimg = null;
    target.tvItem3 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
  }
}
