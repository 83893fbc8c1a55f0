/*
 * Binds three views of the post-writing screen's layout into its fields and returns an unbinder
 * that clears them again. bind looks up each view by resource id through the Finder, which fails
 * with the given field description if the view is missing, and then casts it to the field's type.
 * The unbinder holds the target only until unbind nulls those three fields.
 */
package com.lantatix.my.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyPutPersonalInfoActivity$$ViewBinder<T extends com.lantatix.my.personal.MyPutPersonalInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_share_personal_state, "field 'edit_share_personal_state'");
    target.edit_share_personal_state = (EditText) finder.castView(view, R.id.edit_share_personal_state, "field 'edit_share_personal_state'");
    view = finder.findRequiredView(source, R.id.gridview_personal_photo, "field 'gridview_personal_photo'");
    target.gridview_personal_photo = (GridView) finder.castView(view, R.id.gridview_personal_photo, "field 'gridview_personal_photo'");
    view = finder.findRequiredView(source, R.id.rl_to_synchro_to_layout, "field 'rl_to_synchro_to_layout'");
    target.rl_to_synchro_to_layout = (RelativeLayout) finder.castView(view, R.id.rl_to_synchro_to_layout, "field 'rl_to_synchro_to_layout'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.personal.MyPutPersonalInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder clears the views
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.edit_share_personal_state = null;
      target.gridview_personal_photo = null;
      target.rl_to_synchro_to_layout = null;
    }
  }
}
