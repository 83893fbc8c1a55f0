/*
 * Binds and clears the four view fields of MyFollowFindAdapter.ViewHolder. bind looks each view up
 * by id in the source, casts it to the field's type and assigns it, then returns an InnerUnbinder
 * holding the target. Calling unbind on that object sets the same fields back to null, and it may
 * be called only once.
 */
package com.lantatix.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyFollowFindAdapter$ViewHolder$$ViewBinder<T extends MyFollowFindAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookups, but it is returned only after all four succeed; a
    // missing view makes findRequiredView throw instead.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_my_follow_find, "field 'image_my_follow_find'");
    target.image_my_follow_find = finder.castView(view, R.id.image_my_follow_find, "field 'image_my_follow_find'");
    view = finder.findRequiredView(source, R.id.tv_info_title, "field 'tv_info_title'");
    target.tv_info_title = finder.castView(view, R.id.tv_info_title, "field 'tv_info_title'");
    view = finder.findRequiredView(source, R.id.tv_info_content, "field 'tv_info_content'");
    target.tv_info_content = finder.castView(view, R.id.tv_info_content, "field 'tv_info_content'");
    view = finder.findRequiredView(source, R.id.tv_info_people, "field 'tv_info_people'");
    target.tv_info_people = finder.castView(view, R.id.tv_info_people, "field 'tv_info_people'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target so its bound fields can be cleared later; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends MyFollowFindAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first call set target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected, so a subclass can override it to clear further fields.
     */
    protected void unbind(T target) {
      target.image_my_follow_find = null;
      target.tv_info_title = null;
      target.tv_info_content = null;
      target.tv_info_people = null;
    }
  }
}
