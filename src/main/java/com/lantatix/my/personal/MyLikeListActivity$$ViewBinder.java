/*
 * Assigns MyLikeListActivity's list_my_like from the view with that id under a source, and returns
 * an Unbinder that sets it back to null. Unbinding a second time throws, since the unbinder drops
 * its target after the first call.
 */
package com.lantatix.my.personal;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyLikeListActivity$$ViewBinder<T extends MyLikeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Built through the overridable createUnbinder hook before the lookup, and returned once the
    // field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_my_like, "field 'list_my_like'");
    target.list_my_like = finder.castView(view, R.id.list_my_like, "field 'list_my_like'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyLikeListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list_my_like = null;
    }
  }
}
