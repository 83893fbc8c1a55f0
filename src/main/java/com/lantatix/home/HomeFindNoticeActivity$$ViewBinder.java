/*
 * Looks up the notice WebView by its id in the source and stores it in the activity's
 * web_home_find_notice field. The binding is undone through the returned unbinder, which nulls
 * that field again.
 */
package com.lantatix.home;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HomeFindNoticeActivity$$ViewBinder<T extends HomeFindNoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView requires the view to be present; the description string names the field in
    // the error it raises when the id is missing.
    view = finder.findRequiredView(source, R.id.web_home_find_notice, "field 'web_home_find_notice'");
    target.web_home_find_notice = finder.castView(view, R.id.web_home_find_notice, "field 'web_home_find_notice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeFindNoticeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.web_home_find_notice = null;
    }
  }
}
