/*
 * Fills and clears the activity's view fields for ButterKnife. The constructor looks up each bound
 * id under a root view and casts it to the field's type, and unbind sets the same seven fields
 * back to null.
 */
package com.obrevia.redremote.fan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class FanPowerTestActivity_ViewBinding implements Unbinder {
  private FanPowerTestActivity target;

  @UiThread
  public FanPowerTestActivity_ViewBinding(FanPowerTestActivity target) {
    // Without an explicit root, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanPowerTestActivity_ViewBinding(FanPowerTestActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the quoted field if the id is missing or the view
    // has a different type.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.openfan = Utils.findRequiredViewAsType(source, R.id.openfan, "field 'openfan'", ImageView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanPowerTestActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.fan = null;
    target.leftIcon = null;
    target.rightImg = null;
    target.openfan = null;
    target.test = null;
  }
}
