/*
 * Binds the image_top view of a HomeListHotFindAdapter.ViewHolder for ButterKnife. bind looks the
 * view up in the source, casts it into the holder's field and returns an Unbinder that later
 * clears that field.
 */
package com.lantatix.adapter.home.scrollview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public final class HomeListHotFindAdapter$ViewHolder$$ViewBinder<T extends HomeListHotFindAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_top, "field 'image_top'");
    target.image_top = finder.castView(view, R.id.image_top, "field 'image_top'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends HomeListHotFindAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already nulled and throws, so each Unbinder clears its
      // binding only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.image_top = null;

      this.target = null;
    }
  }
}
