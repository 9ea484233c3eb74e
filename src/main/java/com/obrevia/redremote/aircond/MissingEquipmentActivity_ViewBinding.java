/*
 * ButterKnife binding that fills the six view fields of MissingEquipmentActivity from a view tree
 * and clears them again on unbind. One constructor reads from the activity's decor view; the other
 * takes any root view, and both store the target so unbind can null the same fields. Each lookup
 * is required: a missing id or a view of the wrong class fails at bind time with a message naming
 * the field.
 */
package com.obrevia.redremote.aircond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class MissingEquipmentActivity_ViewBinding implements Unbinder {
  private MissingEquipmentActivity target;

  @UiThread
  public MissingEquipmentActivity_ViewBinding(MissingEquipmentActivity target) {
    // Binds against the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissingEquipmentActivity_ViewBinding(MissingEquipmentActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.factype = Utils.findRequiredViewAsType(source, R.id.factype, "field 'factype'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissingEquipmentActivity target = this.target;
    // Unbind works once: the stored target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.submit = null;
    target.type = null;
    target.brand = null;
    target.factype = null;
  }
}
