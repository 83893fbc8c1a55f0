/*
 * Binds and releases the two view fields of InvitationMasterListActivity. bind looks up the list
 * view and the radio group by resource id in the given source, casts them into the target's fields
 * and returns an unbinder that holds the target. Calling unbind on that unbinder sets both fields
 * back to null.
 */
package com.lantatix.info.master;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class InvitationMasterListActivity$$ViewBinder<T extends InvitationMasterListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_master, "field 'list_master'");
    target.list_master = finder.castView(view, R.id.list_master, "field 'list_master'");
    view = finder.findRequiredView(source, R.id.radio_group_master, "field 'radio_group_master'");
    target.radio_group_master = finder.castView(view, R.id.radio_group_master, "field 'radio_group_master'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InvitationMasterListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder can release its views
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list_master = null;
      target.radio_group_master = null;
    }
  }
}
