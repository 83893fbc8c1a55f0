/*
 * Assigns MyFollowPeopleActivity's list_follow and edit_search_answer from the views with matching
 * ids under a source, and returns an Unbinder that nulls both again. The unbinder keeps the
 * activity until its first unbind and then drops it, so a second unbind throws
 * IllegalStateException.
 */
package com.lantatix.my.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyFollowPeopleActivity$$ViewBinder<T extends MyFollowPeopleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the overridable createUnbinder hook and is returned once both fields
    // are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_follow, "field 'list_follow'");
    target.list_follow = finder.castView(view, R.id.list_follow, "field 'list_follow'");
    view = finder.findRequiredView(source, R.id.edit_search_answer, "field 'edit_search_answer'");
    target.edit_search_answer = finder.castView(view, R.id.edit_search_answer, "field 'edit_search_answer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyFollowPeopleActivity> implements Unbinder {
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

    /**
     * Clears exactly the two fields bind assigned.
     */
    protected void unbind(T target) {
      target.list_follow = null;
      target.edit_search_answer = null;
    }
  }
}
