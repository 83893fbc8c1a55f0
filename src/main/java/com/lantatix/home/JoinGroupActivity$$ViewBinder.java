/*
 * ButterKnife binder that looks up the required edit_join_group view in the source, casts it into
 * the JoinGroupActivity field, and returns an unbinder that clears that field again.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class JoinGroupActivity$$ViewBinder<T extends JoinGroupActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_join_group, "field 'edit_join_group'");
    target.edit_join_group = finder.castView(view, R.id.edit_join_group, "field 'edit_join_group'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JoinGroupActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind is rejected, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this method to clear further bound fields.
     */
    protected void unbind(T target) {
      target.edit_join_group = null;
    }
  }
}
