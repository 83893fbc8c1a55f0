/*
 * Binds the two annotated fields of NewHotFindCommentAdapter.ViewHolder, imageLike and
 * rl_btn_like, to views found by id in the source, and returns an unbinder that clears them again.
 */
package com.lantatix.adapter.home.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

/**
 * 便于管理，项目自动生成，请勿改动
 */

public final class NewHotFindCommentAdapter$ViewHolder$$ViewBinder<T extends NewHotFindCommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<T>(target);
    View view;
    // The quoted field description is used only in the error raised when the required view is
    // absent or of the wrong type.
    view = (View) finder.findRequiredView(source, R.id.image_like, "field 'imageLike'");
    target.imageLike = (ImageView) finder.castView(view, R.id.image_like, "field 'imageLike'");
    view = (View) finder.findRequiredView(source, R.id.rl_btn_like, "field 'rl_btn_like'");
    target.rl_btn_like = (RelativeLayout) finder.castView(view, R.id.rl_btn_like, "field 'rl_btn_like'");
    return unbinder;
  }

  /**
   * Holds the target so that unbind can null exactly the fields that bind set.
   */
  protected static final class InnerUnbinder<T extends NewHotFindCommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target makes a second unbind call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.imageLike = null;
      target.rl_btn_like = null;
      target = null;
    }
  }
}
