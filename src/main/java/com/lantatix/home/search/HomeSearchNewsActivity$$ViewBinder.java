/*
 * Copies views out of an inflated layout into the fields of a HomeSearchNewsActivity and later
 * clears them again. bind looks up each of twenty ids through the Butter Knife Finder, casts each
 * view to the field's type and assigns it, then returns an InnerUnbinder that holds the target.
 * Calling unbind on that object sets the same twenty fields back to null. The fields assigned in
 * bind and the fields nulled in unbind must stay the same set. A field whose id is missing from
 * the layout makes binding fail rather than leaving the field null.
 */
package com.lantatix.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The type parameter lets one binder serve subclasses of HomeSearchNewsActivity. Fields are
 * written directly, so they must not be private in the activity.
 */
public class HomeSearchNewsActivity$$ViewBinder<T extends HomeSearchNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but returned only after all twenty assignments
    // succeed; if a lookup throws, the caller never receives it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair reuses the single view local. findRequiredView locates the view by id in source,
    // and castView converts it to the field's declared type; the quoted text names the field in
    // any error. Here the id edit_query_news fills the field edit_search_list, so id names and
    // field names need not match.
    view = finder.findRequiredView(source, R.id.edit_query_news, "field 'edit_search_list'");
    target.edit_search_list = finder.castView(view, R.id.edit_query_news, "field 'edit_search_list'");
    view = finder.findRequiredView(source, R.id.list_search_ticket, "field 'list_search_ticket'");
    target.list_search_ticket = finder.castView(view, R.id.list_search_ticket, "field 'list_search_ticket'");
    view = finder.findRequiredView(source, R.id.list_search_news, "field 'list_search_news'");
    target.list_search_news = finder.castView(view, R.id.list_search_news, "field 'list_search_news'");
    view = finder.findRequiredView(source, R.id.list_search_find, "field 'list_search_find'");
    target.list_search_find = finder.castView(view, R.id.list_search_find, "field 'list_search_find'");
    view = finder.findRequiredView(source, R.id.list_search_topic, "field 'list_search_topic'");
    target.list_search_topic = finder.castView(view, R.id.list_search_topic, "field 'list_search_topic'");
    view = finder.findRequiredView(source, R.id.list_search_dynamic, "field 'list_search_dynamic'");
    target.list_search_dynamic = finder.castView(view, R.id.list_search_dynamic, "field 'list_search_dynamic'");
    view = finder.findRequiredView(source, R.id.scroll_search_all, "field 'scroll_search_all'");
    target.scroll_search_all = finder.castView(view, R.id.scroll_search_all, "field 'scroll_search_all'");
    view = finder.findRequiredView(source, R.id.rotate_header_search, "field 'rotate_header_search'");
    target.rotate_header_search = finder.castView(view, R.id.rotate_header_search, "field 'rotate_header_search'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.radio_group_search, "field 'radio_group_search'");
    target.radio_group_search = finder.castView(view, R.id.radio_group_search, "field 'radio_group_search'");
    view = finder.findRequiredView(source, R.id.radio_search_all, "field 'radio_search_all'");
    target.radio_search_all = finder.castView(view, R.id.radio_search_all, "field 'radio_search_all'");
    view = finder.findRequiredView(source, R.id.radio_search_ticket, "field 'radio_search_ticket'");
    target.radio_search_ticket = finder.castView(view, R.id.radio_search_ticket, "field 'radio_search_ticket'");
    view = finder.findRequiredView(source, R.id.radio_search_info, "field 'radio_search_info'");
    target.radio_search_info = finder.castView(view, R.id.radio_search_info, "field 'radio_search_info'");
    view = finder.findRequiredView(source, R.id.radio_search_find, "field 'radio_search_find'");
    target.radio_search_find = finder.castView(view, R.id.radio_search_find, "field 'radio_search_find'");
    view = finder.findRequiredView(source, R.id.radio_search_topic, "field 'radio_search_topic'");
    target.radio_search_topic = finder.castView(view, R.id.radio_search_topic, "field 'radio_search_topic'");
    view = finder.findRequiredView(source, R.id.radio_search_dynamic, "field 'radio_search_dynamic'");
    target.radio_search_dynamic = finder.castView(view, R.id.radio_search_dynamic, "field 'radio_search_dynamic'");
    view = finder.findRequiredView(source, R.id.list_search_type, "field 'list_search_type'");
    target.list_search_type = finder.castView(view, R.id.list_search_type, "field 'list_search_type'");
    view = finder.findRequiredView(source, R.id.rotate_header_search_type, "field 'rotate_header_search_type'");
    target.rotate_header_search_type = finder.castView(view, R.id.rotate_header_search_type, "field 'rotate_header_search_type'");
    view = finder.findRequiredView(source, R.id.rl_search_all, "field 'rl_search_all'");
    target.rl_search_all = finder.castView(view, R.id.rl_search_all, "field 'rl_search_all'");
    view = finder.findRequiredView(source, R.id.rl_search_type, "field 'rl_search_type'");
    target.rl_search_type = finder.castView(view, R.id.rl_search_type, "field 'rl_search_type'");
    return unbinder;
  }

  /**
   * Overridable hook: a subclass of this binder can return its own InnerUnbinder subclass that
   * clears extra fields, while bind stays unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind runs, then drops the reference so the unbinder no longer
   * refers to the activity.
   */
  protected static class InnerUnbinder<T extends HomeSearchNewsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: target is set to null after the first call, so a second call
      // reaches this check and throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, in the same order. An override in a subclass needs to
     * call super for these fields to be cleared.
     */
    protected void unbind(T target) {
      target.edit_search_list = null;
      target.list_search_ticket = null;
      target.list_search_news = null;
      target.list_search_find = null;
      target.list_search_topic = null;
      target.list_search_dynamic = null;
      target.scroll_search_all = null;
      target.rotate_header_search = null;
      target.tv_search = null;
      target.radio_group_search = null;
      target.radio_search_all = null;
      target.radio_search_ticket = null;
      target.radio_search_info = null;
      target.radio_search_find = null;
      target.radio_search_topic = null;
      target.radio_search_dynamic = null;
      target.list_search_type = null;
      target.rotate_header_search_type = null;
      target.rl_search_all = null;
      target.rl_search_type = null;
    }
  }
}
