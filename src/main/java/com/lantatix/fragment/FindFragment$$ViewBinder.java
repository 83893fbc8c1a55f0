/*
 * Binds the search and type layouts of a FindFragment to its fields, and clears them again on
 * unbind. bind looks up each required view by id in the source and casts it into the matching
 * target field. It then returns an unbinder that holds the target. That unbinder nulls both fields
 * when it runs.
 */
package com.lantatix.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.rl_find_search, "field 'rl_find_search'");
    target.rl_find_search = finder.castView(view, R.id.rl_find_search, "field 'rl_find_search'");

    view = finder.findRequiredView(source, R.id.rl_find_type_layout, "field 'rl_find_type_layout'");
    target.rl_find_type_layout = finder.castView(view, R.id.rl_find_type_layout, "field 'rl_find_type_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, which is how a repeat call is detected and
      // refused.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_find_search = null;
      target.rl_find_type_layout = null;
    }
  }
}
