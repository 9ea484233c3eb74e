/*
 * ButterKnife view binding for AddTvRedmoteActivity. It looks up six required views in the source
 * view, which defaults to the window's decor view, and assigns them to the activity's fields.
 * unbind() clears those fields and the stored target, and a second call throws.
 */
package com.obrevia.redremote.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class AddTvRedmoteActivity_ViewBinding implements Unbinder {
  private AddTvRedmoteActivity target;

  @UiThread
  public AddTvRedmoteActivity_ViewBinding(AddTvRedmoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTvRedmoteActivity_ViewBinding(AddTvRedmoteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is missing from the
    // layout or its view is not of the given type.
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
    AddTvRedmoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.tvimg = null;
    target.tvItem3 = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
  }
}
