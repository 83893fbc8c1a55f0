/*
 * Binds the fragment's layout views into its fields and later clears them. bind looks up each
 * required view by id in the given source, casts it to the field's type and assigns it, then
 * returns an InnerUnbinder holding the target. Calling unbind on that object nulls the same
 * fifteen fields, so the fragment no longer references its views. unbind works once: the held
 * target is dropped afterwards, and a second call throws.
 */
package com.lantatix.fragment;

import android.view.View;
import android.webkit.WebView;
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

public class GrabTicketFragment$$ViewBinder<T extends GrabTicketFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any view is looked up; a subclass can override createUnbinder to return an
    // InnerUnbinder whose unbind(T) also clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds a view that must exist, then casts it to the field's declared type. The
    // quoted text names the field, so a missing view or a wrong type reports which field failed,
    // and the exception stops binding at that point.
    view = finder.findRequiredView(source, R.id.radioGroup_grab_ticket, "field 'radioGroup_grab_ticket'");
    target.radioGroup_grab_ticket = finder.castView(view, R.id.radioGroup_grab_ticket, "field 'radioGroup_grab_ticket'");
    view = finder.findRequiredView(source, R.id.rl_grab_ticket_search, "field 'rl_grab_ticket_search'");
    target.rl_grab_ticket_search = finder.castView(view, R.id.rl_grab_ticket_search, "field 'rl_grab_ticket_search'");
    view = finder.findRequiredView(source, R.id.tv_city_location, "field 'tv_city_location'");
    target.tv_city_location = finder.castView(view, R.id.tv_city_location, "field 'tv_city_location'");
    view = finder.findRequiredView(source, R.id.web_ticket, "field 'web_ticket'");
    target.web_ticket = finder.castView(view, R.id.web_ticket, "field 'web_ticket'");
    view = finder.findRequiredView(source, R.id.rl_web_ticket_layout, "field 'rl_web_ticket_layout'");
    target.rl_web_ticket_layout = finder.castView(view, R.id.rl_web_ticket_layout, "field 'rl_web_ticket_layout'");
    view = finder.findRequiredView(source, R.id.tv_not_data, "field 'tv_not_data'");
    target.tv_not_data = finder.castView(view, R.id.tv_not_data, "field 'tv_not_data'");
    // The field name differs from the id here: the PtrClassicFrameLayout with id
    // rotate_header_grab_ticket_layout is assigned to ptrFragmentGranTicket.
    view = finder.findRequiredView(source, R.id.rotate_header_grab_ticket_layout, "field 'ptrFragmentGranTicket'");
    target.ptrFragmentGranTicket = finder.castView(view, R.id.rotate_header_grab_ticket_layout, "field 'ptrFragmentGranTicket'");
    view = finder.findRequiredView(source, R.id.rl_ticket1, "field 'rl_ticket1'");
    target.rl_ticket1 = finder.castView(view, R.id.rl_ticket1, "field 'rl_ticket1'");
    view = finder.findRequiredView(source, R.id.rl_ticket2, "field 'rl_ticket2'");
    target.rl_ticket2 = finder.castView(view, R.id.rl_ticket2, "field 'rl_ticket2'");
    view = finder.findRequiredView(source, R.id.rl_ticket3, "field 'rl_ticket3'");
    target.rl_ticket3 = finder.castView(view, R.id.rl_ticket3, "field 'rl_ticket3'");
    view = finder.findRequiredView(source, R.id.rl_ticket4, "field 'rl_ticket4'");
    target.rl_ticket4 = finder.castView(view, R.id.rl_ticket4, "field 'rl_ticket4'");
    view = finder.findRequiredView(source, R.id.rl_ticket5, "field 'rl_ticket5'");
    target.rl_ticket5 = finder.castView(view, R.id.rl_ticket5, "field 'rl_ticket5'");
    view = finder.findRequiredView(source, R.id.rl_ticket6, "field 'rl_ticket6'");
    target.rl_ticket6 = finder.castView(view, R.id.rl_ticket6, "field 'rl_ticket6'");
    view = finder.findRequiredView(source, R.id.list_ticket, "field 'list_ticket'");
    target.list_ticket = finder.castView(view, R.id.list_ticket, "field 'list_ticket'");
    view = finder.findRequiredView(source, R.id.scroll_ticket, "field 'scroll_ticket'");
    target.scroll_ticket = finder.castView(view, R.id.scroll_ticket, "field 'scroll_ticket'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound fragment until unbind; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends GrabTicketFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: after the first call target is null, so repeating it
      // throws instead of touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, in the same order; any field added to bind needs a
     * matching line here, or the fragment keeps a reference to that view after unbinding.
     */
    protected void unbind(T target) {
      target.radioGroup_grab_ticket = null;
      target.rl_grab_ticket_search = null;
      target.tv_city_location = null;
      target.web_ticket = null;
      target.rl_web_ticket_layout = null;
      target.tv_not_data = null;
      target.ptrFragmentGranTicket = null;
      target.rl_ticket1 = null;
      target.rl_ticket2 = null;
      target.rl_ticket3 = null;
      target.rl_ticket4 = null;
      target.rl_ticket5 = null;
      target.rl_ticket6 = null;
      target.list_ticket = null;
      target.scroll_ticket = null;
    }
  }
}
