/*
 * Binds the three header and save views of ImageBrowseActivity from a source into its fields and
 * returns an Unbinder that nulls them again. bind looks up each view by id as a required view and
 * casts it to the field's type. InnerUnbinder holds the target until unbind clears the fields, and
 * a second unbind is rejected.
 */
package com.lantatix.info;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ImageBrowseActivity$$ViewBinder<T extends ImageBrowseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so the layout must contain all
    // three views.
    view = finder.findRequiredView(source, R.id.btn_image_save, "field 'btn_image_save'");
    target.btn_image_save = finder.castView(view, R.id.btn_image_save, "field 'btn_image_save'");
    view = finder.findRequiredView(source, R.id.rl_btn_back, "field 'rl_btn_back'");
    target.rl_btn_back = finder.castView(view, R.id.rl_btn_back, "field 'rl_btn_back'");
    view = finder.findRequiredView(source, R.id.rl_btn_right, "field 'rl_btn_right'");
    target.rl_btn_right = finder.castView(view, R.id.rl_btn_right, "field 'rl_btn_right'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ImageBrowseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeated call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btn_image_save = null;
      target.rl_btn_back = null;
      target.rl_btn_right = null;
    }
  }
}
