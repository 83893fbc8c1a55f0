/*
 * Butter Knife binder for HotFindCommentAdapter's holder. bind fetches the like image and the like
 * button area from the row and stores them in the holder, failing with the field description if
 * either id is missing. The unbinder nulls both fields and then its own target, so a second unbind
 * throws.
 */
package com.lantatix.adapter.home.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public final class HotFindCommentAdapter$ViewHolder$$ViewBinder<T extends HotFindCommentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<T>(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_like, "field 'imageLike'");
    target.imageLike = finder.castView(view, R.id.image_like, "field 'imageLike'");
    // rl_btn_like is bound here, which is why the adapter never looks it up itself.
    view = finder.findRequiredView(source, R.id.rl_btn_like, "field 'rl_btn_like'");
    target.rl_btn_like = finder.castView(view, R.id.rl_btn_like, "field 'rl_btn_like'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends HotFindCommentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled at the end of the first unbind, so this check turns a repeated call
      // into an explicit error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.imageLike = null;
      target.rl_btn_like = null;
      target = null;
    }
  }
}
