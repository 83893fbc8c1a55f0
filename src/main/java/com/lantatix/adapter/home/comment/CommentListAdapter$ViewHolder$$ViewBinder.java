/*
 * Butter Knife binder for the comment adapter's row holder. bind looks up the like image in the
 * row and stores it in the holder, and the returned unbinder clears that field again. Unbinding
 * twice throws, because the first call nulls the unbinder's target reference.
 */
package com.lantatix.adapter.home.comment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public final class CommentListAdapter$ViewHolder$$ViewBinder<T extends CommentListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<T>(target);
    View view;
    // findRequiredView fails with this field description if the row layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.image_like, "field 'imageLike'");
    target.imageLike = finder.castView(view, R.id.image_like, "field 'imageLike'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends CommentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.imageLike = null;
      target = null;
    }
  }
}
