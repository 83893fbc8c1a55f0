/*
 * Binds and clears the eight view fields of MyFollowTicketAdapter.ViewHolder: image, name,
 * address, distance, time, people count, price and button. bind finds each view by id in the
 * source, casts it to the field's declared type and stores it, then hands back an InnerUnbinder
 * tied to the target. Calling unbind on that object once nulls all eight fields; a second call
 * throws.
 */
package com.lantatix.adapter.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyFollowTicketAdapter$ViewHolder$$ViewBinder<T extends MyFollowTicketAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so an error about a missing view points at the field
    // it was meant for.
    view = finder.findRequiredView(source, R.id.image_ticket, "field 'imageTicket'");
    target.imageTicket = finder.castView(view, R.id.image_ticket, "field 'imageTicket'");
    view = finder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvTicketName'");
    target.tvTicketName = finder.castView(view, R.id.tv_ticket_name, "field 'tvTicketName'");
    view = finder.findRequiredView(source, R.id.tv_ticket_address, "field 'tvTicketAddress'");
    target.tvTicketAddress = finder.castView(view, R.id.tv_ticket_address, "field 'tvTicketAddress'");
    view = finder.findRequiredView(source, R.id.tv_ticket_distance, "field 'tvTicketDistance'");
    target.tvTicketDistance = finder.castView(view, R.id.tv_ticket_distance, "field 'tvTicketDistance'");
    view = finder.findRequiredView(source, R.id.tv_ticket_time, "field 'tvTicketTime'");
    target.tvTicketTime = finder.castView(view, R.id.tv_ticket_time, "field 'tvTicketTime'");
    view = finder.findRequiredView(source, R.id.tv_ticket_people_num, "field 'tvTicketPeopleNum'");
    target.tvTicketPeopleNum = finder.castView(view, R.id.tv_ticket_people_num, "field 'tvTicketPeopleNum'");
    view = finder.findRequiredView(source, R.id.tv_ticket_price, "field 'tvTicketPrice'");
    target.tvTicketPrice = finder.castView(view, R.id.tv_ticket_price, "field 'tvTicketPrice'");
    view = finder.findRequiredView(source, R.id.btn_ticket, "field 'btnTicket'");
    // castView casts to the field's type, Button here, so a layout that uses another widget class
    // for btn_ticket fails at bind time.
    target.btnTicket = finder.castView(view, R.id.btn_ticket, "field 'btnTicket'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyFollowTicketAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice; target is set to null right after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field bound above, in the same order, dropping the holder's references to the
     * row's views.
     */
    protected void unbind(T target) {
      target.imageTicket = null;
      target.tvTicketName = null;
      target.tvTicketAddress = null;
      target.tvTicketDistance = null;
      target.tvTicketTime = null;
      target.tvTicketPeopleNum = null;
      target.tvTicketPrice = null;
      target.btnTicket = null;
    }
  }
}
