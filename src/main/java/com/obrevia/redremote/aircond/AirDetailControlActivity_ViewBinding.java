/*
 * Binds each of AirDetailControlActivity's annotated view fields to the matching view in its
 * window and clears them again on unbind. The constructor resolves seventeen ids under a root view
 * and checks each against its field's type. unbind nulls the same seventeen fields once and throws
 * if called a second time.
 */
package com.obrevia.redremote.aircond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class AirDetailControlActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is the only record of whether the
   * bindings are still live.
   */
  private AirDetailControlActivity target;

  @UiThread
  public AirDetailControlActivity_ViewBinding(AirDetailControlActivity target) {
    // Searches from the window's decor view, which holds the views only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirDetailControlActivity_ViewBinding(AirDetailControlActivity target, View source) {
    this.target = target;

    // Any id missing from source, or bound to a view of another class, makes this throw
    // IllegalStateException naming the quoted field, and the fields after it stay unset.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.layoutTitleBarRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_iv, "field 'layoutTitleBarRightIv'", ImageView.class);
    target.icenumber = Utils.findRequiredViewAsType(source, R.id.icenumber, "field 'icenumber'", TextView.class);
    target.iceimg = Utils.findRequiredViewAsType(source, R.id.iceimg, "field 'iceimg'", ImageView.class);
    target.airMode = Utils.findRequiredViewAsType(source, R.id.air_mode, "field 'airMode'", TextView.class);
    // powerimg is bound as a LinearLayout, so the layout's view with this id must be a
    // LinearLayout.
    target.powerimg = Utils.findRequiredViewAsType(source, R.id.powerimg, "field 'powerimg'", LinearLayout.class);
    target.modetv = Utils.findRequiredViewAsType(source, R.id.modetv, "field 'modetv'", TextView.class);
    target.speedtv = Utils.findRequiredViewAsType(source, R.id.speedtv, "field 'speedtv'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
    target.saowind = Utils.findRequiredViewAsType(source, R.id.saowind, "field 'saowind'", TextView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.tim = Utils.findRequiredViewAsType(source, R.id.tim, "field 'tim'", TextView.class);
    target.sleeptv = Utils.findRequiredViewAsType(source, R.id.sleeptv, "field 'sleeptv'", TextView.class);
    target.speedwind = Utils.findRequiredViewAsType(source, R.id.speedwind, "field 'speedwind'", TextView.class);
    target.windDirTv = Utils.findRequiredViewAsType(source, R.id.wind_dir_tv, "field 'windDirTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirDetailControlActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference keeps the activity from holding its views once unbound.
    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.layoutTitleBarRightIv = null;
    target.icenumber = null;
    target.iceimg = null;
    target.airMode = null;
    target.powerimg = null;
    target.modetv = null;
    target.speedtv = null;
    target.windDirection = null;
    target.saowind = null;
    target.reduce = null;
    target.add = null;
    target.tim = null;
    target.sleeptv = null;
    target.speedwind = null;
    target.windDirTv = null;
  }
}
