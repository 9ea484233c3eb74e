/*
 * ButterKnife view binding for AddTvControlActivity. The constructor finds each bound id in the
 * source view and stores the cast view in the matching field. unbind() nulls those fields and
 * releases the activity.
 */
package com.obrevia.redremote.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class AddTvControlActivity_ViewBinding implements Unbinder {
  private AddTvControlActivity target;

  /**
   * Uses the window's decor view as the root to search.
   */
  @UiThread
  public AddTvControlActivity_ViewBinding(AddTvControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTvControlActivity_ViewBinding(AddTvControlActivity target, View source) {
    this.target = target;

    // Each lookup needs the id present and of the given view type. Otherwise it throws, and the
    // quoted field name appears in the message.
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
    AddTvControlActivity target = this.target;
    // A second unbind() fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
