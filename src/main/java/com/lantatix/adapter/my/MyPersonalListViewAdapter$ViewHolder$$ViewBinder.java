/*
 * Looks up the name and content text views of one comment row by resource id in the given source,
 * casts them to TextView and stores them in a MyPersonalListViewAdapter.ViewHolder. The returned
 * unbinder holds that holder; its single allowed unbind call sets both fields to null.
 */
package com.lantatix.adapter.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyPersonalListViewAdapter$ViewHolder$$ViewBinder<T extends MyPersonalListViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tv_comment_name'");
    target.tv_comment_name = (TextView) finder.castView(view, R.id.tv_comment_name, "field 'tv_comment_name'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tv_comment_content'");
    target.tv_comment_content = (TextView) finder.castView(view, R.id.tv_comment_content, "field 'tv_comment_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyPersonalListViewAdapter.ViewHolder> implements Unbinder {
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

    /**
     * Clears the same two fields bind set; a field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.tv_comment_name = null;
      target.tv_comment_content = null;
    }
  }
}
