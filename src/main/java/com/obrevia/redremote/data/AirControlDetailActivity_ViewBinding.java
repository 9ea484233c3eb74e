package com.obrevia.redremote.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

/**
 * Binds the activity's view fields from the layout and clears them again in unbind; one instance
 * serves exactly one bind/unbind cycle.
 */
public class AirControlDetailActivity_ViewBinding implements Unbinder {
  private AirControlDetailActivity target;

  @UiThread
  public AirControlDetailActivity_ViewBinding(AirControlDetailActivity target) {
    // Without an explicit root, lookups search the whole window decor view, so every id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirControlDetailActivity_ViewBinding(AirControlDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at bind time instead
    // of leaving a null field.
    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.layoutTitleBarRightIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_right_iv, "field 'layoutTitleBarRightIv'", ImageView.class);
    target.icenumber = Utils.findRequiredViewAsType(source, R.id.icenumber, "field 'icenumber'", TextView.class);
    target.iceimg = Utils.findRequiredViewAsType(source, R.id.iceimg, "field 'iceimg'", ImageView.class);
    target.airMode = Utils.findRequiredViewAsType(source, R.id.air_mode, "field 'airMode'", TextView.class);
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
    target.autoWind = Utils.findRequiredViewAsType(source, R.id.auto_wind, "field 'autoWind'", TextView.class);
    target.icereal = Utils.findRequiredViewAsType(source, R.id.icereal, "field 'icereal'", RelativeLayout.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", LinearLayout.class);
    target.windDir = Utils.findRequiredViewAsType(source, R.id.wind_dir, "field 'windDir'", LinearLayout.class);
  }

  /**
   * A second call throws, because target is cleared on the first call and the null check catches
   * the repeat.
   */
  @Override
  @CallSuper
  public void unbind() {
    AirControlDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast even if nulling a field
    // were to throw.
    this.target = null;

    // Nulling every field drops the activity's references to its views so they are not kept alive
    // after unbinding.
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
    target.autoWind = null;
    target.icereal = null;
    target.speed = null;
    target.windDir = null;
  }
}
