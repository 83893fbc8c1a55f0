/*
 * Finds the row's required image_line2 view, casts it to ImageView and stores it in the
 * ViewHolder, then returns an unbinder that nulls that field. Unbinding a second time throws
 * IllegalStateException.
 */
package com.lantatix.adapter.info;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public final class InfoListNewsAdapter$ViewHolder$$ViewBinder<T extends InfoListNewsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.image_line2, "field 'image_line2'");
    target.image_line2 = (ImageView) finder.castView(view, R.id.image_line2, "field 'image_line2'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends InfoListNewsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.image_line2 = null;
      // Dropping the target is what makes a second unbind fail the null check above instead of
      // clearing the field again.
      target = null;
    }
  }
}
