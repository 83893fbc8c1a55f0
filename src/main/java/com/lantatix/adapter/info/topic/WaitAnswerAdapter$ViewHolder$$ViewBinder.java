/*
 * Binds the six @BindView fields of WaitAnswerAdapter.ViewHolder from a row view and clears them
 * on unbind. bind finds each view by ID with the ButterKnife Finder, casts it to the field's type
 * and assigns it. It then returns the InnerUnbinder from createUnbinder. That unbinder's unbind
 * nulls the same six fields once and throws if called again.
 */
package com.lantatix.adapter.info.topic;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class WaitAnswerAdapter$ViewHolder$$ViewBinder<T extends WaitAnswerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    WaitAnswerAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing ID makes findRequiredView throw with the quoted field name, so the unbinder is
    // returned only after all six fields are assigned.
    view = finder.findRequiredView(source, R.id.tv_wait_answer_content, "field 'tv_wait_answer_content'");
    target.tv_wait_answer_content = finder.castView(view, R.id.tv_wait_answer_content, "field 'tv_wait_answer_content'");
    view = finder.findRequiredView(source, R.id.tv_wait_answer, "field 'tv_wait_answer'");
    target.tv_wait_answer = finder.castView(view, R.id.tv_wait_answer, "field 'tv_wait_answer'");
    view = finder.findRequiredView(source, R.id.tv_answer_num, "field 'tv_answer_num'");
    target.tv_answer_num = finder.castView(view, R.id.tv_answer_num, "field 'tv_answer_num'");
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tv_collect_num'");
    target.tv_collect_num = finder.castView(view, R.id.tv_collect_num, "field 'tv_collect_num'");
    view = finder.findRequiredView(source, R.id.rl_uninterested, "field 'rl_uninterested'");
    target.rl_uninterested = finder.castView(view, R.id.rl_uninterested, "field 'rl_uninterested'");
    view = finder.findRequiredView(source, R.id.btn_uninterested, "field 'btn_uninterested'");
    target.btn_uninterested = finder.castView(view, R.id.btn_uninterested, "field 'btn_uninterested'");
    return unbinder;
  }

  protected WaitAnswerAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new WaitAnswerAdapter$ViewHolder$$ViewBinder.InnerUnbinder<>(target);
  }

  /**
   * target becomes null after the first unbind, which is how a repeat call is detected and
   * rejected.
   */
  protected static class InnerUnbinder<T extends WaitAnswerAdapter.ViewHolder> implements Unbinder {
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
     * Must list the same fields as bind so no view reference outlives unbind.
     */
    protected void unbind(T target) {
      target.tv_wait_answer_content = null;
      target.tv_wait_answer = null;
      target.tv_answer_num = null;
      target.tv_collect_num = null;
      target.rl_uninterested = null;
      target.btn_uninterested = null;
    }
  }
}
