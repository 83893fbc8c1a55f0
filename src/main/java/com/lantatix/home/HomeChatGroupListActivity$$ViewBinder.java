/*
 * Binds the six view fields of HomeChatGroupListActivity to views looked up by id in the source,
 * and returns an unbinder that sets those same six fields back to null. bind must run before the
 * activity reads any of the fields, and the returned unbinder works only once.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeChatGroupListActivity$$ViewBinder<T extends HomeChatGroupListActivity>
    implements ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to the field's type; the string names the
   * field so that a missing or wrongly typed view is reported against that field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_chat_group, "field 'listChatGroup'");
    target.listChatGroup = finder.castView(view, R.id.list_chat_group, "field 'listChatGroup'");
    view = finder.findRequiredView(source, R.id.sp_group_type, "field 'sp_group_type'");
    target.sp_group_type = finder.castView(view, R.id.sp_group_type, "field 'sp_group_type'");
    view = finder.findRequiredView(source, R.id.rotate_header_group_layout, "field 'rotateFragment'");
    target.rotateFragment = finder.castView(view, R.id.rotate_header_group_layout, "field 'rotateFragment'");
    view = finder.findRequiredView(source, R.id.edit_query_chat_group, "field 'edit_query_chat_group'");
    target.edit_query_chat_group = finder.castView(view, R.id.edit_query_chat_group, "field 'edit_query_chat_group'");
    view = finder.findRequiredView(source, R.id.rl_input_query, "field 'rl_input_query'");
    target.rl_input_query = finder.castView(view, R.id.rl_input_query, "field 'rl_input_query'");
    view = finder.findRequiredView(source, R.id.rl_no_news, "field 'rl_no_news'");
    target.rl_no_news = finder.castView(view, R.id.rl_no_news, "field 'rl_no_news'");
    return unbinder;
  }

  /**
   * Because it is protected, a subclass may override it to return its own InnerUnbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeChatGroupListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the fields and then drops the target, so a second call finds target null and throws
     * rather than clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listChatGroup = null;
      target.sp_group_type = null;
      target.rotateFragment = null;
      target.edit_query_chat_group = null;
      target.rl_input_query = null;
      target.rl_no_news = null;
    }
  }
}
