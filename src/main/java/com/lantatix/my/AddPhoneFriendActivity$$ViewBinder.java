/*
 * Binds the five view fields of AddPhoneFriendActivity by id in one pass and returns an unbinder
 * that nulls the same five fields. Each required lookup throws if its id is absent, so a layout
 * missing any one of them fails at bind time rather than at first use. The unbinder keeps the
 * target only until its first unbind call, and a second call throws IllegalStateException.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class AddPhoneFriendActivity$$ViewBinder<T extends AddPhoneFriendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_personal, "field 'image_personal'");
    target.image_personal = finder.castView(view, R.id.image_personal, "field 'image_personal'");
    view = finder.findRequiredView(source, R.id.tv_contacts_name, "field 'tv_contacts_name'");
    target.tv_contacts_name = finder.castView(view, R.id.tv_contacts_name, "field 'tv_contacts_name'");
    view = finder.findRequiredView(source, R.id.rl_add_friends, "field 'rl_add_friends'");
    target.rl_add_friends = finder.castView(view, R.id.rl_add_friends, "field 'rl_add_friends'");
    view = finder.findRequiredView(source, R.id.image_blue_add, "field 'image_blue_add'");
    target.image_blue_add = finder.castView(view, R.id.image_blue_add, "field 'image_blue_add'");
    view = finder.findRequiredView(source, R.id.tv_add_friend, "field 'tv_add_friend'");
    target.tv_add_friend = finder.castView(view, R.id.tv_add_friend, "field 'tv_add_friend'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AddPhoneFriendActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and marks the bindings as cleared
      // for the null check above.
      this.target = null;
    }

    protected void unbind(T target) {
      // Clears exactly the fields set in bind, so a field added there must be nulled here too.
      target.image_personal = null;
      target.tv_contacts_name = null;
      target.rl_add_friends = null;
      target.image_blue_add = null;
      target.tv_add_friend = null;
    }
  }
}
