/*
 * Connects DeleteChatGroupMemberActivity's gridview_chat_group_mumberp field to the grid view with
 * that id. It returns an InnerUnbinder that nulls that field again, and the unbinder can be used
 * only once.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class DeleteChatGroupMemberActivity$$ViewBinder<T extends DeleteChatGroupMemberActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gridview_chat_group_mumberp, "field 'gridview_chat_group_mumberp'");
    target.gridview_chat_group_mumberp = finder.castView(view, R.id.gridview_chat_group_mumberp, "field 'gridview_chat_group_mumberp'");
    return viewBinding;
  }

  /**
   * This is a protected hook, so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeleteChatGroupMemberActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the fields are cleared, so a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gridview_chat_group_mumberp = null;
    }
  }
}
