/*
 * Connects the search screen's Java fields to its layout views and later detaches them. bind looks
 * up eight views by id in the source with findRequiredView, casts each one to the field's widget
 * type, stores it in the target activity and returns an InnerUnbinder tied to that activity. That
 * unbinder's unbind sets the same eight fields back to null, and it can be used only once.
 */
package com.lantatix.info.search;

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

public class InfoSearchNewsActivity$$ViewBinder<T extends com.lantatix.info.search.InfoSearchNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through an overridable factory method, so a subclass can return its
    // own InnerUnbinder that clears more fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view with id edit_query_news goes into the field edit_search_list, so the id and field
    // names differ here. The quoted string only names the field in the error raised when a
    // required view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.edit_query_news, "field 'edit_search_list'");
    target.edit_search_list = (EditText) finder.castView(view, R.id.edit_query_news, "field 'edit_search_list'");
    view = finder.findRequiredView(source, R.id.list_search_news, "field 'list_search_news'");
    target.list_search_news = (ListView) finder.castView(view, R.id.list_search_news, "field 'list_search_news'");
    view = finder.findRequiredView(source, R.id.rotate_header_search, "field 'rotate_header_search'");
    target.rotate_header_search = (PtrClassicFrameLayout) finder.castView(view, R.id.rotate_header_search, "field 'rotate_header_search'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = (TextView) finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.radio_group_info_search, "field 'radio_group_info_search'");
    target.radio_group_info_search = (RadioGroup) finder.castView(view, R.id.radio_group_info_search, "field 'radio_group_info_search'");
    view = finder.findRequiredView(source, R.id.rl_no_news, "field 'rl_no_news'");
    target.rl_no_news = (RelativeLayout) finder.castView(view, R.id.rl_no_news, "field 'rl_no_news'");
    view = finder.findRequiredView(source, R.id.h_scroll_info_search, "field 'h_scroll_info_search'");
    target.h_scroll_info_search = (HorizontalScrollView) finder.castView(view, R.id.h_scroll_info_search, "field 'h_scroll_info_search'");
    view = finder.findRequiredView(source, R.id.radio_search_all, "field 'radio_search_all'");
    target.radio_search_all = (RadioButton) finder.castView(view, R.id.radio_search_all, "field 'radio_search_all'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps a reference to the bound activity only until unbind runs.
   */
  protected static class InnerUnbinder<T extends com.lantatix.info.search.InfoSearchNewsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null only after its fields are cleared, so a second unbind call finds
      // null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method must null the same eight fields that bind assigns. A new binding added to bind
     * needs a matching line here, or the activity keeps holding that view.
     */
    protected void unbind(T target) {
      target.edit_search_list = null;
      target.list_search_news = null;
      target.rotate_header_search = null;
      target.tv_search = null;
      target.radio_group_info_search = null;
      target.rl_no_news = null;
      target.h_scroll_info_search = null;
      target.radio_search_all = null;
    }
  }
}
