/*
 * Binds the holder's one annotated field, image_line2, by finding a required view in the source
 * and casting it to the field's type. It returns an unbinder that nulls that field again. The
 * unbinder holds the target only until unbind runs, and a second unbind throws.
 */
package com.lantatix.adapter.info.master;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public final class InfoListTopicAdapter$ViewHolder$$ViewBinder<T extends InfoListTopicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_line2, "field 'image_line2'");
    target.image_line2 = finder.castView(view, R.id.image_line2, "field 'image_line2'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends InfoListTopicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.image_line2 = null;

      target = null;
    }
  }
}
