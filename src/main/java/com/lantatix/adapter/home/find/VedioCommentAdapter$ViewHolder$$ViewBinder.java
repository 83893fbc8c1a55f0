/*
 * Binds the single annotated field of VedioCommentAdapter.ViewHolder, imageLike, to the view found
 * by id in the source, and returns an unbinder that clears it.
 */
package com.lantatix.adapter.home.find;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

/**
 * 便于管理，项目自动生成，请勿改动
 */

public final class VedioCommentAdapter$ViewHolder$$ViewBinder<T extends VedioCommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<T>(target);
    View view;
    // The quoted description names the field in the error raised when the required view is
    // missing.
    view = (View) finder.findRequiredView(source, R.id.image_like, "field 'imageLike'");
    target.imageLike = (ImageView) finder.castView(view, R.id.image_like, "field 'imageLike'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends VedioCommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target makes a second unbind call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.imageLike = null;
      target = null;
    }
  }
}
