/*
 * Binds the one web view field of the authentication screen from its layout and clears it again on
 * unbind. bind finds the required view, casts it to WebView and stores it on the activity; the
 * returned unbinder keeps the activity until its single allowed unbind call.
 */
package com.lantatix.find;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindAuthenticationActivity$$ViewBinder<T extends com.lantatix.find.FindAuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.web_find_notice, "field 'web_find_notice'");
    target.web_find_notice = (WebView) finder.castView(view, R.id.web_find_notice, "field 'web_find_notice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.find.FindAuthenticationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can clear its
      // bindings only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.web_find_notice = null;
    }
  }
}
