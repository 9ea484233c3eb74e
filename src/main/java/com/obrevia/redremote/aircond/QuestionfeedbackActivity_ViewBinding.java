/*
 * ButterKnife binding for QuestionfeedbackActivity that copies the back icon, title, description
 * box and submit button from a root view into the activity's fields, and nulls them on unbind. The
 * one-argument constructor uses the activity's decor view as that root. All lookups are required,
 * so a layout that lacks one of the ids, or holds a view of another class, fails at bind time and
 * names the field.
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

public class QuestionfeedbackActivity_ViewBinding implements Unbinder {
  private QuestionfeedbackActivity target;

  @UiThread
  public QuestionfeedbackActivity_ViewBinding(QuestionfeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionfeedbackActivity_ViewBinding(QuestionfeedbackActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
    target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);
    // The description box is bound as an EditText because the activity reads its text on submit.
    target.fedback = Utils.findRequiredViewAsType(source, R.id.fedback, "field 'fedback'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionfeedbackActivity target = this.target;
    // Clearing the target before nulling the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBackIv = null;
    target.layoutTitleBarTitleTv = null;
    target.fedback = null;
    target.submit = null;
  }
}
