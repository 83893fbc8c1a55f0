/*
 * Binds the views of MyFriendActivity's layout to its fields for Butter Knife. bind asks the
 * Finder for each required view by id in the source, casts it to the field's type, and stores it
 * on the target. It then returns an InnerUnbinder that holds the same target. Calling unbind on
 * that object nulls the same seventeen fields and drops the target reference, so bindings can be
 * cleared only once.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.SideBar;

public class MyFriendActivity$$ViewBinder<T extends MyFriendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it wraps this same target; if a lookup throws,
    // it is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; it only carries the found view into the cast that
    // follows.
    View view;
    // findRequiredView fails when no view with this id exists in the source, and the quoted field
    // name is put into that error message.
    view = finder.findRequiredView(source, R.id.ll_my_group, "field 'll_my_group'");
    // castView casts to the type of the receiving field, here LinearLayout, and reports the same
    // field name if the view is of another type.
    target.ll_my_group = finder.castView(view, R.id.ll_my_group, "field 'll_my_group'");
    view = finder.findRequiredView(source, R.id.rl_manage_group_layout, "field 'rl_manage_group_layout'");
    target.rl_manage_group_layout = finder.castView(view, R.id.rl_manage_group_layout, "field 'rl_manage_group_layout'");
    view = finder.findRequiredView(source, R.id.rl_join_group_layout, "field 'rl_join_group_layout'");
    target.rl_join_group_layout = finder.castView(view, R.id.rl_join_group_layout, "field 'rl_join_group_layout'");
    view = finder.findRequiredView(source, R.id.list_my_manage_group, "field 'list_my_manage_group'");
    target.list_my_manage_group = finder.castView(view, R.id.list_my_manage_group, "field 'list_my_manage_group'");
    view = finder.findRequiredView(source, R.id.image_join_right, "field 'image_join_right'");
    target.image_join_right = finder.castView(view, R.id.image_join_right, "field 'image_join_right'");
    view = finder.findRequiredView(source, R.id.image_manage_right_black, "field 'image_manage_right_black'");
    target.image_manage_right_black = finder.castView(view, R.id.image_manage_right_black, "field 'image_manage_right_black'");
    view = finder.findRequiredView(source, R.id.iv_add_friend, "field 'iv_add_friend'");
    target.iv_add_friend = finder.castView(view, R.id.iv_add_friend, "field 'iv_add_friend'");
    view = finder.findRequiredView(source, R.id.iv_find_friend, "field 'iv_find_friend'");
    target.iv_find_friend = finder.castView(view, R.id.iv_find_friend, "field 'iv_find_friend'");
    view = finder.findRequiredView(source, R.id.radio_group_my_friend, "field 'radio_group_my_friend'");
    target.radio_group_my_friend = finder.castView(view, R.id.radio_group_my_friend, "field 'radio_group_my_friend'");
    view = finder.findRequiredView(source, R.id.list_my_friends, "field 'list_my_friends'");
    target.list_my_friends = finder.castView(view, R.id.list_my_friends, "field 'list_my_friends'");
    view = finder.findRequiredView(source, R.id.ll_mail_list, "field 'll_mail_list'");
    target.ll_mail_list = finder.castView(view, R.id.ll_mail_list, "field 'll_mail_list'");
    view = finder.findRequiredView(source, R.id.ll_my_add_friends, "field 'll_my_add_friends'");
    target.ll_my_add_friends = finder.castView(view, R.id.ll_my_add_friends, "field 'll_my_add_friends'");
    view = finder.findRequiredView(source, R.id.ll_my_mail_list, "field 'll_my_mail_list'");
    target.ll_my_mail_list = finder.castView(view, R.id.ll_my_mail_list, "field 'll_my_mail_list'");
    view = finder.findRequiredView(source, R.id.rl_my_friend_layout, "field 'rl_my_friend_layout'");
    target.rl_my_friend_layout = finder.castView(view, R.id.rl_my_friend_layout, "field 'rl_my_friend_layout'");
    view = finder.findRequiredView(source, R.id.tv_title_letter, "field 'tv_title_letter'");
    target.tv_title_letter = finder.castView(view, R.id.tv_title_letter, "field 'tv_title_letter'");
    // The field is the custom SideBar, so the layout view with this id must be of that class for
    // the cast to succeed.
    view = finder.findRequiredView(source, R.id.sidrbar_city, "field 'sidrbar_city'");
    target.sidrbar_city = finder.castView(view, R.id.sidrbar_city, "field 'sidrbar_city'");
    view = finder.findRequiredView(source, R.id.ll_city_list, "field 'll_city_list'");
    target.ll_city_list = finder.castView(view, R.id.ll_city_list, "field 'll_city_list'");
    return unbinder;
  }

  /**
   * Kept protected and separate so a subclass binder can return its own InnerUnbinder that clears
   * further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyFriendActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeat call is detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even while this unbinder is still
      // held.
      target = null;
    }

    /**
     * Clears each field assigned in bind, in the same order, so the activity stops holding its
     * views.
     */
    protected void unbind(T target) {
      target.ll_my_group = null;
      target.rl_manage_group_layout = null;
      target.rl_join_group_layout = null;
      target.list_my_manage_group = null;
      target.image_join_right = null;
      target.image_manage_right_black = null;
      target.iv_add_friend = null;
      target.iv_find_friend = null;
      target.radio_group_my_friend = null;
      target.list_my_friends = null;
      target.ll_mail_list = null;
      target.ll_my_add_friends = null;
      target.ll_my_mail_list = null;
      target.rl_my_friend_layout = null;
      target.tv_title_letter = null;
      target.sidrbar_city = null;
      target.ll_city_list = null;
    }
  }
}
