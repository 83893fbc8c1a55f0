/*
 * Binds the activity's seven view fields to views found by resource id and returns an unbinder
 * that sets them back to null. bind looks up each view in source with findRequiredView, casts it
 * to the field's type with castView and assigns it. A missing or wrongly typed view fails with the
 * quoted field description. The returned unbinder keeps the target until unbind is called. It
 * works only once, because it forgets the target after the first call.
 */
package com.lantatix.ticket.search;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TicketSearchNewsActivity$$ViewBinder<T extends TicketSearchNewsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that a subclass overriding createUnbinder gets its own
    // unbinder for the same target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_query_news, "field 'edit_search_list'");
    target.edit_search_list = finder.castView(view, R.id.edit_query_news, "field 'edit_search_list'");
    view = finder.findRequiredView(source, R.id.list_search_ticket, "field 'list_search_ticket'");
    target.list_search_ticket = finder.castView(view, R.id.list_search_ticket, "field 'list_search_ticket'");
    view = finder.findRequiredView(source, R.id.scroll_search_all, "field 'scroll_search_all'");
    target.scroll_search_all = finder.castView(view, R.id.scroll_search_all, "field 'scroll_search_all'");
    view = finder.findRequiredView(source, R.id.rotate_header_search, "field 'rotate_header_search'");
    target.rotate_header_search = finder.castView(view, R.id.rotate_header_search, "field 'rotate_header_search'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.radio_group_search, "field 'radio_group_search'");
    target.radio_group_search = finder.castView(view, R.id.radio_group_search, "field 'radio_group_search'");
    // The field named radio_search_all is bound to the radio_search_luck_draw id. The activity
    // checks this button to force the luck-draw search type.
    view = finder.findRequiredView(source, R.id.radio_search_luck_draw, "field 'radio_search_all'");
    target.radio_search_all = finder.castView(view, R.id.radio_search_luck_draw, "field 'radio_search_all'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return an InnerUnbinder subclass whose
   * unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TicketSearchNewsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, a second call throws instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same seven fields that bind assigned, so the activity stops holding the views.
     */
    protected void unbind(T target) {
      target.edit_search_list = null;
      target.list_search_ticket = null;
      target.scroll_search_all = null;
      target.rotate_header_search = null;
      target.tv_search = null;
      target.radio_group_search = null;
      target.radio_search_all = null;
    }
  }
}
