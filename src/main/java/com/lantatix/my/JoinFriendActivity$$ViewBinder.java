/*
 * Looks up the required edit_join_group view in the source, stores it into the activity's field,
 * and hands back an unbinder that later nulls that field.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class JoinFriendActivity$$ViewBinder<T extends JoinFriendActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks this id, so bind must follow setContentView.
    view = finder.findRequiredView(source, R.id.edit_join_group, "field 'edit_join_group'");
    target.edit_join_group = finder.castView(view, R.id.edit_join_group, "field 'edit_join_group'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends JoinFriendActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once, and a second call throws because target was nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from keeping the activity alive.
      target = null;
    }

    protected void unbind(T target) {
      target.edit_join_group = null;
    }
  }
}
