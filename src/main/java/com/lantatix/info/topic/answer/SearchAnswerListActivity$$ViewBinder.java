/*
 * Binds six views of a SearchAnswerListActivity into the target's fields and returns an unbinder
 * that later nulls the same six fields. Each field is looked up with findRequiredView by its id
 * and then cast with castView, and the description string names the field in lookup errors. The
 * unbinder keeps the target until the first unbind call; a second call throws because the stored
 * target is already null.
 */
package com.lantatix.info.topic.answer;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class SearchAnswerListActivity$$ViewBinder<T extends SearchAnswerListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned after all fields are set; createUnbinder is
    // protected, so a subclass can supply its own unbinder.
    SearchAnswerListActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_search_answer, "field 'list_search_answer'");
    target.list_search_answer = finder.castView(view, R.id.list_search_answer, "field 'list_search_answer'");
    view = finder.findRequiredView(source, R.id.edit_search_answer, "field 'edit_search_answer'");
    target.edit_search_answer = finder.castView(view, R.id.edit_search_answer, "field 'edit_search_answer'");
    view = finder.findRequiredView(source, R.id.tv_finish_search, "field 'tv_finish_search'");
    target.tv_finish_search = finder.castView(view, R.id.tv_finish_search, "field 'tv_finish_search'");
    view = finder.findRequiredView(source, R.id.tv_search_title, "field 'tv_search_title'");
    target.tv_search_title = finder.castView(view, R.id.tv_search_title, "field 'tv_search_title'");
    view = finder.findRequiredView(source, R.id.tv_put_topic, "field 'tv_put_topic'");
    target.tv_put_topic = finder.castView(view, R.id.tv_put_topic, "field 'tv_put_topic'");
    view = finder.findRequiredView(source, R.id.rl_change_search_layout, "field 'rl_change_search_layout'");
    target.rl_change_search_layout = finder.castView(view, R.id.rl_change_search_layout, "field 'rl_change_search_layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchAnswerListActivity> implements Unbinder {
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
     * Must null exactly the fields that bind sets, so a new binding needs a matching line here.
     */
    protected void unbind(T target) {
      target.list_search_answer = null;
      target.edit_search_answer = null;
      target.tv_finish_search = null;
      target.tv_search_title = null;
      target.tv_put_topic = null;
      target.rl_change_search_layout = null;
    }
  }
}
