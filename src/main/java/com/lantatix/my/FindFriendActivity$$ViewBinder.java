/*
 * Binds FindFriendActivity's phone input and submit button onto its fields by id and returns an
 * Unbinder that sets both back to null; unbind can run only once.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindFriendActivity$$ViewBinder<T extends com.lantatix.my.FindFriendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first, so the same object is returned after both fields are assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the quoted string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.et_friend_phone, "field 'et_friend_phone'");
    target.et_friend_phone = (EditText) finder.castView(view, R.id.et_friend_phone, "field 'et_friend_phone'");
    view = finder.findRequiredView(source, R.id.btn_add_friend_commit, "field 'btn_add_friend_commit'");
    target.btn_add_friend_commit = (Button) finder.castView(view, R.id.btn_add_friend_commit, "field 'btn_add_friend_commit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; setting it to null afterwards is what lets a second unbind
   * detect the repeat and throw IllegalStateException.
   */
  protected static class InnerUnbinder<T extends com.lantatix.my.FindFriendActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.et_friend_phone = null;
      target.btn_add_friend_commit = null;
    }
  }
}
