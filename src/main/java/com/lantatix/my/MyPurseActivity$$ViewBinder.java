/*
 * Binds the no-data hint and the purse list of a MyPurseActivity into its fields. Each view must
 * exist in the layout and is cast to its field's type. The returned unbinder clears both fields
 * once and throws on a second call.
 */
package com.lantatix.my;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyPurseActivity$$ViewBinder<T extends com.lantatix.my.MyPurseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing view makes binding fail with an error naming this field.
    view = finder.findRequiredView(source, R.id.rl_no_news, "field 'rl_no_news'");
    target.rl_no_news = (RelativeLayout) finder.castView(view, R.id.rl_no_news, "field 'rl_no_news'");
    view = finder.findRequiredView(source, R.id.list_my_purse, "field 'list_my_purse'");
    target.list_my_purse = (ListView) finder.castView(view, R.id.list_my_purse, "field 'list_my_purse'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.lantatix.my.MyPurseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference releases the activity and arms the guard above.
      target = null;
    }

    protected void unbind(T target) {
      target.rl_no_news = null;
      target.list_my_purse = null;
    }
  }
}
