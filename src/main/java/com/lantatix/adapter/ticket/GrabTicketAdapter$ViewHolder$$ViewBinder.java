/*
 * Binds the eight row views of a GrabTicketAdapter.ViewHolder from a source by resource id and
 * returns an Unbinder that clears them again. bind looks up each required view through the Finder,
 * casts it to the field's type and assigns it to the target. The quoted field name is passed with
 * each lookup so that a failure can name the field. The returned InnerUnbinder keeps the target
 * until unbind is called once, and a second call throws.
 */
package com.lantatix.adapter.ticket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class GrabTicketAdapter$ViewHolder$$ViewBinder<T extends GrabTicketAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created through an overridable hook before any view is looked up, so a
        // subclass can return its own InnerUnbinder type.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Under Butter Knife's Finder, a required lookup that finds no view throws instead of
        // leaving the field null.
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
        target.btnTicket = finder.castView(view, R.id.btn_ticket, "field 'btnTicket'");
        return unbinder;
    }

    /**
     * This is protected, so a subclass binder can return an InnerUnbinder subclass that also
     * clears its own extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends GrabTicketAdapter.ViewHolder> implements Unbinder {
        /**
         * Holds the bound holder until the first unbind, then becomes null and marks the bindings
         * as cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is nulled after the first call, a repeated unbind fails loudly
            // instead of clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This clears exactly the eight fields that bind assigns, so a view added to bind must
         * also be added here.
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
