/*
 * Butter Knife binder for MyContactAdapter.ViewHolder. bind finds three required views by id,
 * casts each to its field type and stores them on the holder. It hands back an Unbinder that nulls
 * the same three fields exactly once. A missing view or a type mismatch fails with the field named
 * in the message.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyContactAdapter$ViewHolder$$ViewBinder<T extends MyContactAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The avatar view comes first, then the name and fan count views.
    view = finder.findRequiredView(source, R.id.image_my_follow_people, "field 'image_my_follow_people'");
    target.image_my_follow_people = finder.castView(view, R.id.image_my_follow_people, "field 'image_my_follow_people'");
    view = finder.findRequiredView(source, R.id.tv_people_title, "field 'tv_people_title'");
    target.tv_people_title = finder.castView(view, R.id.tv_people_title, "field 'tv_people_title'");
    view = finder.findRequiredView(source, R.id.tv_people_content, "field 'tv_people_content'");
    target.tv_people_content = finder.castView(view, R.id.tv_people_content, "field 'tv_people_content'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can extend the clearing.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyContactAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all three fields set by bind.
     */
    protected void unbind(T target) {
      target.image_my_follow_people = null;
      target.tv_people_title = null;
      target.tv_people_content = null;
    }
  }
}
