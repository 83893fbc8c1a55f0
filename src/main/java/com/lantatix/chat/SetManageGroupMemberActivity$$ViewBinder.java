/*
 * Binds SetManageGroupMemberActivity's member grid and admin count label. Each view is found by id
 * in the source, cast to its field type and stored on the target. The unbinder returned from bind
 * nulls both fields and can be used once; a second unbind throws IllegalStateException.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class SetManageGroupMemberActivity$$ViewBinder<T extends SetManageGroupMemberActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted field name is
    // what that error message reports.
    view = finder.findRequiredView(source, R.id.gridview_chat_group_mumberp, "field 'gridview_chat_group_mumberp'");
    target.gridview_chat_group_mumberp = (GridView) finder.castView(view, R.id.gridview_chat_group_mumberp, "field 'gridview_chat_group_mumberp'");
    view = finder.findRequiredView(source, R.id.tv_manage_member_num, "field 'tv_manage_member_num'");
    target.tv_manage_member_num = (TextView) finder.castView(view, R.id.tv_manage_member_num, "field 'tv_manage_member_num'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SetManageGroupMemberActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gridview_chat_group_mumberp = null;
      target.tv_manage_member_num = null;
    }
  }
}
