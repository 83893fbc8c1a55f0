/*
 * Binds the tab strip and the view pager of the follow and fans screen into its fields, failing
 * through the Finder if either view id is absent or of the wrong type. The returned unbinder later
 * nulls both fields.
 */
package com.lantatix.my.personal;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.lantatix.app.R;

public class PersonalFollowAndFansActivity$$ViewBinder<T extends com.lantatix.my.personal.PersonalFollowAndFansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'");
    target.tab_layout = (SlidingTabLayout) finder.castView(view, R.id.tab_layout, "field 'tab_layout'");
    view = finder.findRequiredView(source, R.id.list_personal, "field 'list_personal'");
    target.list_personal = (ViewPager) finder.castView(view, R.id.list_personal, "field 'list_personal'");
    return unbinder;
  }

  /**
   * Each bind call gets its own unbinder holding this target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.personal.PersonalFollowAndFansActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Works once: target is cleared at the end, so a repeated call throws instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tab_layout = null;
      target.list_personal = null;
    }
  }
}
