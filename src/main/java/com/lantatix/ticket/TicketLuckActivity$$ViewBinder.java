/*
 * Binds the WebView with id web_ticket_luck into TicketLuckActivity and clears it again. bind
 * finds the view in the source, casts it into the target's field, and returns an InnerUnbinder
 * holding the target. unbind nulls that field and forgets the target, so calling it twice throws
 * IllegalStateException.
 */
package com.lantatix.ticket;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class TicketLuckActivity$$ViewBinder<T extends TicketLuckActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field text when the layout has no such id, rather
    // than leaving the field null.
    view = finder.findRequiredView(source, R.id.web_ticket_luck, "field 'web_ticket_luck'");
    target.web_ticket_luck = finder.castView(view, R.id.web_ticket_luck, "field 'web_ticket_luck'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TicketLuckActivity> implements Unbinder {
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
      target.web_ticket_luck = null;
    }
  }
}
