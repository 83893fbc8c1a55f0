/*
 * Butter Knife binding for ExpertListActivity: bind finds the required list_expert view in the
 * given source, casts it into the activity's field and returns an unbinder that later clears that
 * field.
 */
package com.lantatix.info.topic;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ExpertListActivity$$ViewBinder<T extends ExpertListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_expert, "field 'list_expert'");
    target.list_expert = finder.castView(view, R.id.list_expert, "field 'list_expert'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExpertListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Runs once per binding: the first call nulls the field and drops the target, so a second call
     * throws instead of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list_expert = null;
    }
  }
}
