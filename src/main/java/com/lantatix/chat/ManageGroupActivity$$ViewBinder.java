/*
 * Binds ManageGroupActivity's three setting rows and two status labels. bind looks each one up by
 * id in the source, casts it to its field type and stores it on the target. The returned unbinder
 * sets all five fields back to null so the activity no longer holds the views. It may be used
 * once; a second unbind throws IllegalStateException.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ManageGroupActivity$$ViewBinder<T extends ManageGroupActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and createUnbinder is protected so a subclass binder
    // can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_set_manage_member, "field 'rl_set_manage_member'");
    target.rl_set_manage_member = (RelativeLayout) finder.castView(view, R.id.rl_set_manage_member, "field 'rl_set_manage_member'");
    view = finder.findRequiredView(source, R.id.rl_set_join_group, "field 'rl_set_join_group'");
    target.rl_set_join_group = (RelativeLayout) finder.castView(view, R.id.rl_set_join_group, "field 'rl_set_join_group'");
    view = finder.findRequiredView(source, R.id.rl_edit_group_info, "field 'rl_edit_group_info'");
    target.rl_edit_group_info = (RelativeLayout) finder.castView(view, R.id.rl_edit_group_info, "field 'rl_edit_group_info'");
    view = finder.findRequiredView(source, R.id.tv_manage_member_num, "field 'tv_manage_member_num'");
    target.tv_manage_member_num = (TextView) finder.castView(view, R.id.tv_manage_member_num, "field 'tv_manage_member_num'");
    view = finder.findRequiredView(source, R.id.tv_manage_group_join, "field 'tv_manage_group_join'");
    target.tv_manage_group_join = (TextView) finder.castView(view, R.id.tv_manage_group_join, "field 'tv_manage_group_join'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManageGroupActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared only after the fields are nulled, which is what makes a repeated call
      // hit the exception above.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_set_manage_member = null;
      target.rl_set_join_group = null;
      target.rl_edit_group_info = null;
      target.tv_manage_member_num = null;
      target.tv_manage_group_join = null;
    }
  }
}
