/*
 * Binds the title bar and key-test views of TvTestKeyControlActivity to its fields, and clears
 * them again on unbind. The constructor looks up each view by id in a root view and assigns it to
 * the activity. unbind() must run at most once; a second call throws.
 */
package com.obrevia.redremote.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevia.redremote.R;

public class TvTestKeyControlActivity_ViewBinding implements Unbinder {
    private TvTestKeyControlActivity target;

    @UiThread
    public TvTestKeyControlActivity_ViewBinding(TvTestKeyControlActivity target) {
        // With no root view given, the activity's window decor view is searched, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TvTestKeyControlActivity_ViewBinding(TvTestKeyControlActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view is not the expected class.
        target.layoutTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_back_iv, "field 'layoutTitleBarBackIv'", ImageView.class);
        target.layoutTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.layout_title_bar_title_tv, "field 'layoutTitleBarTitleTv'", TextView.class);

        target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", TextView.class);
        target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.openfan = Utils.findRequiredViewAsType(source, R.id.openfan, "field 'openfan'", ImageView.class);
        target.opentv = Utils.findRequiredViewAsType(source, R.id.opentv, "field 'opentv'", TextView.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind hits the null
        // check and throws instead of clearing twice.
        TvTestKeyControlActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to its views once they are no
        // longer needed.
        target.layoutTitleBarBackIv = null;
        target.layoutTitleBarTitleTv = null;

        target.fan = null;
        target.leftIcon = null;
        target.rightImg = null;
        target.openfan = null;
        target.opentv = null;
        target.test = null;
    }
}
