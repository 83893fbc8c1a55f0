/*
 * Connects ConversationActivity's rl_chat_group_personal field to the view with that id in the
 * source. It returns an InnerUnbinder that nulls that field again, and the unbinder can be used
 * only once.
 */
package com.lantatix.chat;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ConversationActivity$$ViewBinder<T extends ConversationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_chat_group_personal, "field 'rl_chat_group_personal'");
    target.rl_chat_group_personal = finder.castView(view, R.id.rl_chat_group_personal, "field 'rl_chat_group_personal'");
    return viewBinding;
  }

  /**
   * This is a protected hook, so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConversationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Works only once: target is nulled after clearing, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_chat_group_personal = null;
    }
  }
}
