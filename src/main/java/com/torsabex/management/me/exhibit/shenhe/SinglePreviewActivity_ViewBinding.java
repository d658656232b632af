/*
 * Binds the preview screen's back arrow, title and zoomable image view to the activity's fields,
 * and wires the back arrow to PreviewBackListener. unbind clears them and works only once.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.torsabex.management.R;

public class SinglePreviewActivity_ViewBinding implements Unbinder {
  private SinglePreviewActivity target;

  /**
   * Kept so unbind can remove the back-arrow listener.
   */
  private View viewIvBack;

  @UiThread
  public SinglePreviewActivity_ViewBinding(final SinglePreviewActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click target, so it is found once, then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new PreviewBackListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    // photoView has to be assigned before onCreate starts the image load, because
    // PreviewBitmapTarget writes the bitmap into it.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.photoView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
