/*
 * Binds the three views FeedBackRecordActivity uses onto its fields by id: the empty-state layout,
 * the record list and the pull-to-refresh frame. It returns an Unbinder that later sets those
 * fields back to null. bind needs the layout already set so the ids can be found, and unbind may
 * run only once.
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

public class FeedBackRecordActivity$$ViewBinder<T extends com.lantatix.my.FeedBackRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and is returned only after every field has been
    // assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and the quoted field name goes into that
    // error message.
    view = finder.findRequiredView(source, R.id.rl_no_news, "field 'rl_no_news'");
    target.rl_no_news = (RelativeLayout) finder.castView(view, R.id.rl_no_news, "field 'rl_no_news'");
    view = finder.findRequiredView(source, R.id.list_record, "field 'list_record'");
    target.list_record = (ListView) finder.castView(view, R.id.list_record, "field 'list_record'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_record, "field 'ptrFragmentRecord'");
    target.ptrFragmentRecord = (PtrClassicFrameLayout) finder.castView(view, R.id.rotate_header_list_record, "field 'ptrFragmentRecord'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.FeedBackRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so the bindings are cleared exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rl_no_news = null;
      target.list_record = null;
      target.ptrFragmentRecord = null;
    }
  }
}
