/*
 * Fills MyCenterActivity's five @BindView fields by looking each id up under a root view and
 * casting it to the field's type, and unbind sets them back to null. Utils.findRequiredViewAsType
 * throws when a view is missing or of another type, and the quoted text names the field in that
 * error.
 */
package com.obrevia.redremote.MyCenterActivity;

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

/**
 * Binds the title bar, the vibration toggle and the two rows of MyCenterActivity.
 */
public class MyCenterActivity_ViewBinding implements Unbinder {
  private MyCenterActivity target;

  @UiThread
  public MyCenterActivity_ViewBinding(MyCenterActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterActivity_ViewBinding(MyCenterActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.vibrate = Utils.findRequiredViewAsType(source, R.id.vibrate, "field 'vibrate'", ToggleButton.class);
    target.aboutus = Utils.findRequiredViewAsType(source, R.id.aboutus, "field 'aboutus'", RelativeLayout.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterActivity target = this.target;
    // The first unbind leaves target null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.vibrate = null;
    target.aboutus = null;
    target.update = null;
  }
}
