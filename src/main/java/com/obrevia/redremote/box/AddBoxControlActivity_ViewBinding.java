package com.obrevia.redremote.box;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

/**
 * Binds the views of AddBoxControlActivity's layout to its fields. Each view is required, so a
 * missing id or wrong type fails at bind time, not at first use.
 */
public class AddBoxControlActivity_ViewBinding implements Unbinder {
  private AddBoxControlActivity target;

  @UiThread
  public AddBoxControlActivity_ViewBinding(AddBoxControlActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBoxControlActivity_ViewBinding(AddBoxControlActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.openfan = Utils.findRequiredViewAsType(source, R.id.openfan, "field 'openfan'", ImageView.class);
    target.opentv = Utils.findRequiredViewAsType(source, R.id.opentv, "field 'opentv'", TextView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    target.butomtv = Utils.findRequiredViewAsType(source, R.id.butomtv, "field 'butomtv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBoxControlActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, which exposes a double
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so after unbind this object holds no pointer to
    // the activity.
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.fan = null;
    target.leftIcon = null;
    target.rightImg = null;
    target.openfan = null;
    target.opentv = null;
    target.test = null;
    target.butomtv = null;
  }
}
