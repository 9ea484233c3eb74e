/*
 * ButterKnife binding for QuestionBackResultActivity: it looks up the back icon, title and message
 * views by id and assigns them to the activity's fields, and unbind later sets them to null. The
 * one-argument constructor binds against the window's decor view, so setContentView must already
 * have run. Every lookup is required and fails with the field name if the id is absent or the view
 * is of another type.
 */
package com.obrevia.redremote.aircond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class QuestionBackResultActivity_ViewBinding implements Unbinder {
  private QuestionBackResultActivity target;

  @UiThread
  public QuestionBackResultActivity_ViewBinding(QuestionBackResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBackResultActivity_ViewBinding(QuestionBackResultActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBackResultActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.feedback = null;
  }
}
