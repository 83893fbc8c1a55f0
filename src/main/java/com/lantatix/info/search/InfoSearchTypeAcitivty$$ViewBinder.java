/*
 * Attaches the search screen's twelve annotated view fields to the views found in a given source,
 * and returns an object that later clears them. bind looks up each id with the Finder, casts the
 * view to the field's declared type and stores it on the target. createUnbinder supplies the
 * InnerUnbinder that remembers the target. Calling that unbinder's unbind nulls the same twelve
 * fields and drops the target, so it works only once.
 */
package com.lantatix.info.search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class InfoSearchTypeAcitivty$$ViewBinder<T extends InfoSearchTypeAcitivty> implements ViewBinder<T> {
  /**
   * Each field is filled by a lookup and then a cast. The quoted description string only labels
   * the field in the error raised when the id is absent or the view has a different type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_query_news, "field 'edit_query_news'");
    target.edit_query_news = finder.castView(view, R.id.edit_query_news, "field 'edit_query_news'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_one, "field 'tv_hot_search_one'");
    target.tv_hot_search_one = finder.castView(view, R.id.tv_hot_search_one, "field 'tv_hot_search_one'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_two, "field 'tv_hot_search_two'");
    target.tv_hot_search_two = finder.castView(view, R.id.tv_hot_search_two, "field 'tv_hot_search_two'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_three, "field 'tv_hot_search_three'");
    target.tv_hot_search_three = finder.castView(view, R.id.tv_hot_search_three, "field 'tv_hot_search_three'");
    view = finder.findRequiredView(source, R.id.tv_hot_search_four, "field 'tv_hot_search_four'");
    target.tv_hot_search_four = finder.castView(view, R.id.tv_hot_search_four, "field 'tv_hot_search_four'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_one, "field 'rl_hot_search_one'");
    target.rl_hot_search_one = finder.castView(view, R.id.rl_hot_search_one, "field 'rl_hot_search_one'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_two, "field 'rl_hot_search_two'");
    target.rl_hot_search_two = finder.castView(view, R.id.rl_hot_search_two, "field 'rl_hot_search_two'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_three, "field 'rl_hot_search_three'");
    target.rl_hot_search_three = finder.castView(view, R.id.rl_hot_search_three, "field 'rl_hot_search_three'");
    view = finder.findRequiredView(source, R.id.rl_hot_search_four, "field 'rl_hot_search_four'");
    target.rl_hot_search_four = finder.castView(view, R.id.rl_hot_search_four, "field 'rl_hot_search_four'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.rl_clear_history, "field 'rl_clear_history'");
    target.rl_clear_history = finder.castView(view, R.id.rl_clear_history, "field 'rl_clear_history'");
    view = finder.findRequiredView(source, R.id.gridview_search_history, "field 'gridview_search_history'");
    target.gridview_search_history = finder.castView(view, R.id.gridview_search_history, "field 'gridview_search_history'");
    // The activity's views stay referenced until unbind is called on the returned unbinder.
    return unbinder;
  }

  /**
   * Subclasses may override this to return their own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target between bind and unbind. A null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends InfoSearchTypeAcitivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the once-only guard cannot be bypassed. A second call finds target
     * null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null every field that bind sets. A field added to bind but not here keeps its view
     * referenced after unbinding.
     */
    protected void unbind(T target) {
      target.edit_query_news = null;
      target.tv_hot_search_one = null;
      target.tv_hot_search_two = null;
      target.tv_hot_search_three = null;
      target.tv_hot_search_four = null;
      target.rl_hot_search_one = null;
      target.rl_hot_search_two = null;
      target.rl_hot_search_three = null;
      target.rl_hot_search_four = null;
      target.tv_search = null;
      target.rl_clear_history = null;
      target.gridview_search_history = null;
    }
  }
}
