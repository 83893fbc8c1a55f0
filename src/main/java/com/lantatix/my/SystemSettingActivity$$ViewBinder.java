/*
 * Binds SystemSettingActivity's rl_all_test field to the RelativeLayout with id rl_all_test found
 * in the given source, and returns an unbinder that clears it again. bind looks the view up, casts
 * it and assigns the field. The unbinder holds the target until unbind, which may run only once.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class SystemSettingActivity$$ViewBinder<T extends com.lantatix.my.SystemSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_all_test, "field 'rl_all_test'");
    target.rl_all_test = (RelativeLayout) finder.castView(view, R.id.rl_all_test, "field 'rl_all_test'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.SystemSettingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_all_test = null;
    }
  }
}
