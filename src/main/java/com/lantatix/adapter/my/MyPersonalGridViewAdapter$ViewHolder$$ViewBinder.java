/*
 * Binds the single image field of MyPersonalGridViewAdapter.ViewHolder from the source by id and
 * returns an InnerUnbinder that nulls it again. Unbinding more than once throws
 * IllegalStateException.
 */
package com.lantatix.adapter.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyPersonalGridViewAdapter$ViewHolder$$ViewBinder<T extends MyPersonalGridViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // If image_group_member is missing, the lookup below throws and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_group_member, "field 'image_group_member'");
    target.image_group_member = finder.castView(view, R.id.image_group_member, "field 'image_group_member'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyPersonalGridViewAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag: it is non-null until the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.image_group_member = null;
    }
  }
}
