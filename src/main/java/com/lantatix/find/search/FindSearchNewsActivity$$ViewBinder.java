/*
 * Binds the search screen's views to the target activity's fields by resource id, and returns an
 * unbinder that clears those same fields again. For each field, Butter Knife's findRequiredView is
 * called first and castView then converts the result to the field's type, with the quoted field
 * name passed along for use in its error messages.
 */
package com.lantatix.find.search;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FindSearchNewsActivity$$ViewBinder<T extends FindSearchNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass can return an
    // InnerUnbinder subclass that also clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field edit_search_list is filled from the id edit_query_news, so the field name and the
    // view id differ here.
    view = finder.findRequiredView(source, R.id.edit_query_news, "field 'edit_search_list'");
    target.edit_search_list = finder.castView(view, R.id.edit_query_news, "field 'edit_search_list'");
    view = finder.findRequiredView(source, R.id.list_search_find, "field 'list_search_find'");
    target.list_search_find = finder.castView(view, R.id.list_search_find, "field 'list_search_find'");
    view = finder.findRequiredView(source, R.id.rotate_header_search, "field 'rotate_header_search'");
    target.rotate_header_search = finder.castView(view, R.id.rotate_header_search, "field 'rotate_header_search'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.radio_group_find_search, "field 'radio_group_find_search'");
    target.radio_group_find_search = finder.castView(view, R.id.radio_group_find_search, "field 'radio_group_find_search'");
    view = finder.findRequiredView(source, R.id.rl_no_news, "field 'rl_no_news'");
    target.rl_no_news = finder.castView(view, R.id.rl_no_news, "field 'rl_no_news'");
    view = finder.findRequiredView(source, R.id.h_scroll_find_search, "field 'h_scroll_find_search'");
    target.h_scroll_find_search = finder.castView(view, R.id.h_scroll_find_search, "field 'h_scroll_find_search'");
    view = finder.findRequiredView(source, R.id.radio_all, "field 'radio_all'");
    target.radio_all = finder.castView(view, R.id.radio_all, "field 'radio_all'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindSearchNewsActivity> implements Unbinder {
    /**
     * Holds the activity only until unbind runs, which sets it to null.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of doing nothing, because target is already null
      // after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after the fields are cleared means the unbinder no longer keeps the
      // activity reachable.
      target = null;
    }

    /**
     * This must clear the same eight fields that bind assigns, so any field added to bind needs a
     * matching line here.
     */
    protected void unbind(T target) {
      target.edit_search_list = null;
      target.list_search_find = null;
      target.rotate_header_search = null;
      target.tv_search = null;
      target.radio_group_find_search = null;
      target.rl_no_news = null;
      target.h_scroll_find_search = null;
      target.radio_all = null;
    }
  }
}
