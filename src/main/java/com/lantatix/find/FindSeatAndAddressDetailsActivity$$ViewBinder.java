/*
 * Binds the screen's single WebView to the activity's field and clears it again. bind finds the
 * required view by id, casts it and stores it. It returns the unbinder from createUnbinder. The
 * unbinder nulls the field on its first unbind and throws on any later call.
 */
package com.lantatix.find;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindSeatAndAddressDetailsActivity$$ViewBinder<T extends FindSeatAndAddressDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.web_find_seat_address, "field 'web_find_seat_address'");
    target.web_find_seat_address = finder.castView(view, R.id.web_find_seat_address, "field 'web_find_seat_address'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps a reference to the activity so that unbind can null its WebView field exactly once.
   */
  protected static class InnerUnbinder<T extends FindSeatAndAddressDetailsActivity> implements Unbinder {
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
      target.web_find_seat_address = null;
    }
  }
}
