/*
 * Butter Knife binder for MyLikeAdapter.ViewHolder. bind finds the photo and name views by id,
 * casts them to their field types and assigns them. The returned Unbinder nulls both fields, and
 * it may run only once. A missing id fails with the field named in the error.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyLikeAdapter$ViewHolder$$ViewBinder<T extends MyLikeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required view, so a layout without this id fails at bind time.
    view = finder.findRequiredView(source, R.id.image_personal_photo, "field 'image_personal_photo'");
    target.image_personal_photo = finder.castView(view, R.id.image_personal_photo, "field 'image_personal_photo'");
    view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
    target.tv_personal_name = finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
    return unbinder;
  }

  /**
   * A hook for subclasses that clear more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyLikeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both fields set by bind.
     */
    protected void unbind(T target) {
      target.image_personal_photo = null;
      target.tv_personal_name = null;
    }
  }
}
