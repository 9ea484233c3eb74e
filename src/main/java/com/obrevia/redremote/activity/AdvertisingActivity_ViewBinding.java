/*
 * Binds AdvertisingActivity's jump text view from the window's decor view and nulls it on unbind,
 * which may run only once.
 */
package com.obrevia.redremote.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target, View source) {
    this.target = target;

    // Throws if the layout has no jump view or if that view is not a TextView.
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // Clearing target on the next line makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jump = null;
  }
}
