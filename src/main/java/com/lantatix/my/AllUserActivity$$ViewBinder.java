/*
 * Binds only the cache-clearing row of AllUserActivity by its resource id and returns an unbinder
 * that nulls that field. The activity finds its other views itself in initView. A second unbind
 * call throws IllegalStateException because the target is dropped after the first.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class AllUserActivity$$ViewBinder<T extends AllUserActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks this id, so binding fails at once instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "field 'rl_clear_cache'");
    target.rl_clear_cache = finder.castView(view, R.id.rl_clear_cache, "field 'rl_clear_cache'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AllUserActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rl_clear_cache = null;
    }
  }
}
