/*
 * Binds the web view of a MyServiceCenterActivity into its field and returns an unbinder that
 * clears it. The view must exist in the layout. Calling unbind a second time throws.
 */
package com.lantatix.my;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyServiceCenterActivity$$ViewBinder<T extends com.lantatix.my.MyServiceCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Binding fails with an error naming this field if the view is missing.
    view = finder.findRequiredView(source, R.id.web_server_centre, "field 'web_server_centre'");
    target.web_server_centre = (WebView) finder.castView(view, R.id.web_server_centre, "field 'web_server_centre'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.MyServiceCenterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.web_server_centre = null;
    }
  }
}
