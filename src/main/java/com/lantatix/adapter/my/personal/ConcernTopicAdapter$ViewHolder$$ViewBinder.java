/*
 * Butter Knife binder for ConcernTopicAdapter.ViewHolder. bind looks up four required views by id
 * in the source, casts them to their field types and assigns them. The returned Unbinder nulls
 * those four fields once. A missing id or a wrong view type stops binding with an error that names
 * the field.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ConcernTopicAdapter$ViewHolder$$ViewBinder<T extends ConcernTopicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The third argument is only the field description used in error messages.
    view = finder.findRequiredView(source, R.id.image_my_follow_people, "field 'image_my_follow_people'");
    target.image_my_follow_people = finder.castView(view, R.id.image_my_follow_people, "field 'image_my_follow_people'");
    view = finder.findRequiredView(source, R.id.image_rank, "field 'image_rank'");
    target.image_rank = finder.castView(view, R.id.image_rank, "field 'image_rank'");
    view = finder.findRequiredView(source, R.id.tv_people_title, "field 'tv_people_title'");
    target.tv_people_title = finder.castView(view, R.id.tv_people_title, "field 'tv_people_title'");
    view = finder.findRequiredView(source, R.id.tv_people_content, "field 'tv_people_content'");
    target.tv_people_content = finder.castView(view, R.id.tv_people_content, "field 'tv_people_content'");
    return unbinder;
  }

  /**
   * Subclasses may override this to supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConcernTopicAdapter.ViewHolder> implements Unbinder {
    /**
     * A non-null value means the bindings are still live.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the cover, rank, title and detail views set by bind.
     */
    protected void unbind(T target) {
      target.image_my_follow_people = null;
      target.image_rank = null;
      target.tv_people_title = null;
      target.tv_people_content = null;
    }
  }
}
