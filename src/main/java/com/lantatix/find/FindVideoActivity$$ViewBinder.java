/*
 * Fills FindVideoActivity's two title texts, cover image and share-button container with views
 * looked up through ButterKnife's Finder, and returns an Unbinder that sets all four fields back
 * to null. Every lookup is required, so binding stops at the first id the layout lacks.
 */
package com.lantatix.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindVideoActivity$$ViewBinder<T extends FindVideoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is what the failure message names when this id is missing.
    view = finder.findRequiredView(source, R.id.tv_vedio_title, "field 'tv_vedio_title'");
    target.tv_vedio_title = finder.castView(view, R.id.tv_vedio_title, "field 'tv_vedio_title'");
    view = finder.findRequiredView(source, R.id.image_medio_library, "field 'image_medio_library'");
    target.image_medio_library = finder.castView(view, R.id.image_medio_library, "field 'image_medio_library'");
    view = finder.findRequiredView(source, R.id.tv_image_title, "field 'tv_image_title'");
    target.tv_image_title = finder.castView(view, R.id.tv_image_title, "field 'tv_image_title'");
    view = finder.findRequiredView(source, R.id.rl_btn_right, "field 'rl_btn_right'");
    target.rl_btn_right = finder.castView(view, R.id.rl_btn_right, "field 'rl_btn_right'");
    return unbinder;
  }

  /**
   * A subclass may override this to supply an InnerUnbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindVideoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first call, so a repeated unbind throws here instead of running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_vedio_title = null;
      target.image_medio_library = null;
      target.tv_image_title = null;
      target.rl_btn_right = null;
    }
  }
}
