/*
 * Connects the notice-list screen's three view fields to views in its inflated layout and clears
 * them again later. bind looks up each id in the source view, casts it to the field's type and
 * stores it on the target. It then returns an InnerUnbinder that nulls the same three fields, and
 * that unbinder can be used only once.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ChatGroupNoticeListActivity$$ViewBinder<T extends ChatGroupNoticeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing
    // from the layout, so a layout change must keep all three ids.
    view = finder.findRequiredView(source, R.id.list_chat_group_notice, "field 'list_chat_group_notice'");
    target.list_chat_group_notice = finder.castView(view, R.id.list_chat_group_notice, "field 'list_chat_group_notice'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_notice, "field 'rotateFragment'");
    target.rotateFragment = finder.castView(view, R.id.rotate_header_list_notice, "field 'rotateFragment'");
    view = finder.findRequiredView(source, R.id.rl_title_right, "field 'rl_title_right'");
    target.rl_title_right = finder.castView(view, R.id.rl_title_right, "field 'rl_title_right'");
    return viewBinding;
  }

  /**
   * This is a protected hook, so a subclass can supply an unbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChatGroupNoticeListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target below, so this check makes any second unbind call throw
      // instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list_chat_group_notice = null;
      target.rotateFragment = null;
      target.rl_title_right = null;
    }
  }
}
