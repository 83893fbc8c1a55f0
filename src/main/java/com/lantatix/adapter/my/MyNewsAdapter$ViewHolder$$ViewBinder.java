/*
 * Binds and clears the four view fields of MyNewsAdapter.ViewHolder: icon, title, time and
 * content. bind looks each view up by id in the source, casts it to the field type and assigns it,
 * returning an InnerUnbinder. Calling unbind on that unbinder nulls the same four fields and
 * throws if called again.
 */
package com.lantatix.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class MyNewsAdapter$ViewHolder$$ViewBinder<T extends MyNewsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first but returned only after every lookup below has succeeded.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_news, "field 'image_news'");
    target.image_news = finder.castView(view, R.id.image_news, "field 'image_news'");
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tv_news_title'");
    target.tv_news_title = finder.castView(view, R.id.tv_news_title, "field 'tv_news_title'");
    view = finder.findRequiredView(source, R.id.tv_news_time, "field 'tv_news_time'");
    target.tv_news_time = finder.castView(view, R.id.tv_news_time, "field 'tv_news_time'");
    view = finder.findRequiredView(source, R.id.tv_news_context, "field 'tv_news_context'");
    target.tv_news_context = finder.castView(view, R.id.tv_news_context, "field 'tv_news_context'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind; the null check in unbind() relies on this field.
   */
  protected static class InnerUnbinder<T extends MyNewsAdapter.ViewHolder> implements Unbinder {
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
     * Drops the holder's references to all four views bound above.
     */
    protected void unbind(T target) {
      target.image_news = null;
      target.tv_news_title = null;
      target.tv_news_time = null;
      target.tv_news_context = null;
    }
  }
}
