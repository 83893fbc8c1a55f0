package com.lantatix.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyTestActivity$$ViewBinder<T extends MyTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyTestActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required view that is missing from the layout raises an exception naming the field instead
    // of leaving it null.
    view = finder.findRequiredView(source, R.id.tv_useranme, "field 'tv_useranme'");
    // The found view is cast to the field's declared type, so the layout's widget types must
    // match.
    target.tv_useranme = finder.castView(view, R.id.tv_useranme, "field 'tv_useranme'");
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btn_comment'");
    target.btn_comment = finder.castView(view, R.id.btn_comment, "field 'btn_comment'");
    view = finder.findRequiredView(source, R.id.btn_topic, "field 'btn_topic'");
    target.btn_topic = finder.castView(view, R.id.btn_topic, "field 'btn_topic'");
    view = finder.findRequiredView(source, R.id.btn_comment2, "field 'btnComment2'");
    target.btnComment2 = finder.castView(view, R.id.btn_comment2, "field 'btnComment2'");
    view = finder.findRequiredView(source, R.id.btn_comment3, "field 'btnComment3'");
    target.btnComment3 = finder.castView(view, R.id.btn_comment3, "field 'btnComment3'");
    view = finder.findRequiredView(source, R.id.btn_comment4, "field 'btnComment4'");
    target.btnComment4 = finder.castView(view, R.id.btn_comment4, "field 'btnComment4'");
    view = finder.findRequiredView(source, R.id.btn_comment5, "field 'btnComment5'");
    target.btnComment5 = finder.castView(view, R.id.btn_comment5, "field 'btnComment5'");
    view = finder.findRequiredView(source, R.id.btn_comment6, "field 'btnComment6'");
    target.btnComment6 = finder.castView(view, R.id.btn_comment6, "field 'btnComment6'");
    view = finder.findRequiredView(source, R.id.btn_comment7, "field 'btnComment7'");
    target.btnComment7 = finder.castView(view, R.id.btn_comment7, "field 'btnComment7'");
    view = finder.findRequiredView(source, R.id.btn_comment8, "field 'btnComment8'");
    target.btnComment8 = finder.castView(view, R.id.btn_comment8, "field 'btnComment8'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity until unbind() runs, then drops the reference.
   */
  protected static class InnerUnbinder<T extends MyTestActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind() may run only once. A second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releasing the target lets the activity be collected even if this unbinder is still
      // referenced.
      target = null;
    }

    /**
     * After this runs, every bound field is null. Code that touches the views afterwards must
     * check for that.
     */
    protected void unbind(T target) {
      target.tv_useranme = null;
      target.btn_comment = null;
      target.btn_topic = null;
      target.btnComment2 = null;
      target.btnComment3 = null;
      target.btnComment4 = null;
      target.btnComment5 = null;
      target.btnComment6 = null;
      target.btnComment7 = null;
      target.btnComment8 = null;
    }
  }
}
