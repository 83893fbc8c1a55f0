/*
 * Fills the activity's four view fields by looking each ID up in the source and casting it to the
 * field's type, then returns an unbinder holding the activity. Unbinding nulls those same four
 * fields and works only once.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.SideBar;

public class AddGroupMemberActivity$$ViewBinder<T extends AddGroupMemberActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the ID is absent, so a layout missing
    // any of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.list_my_friends, "field 'list_my_friends'");
    target.list_my_friends = finder.castView(view, R.id.list_my_friends, "field 'list_my_friends'");
    view = finder.findRequiredView(source, R.id.tv_title_letter, "field 'tv_title_letter'");
    target.tv_title_letter = finder.castView(view, R.id.tv_title_letter, "field 'tv_title_letter'");
    view = finder.findRequiredView(source, R.id.sidrbar_city, "field 'sidrbar_city'");
    target.sidrbar_city = finder.castView(view, R.id.sidrbar_city, "field 'sidrbar_city'");
    view = finder.findRequiredView(source, R.id.ll_city_list, "field 'll_city_list'");
    target.ll_city_list = finder.castView(view, R.id.ll_city_list, "field 'll_city_list'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddGroupMemberActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is dropped after the first unbind, so a repeated call throws rather than
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can clear extra fields after calling this one.
     */
    protected void unbind(T target) {
      target.list_my_friends = null;
      target.tv_title_letter = null;
      target.sidrbar_city = null;
      target.ll_city_list = null;
    }
  }
}
