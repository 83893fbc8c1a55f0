/*
 * Connects a HomeSearchTypeAcitivty to its layout views and disconnects it again, in the form
 * ButterKnife uses. bind looks up twelve views by id in source, casts each one to its field's type
 * and stores it on the target. It then returns an unbinder that holds the same target. Calling
 * unbind on that unbinder nulls the same twelve fields and then drops the target, so bind must
 * come first and unbind can succeed only once per bind.
 */
package com.lantatix.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HomeSearchTypeAcitivty$$ViewBinder<T extends HomeSearchTypeAcitivty> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, through the overridable factory below, so a
    // subclass can supply one that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds a view that must exist and then casts it. The quoted field name only labels
    // the error raised when the id is not found or the view has the wrong type. The lookups run in
    // field order and stop at the first failure, leaving the fields set before it filled in.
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
    return unbinder;
  }

  /**
   * Hook for subclasses; this version just wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target between bind and unbind; a null target means the bindings are already
   * cleared.
   */
  protected static class InnerUnbinder<T extends HomeSearchTypeAcitivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws rather than touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped after clearing so the unbinder no longer refers to the activity.
      target = null;
    }

    /**
     * Nulls every field that bind set, in the same order. Subclasses can override this to clear
     * more, while unbind() keeps the once-only check.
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
