/*
 * Binds the annotated like icon of a FindCommentListAdapter row holder. bind finds the required
 * image_like view in the row and casts it into imageLike, then returns an unbinder. Calling that
 * unbinder clears the field and releases the holder.
 */
package com.lantatix.adapter.find.comment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindCommentListAdapter$ViewHolder$$ViewBinder<T extends FindCommentListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_like, "field 'imageLike'");
    target.imageLike = finder.castView(view, R.id.image_like, "field 'imageLike'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindCommentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a repeated call reaches this check
      // and throws instead of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.imageLike = null;
    }
  }
}
