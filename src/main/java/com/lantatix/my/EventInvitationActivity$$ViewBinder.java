/*
 * Binds the rl_no_news field of an EventInvitationActivity to its view through Butter Knife, and
 * returns an Unbinder that clears the field again. bind must run before the field is read, and the
 * returned unbinder can be used only once.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class EventInvitationActivity$$ViewBinder<T extends com.lantatix.my.EventInvitationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.rl_no_news, "field 'rl_no_news'");
    target.rl_no_news = (RelativeLayout) finder.castView(view, R.id.rl_no_news, "field 'rl_no_news'");
    return unbinder;
  }

  /**
   * Kept protected so a subclass binder can supply its own unbinder for extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.EventInvitationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes any second call throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_no_news = null;
    }
  }
}
