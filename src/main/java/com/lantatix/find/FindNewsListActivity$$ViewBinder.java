/*
 * Binds the news list and its pull-to-refresh layout to the activity's fields and clears them
 * again. bind finds each required view by id, casts it to the field's type and stores it. It then
 * returns an unbinder made by the overridable createUnbinder. The unbinder nulls both fields once;
 * a second call throws because the target is already null.
 */
package com.lantatix.find;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FindNewsListActivity$$ViewBinder<T extends FindNewsListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_find_news_list, "field 'list_find_news_list'");
    target.list_find_news_list = finder.castView(view, R.id.list_find_news_list, "field 'list_find_news_list'");
    view = finder.findRequiredView(source, R.id.ptr_fragment_list_news, "field 'ptr_fragment_list_news'");
    target.ptr_fragment_list_news = finder.castView(view, R.id.ptr_fragment_list_news, "field 'ptr_fragment_list_news'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity only between bind and the first unbind, so the views can be released
   * afterwards.
   */
  protected static class InnerUnbinder<T extends FindNewsListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against unbinding twice; the target is set to null only after the fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list_find_news_list = null;
      target.ptr_fragment_list_news = null;
    }
  }
}
