/*
 * Binds three views of a MyNewsActivity into its fields and returns an unbinder that later clears
 * them. bind looks up each view by resource id, requiring it to exist, casts it to the field's
 * type and assigns it. The unbinder keeps the activity until unbind runs once; a second call
 * throws.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyNewsActivity$$ViewBinder<T extends com.lantatix.my.MyNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error ButterKnife raises when the layout has
    // no view with this id.
    view = finder.findRequiredView(source, R.id.rl_no_news, "field 'rl_no_news'");
    target.rl_no_news = (RelativeLayout) finder.castView(view, R.id.rl_no_news, "field 'rl_no_news'");
    view = finder.findRequiredView(source, R.id.list_news, "field 'list_news'");
    target.list_news = (ListView) finder.castView(view, R.id.list_news, "field 'list_news'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_news, "field 'rotate_header_list_news'");
    target.rotate_header_list_news = (PtrClassicFrameLayout) finder.castView(view, R.id.rotate_header_list_news, "field 'rotate_header_list_news'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder, for example one that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.MyNewsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and arms the guard above for later
      // calls.
      target = null;
    }

    protected void unbind(T target) {
      target.rl_no_news = null;
      target.list_news = null;
      target.rotate_header_list_news = null;
    }
  }
}
