/*
 * Binds a ToSynchroToTopicAdapter.ViewHolder's two annotated fields, the row's RelativeLayout and
 * its select ImageView, by looking each id up in the source through the Finder and casting the
 * view. The returned InnerUnbinder later sets both fields back to null.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public final class ToSynchroToTopicAdapter$ViewHolder$$ViewBinder<T extends com.lantatix.adapter.my.personal.ToSynchroToTopicAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds the target from the start, and it is returned only after both lookups and
    // casts succeed.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView treats the id as mandatory, and the quoted field name appears in its error
    // message.
    view = finder.findRequiredView(source, R.id.rl_to_synchro_to_topic_layout, "field 'rl_to_synchro_to_topic_layout'");
    target.rl_to_synchro_to_topic_layout = (RelativeLayout) finder.castView(view, R.id.rl_to_synchro_to_topic_layout, "field 'rl_to_synchro_to_topic_layout'");
    view = finder.findRequiredView(source, R.id.image_selelct_topic, "field 'image_selelct_topic'");
    target.image_selelct_topic = (ImageView) finder.castView(view, R.id.image_selelct_topic, "field 'image_selelct_topic'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends com.lantatix.adapter.my.personal.ToSynchroToTopicAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: it clears target, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rl_to_synchro_to_topic_layout = null;
      target.image_selelct_topic = null;
      target = null;
    }
  }
}
