/*
 * Fills FindTicketDetailsActivty's WebView and jump-button fields with views looked up through
 * ButterKnife's Finder, and returns an Unbinder that later sets both fields back to null. Both
 * lookups are required, so the layout must already contain both ids.
 */
package com.lantatix.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindTicketDetailsActivty$$ViewBinder<T extends FindTicketDetailsActivty> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so binding
    // stops at the first missing view.
    view = finder.findRequiredView(source, R.id.web_find_ticket_details, "field 'web_find_ticket_details'");
    target.web_find_ticket_details = finder.castView(view, R.id.web_find_ticket_details, "field 'web_find_ticket_details'");
    view = finder.findRequiredView(source, R.id.btn_jump_ticiket, "field 'btn_jump_ticiket'");
    target.btn_jump_ticiket = finder.castView(view, R.id.btn_jump_ticiket, "field 'btn_jump_ticiket'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindTicketDetailsActivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared after the first call, so a second unbind throws here instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.web_find_ticket_details = null;
      target.btn_jump_ticiket = null;
    }
  }
}
