/*
 * Binds the required "apply to join group" button from the source into the activity's
 * btn_apply_join_group field by resource id. The returned InnerUnbinder nulls that field again on
 * unbind and refuses a second unbind.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HomeGroupActivity$$ViewBinder<T extends HomeGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The lookup fails at bind time if the layout has no view with this id; the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.btn_apply_join_group, "field 'btn_apply_join_group'");
    target.btn_apply_join_group = finder.castView(view, R.id.btn_apply_join_group, "field 'btn_apply_join_group'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeGroupActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, so a repeated call throws rather than
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btn_apply_join_group = null;
    }
  }
}
