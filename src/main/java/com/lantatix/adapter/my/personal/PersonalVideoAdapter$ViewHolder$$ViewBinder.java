/*
 * Fills the four view fields of PersonalVideoAdapter.ViewHolder from a source and returns an
 * unbinder that later clears them. bind looks up each view by its id as a required view and casts
 * it to the field's type. If the layout lacks one of these ids, binding fails at that lookup, so
 * no field is left silently unset. createUnbinder is the point where a subclass can supply its own
 * InnerUnbinder.
 */
package com.lantatix.adapter.my.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class PersonalVideoAdapter$ViewHolder$$ViewBinder<T extends PersonalVideoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_video_title, "field 'tv_video_title'");
    target.tv_video_title = finder.castView(view, R.id.tv_video_title, "field 'tv_video_title'");
    view = finder.findRequiredView(source, R.id.tv_video_type, "field 'tv_video_type'");
    target.tv_video_type = finder.castView(view, R.id.tv_video_type, "field 'tv_video_type'");
    view = finder.findRequiredView(source, R.id.image_personal_video, "field 'image_personal_video'");
    target.image_personal_video = finder.castView(view, R.id.image_personal_video, "field 'image_personal_video'");
    view = finder.findRequiredView(source, R.id.tv_video_long, "field 'tv_video_long'");
    target.tv_video_long = finder.castView(view, R.id.tv_video_long, "field 'tv_video_long'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PersonalVideoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is dropped after the fields are nulled. A second unbind therefore
      // throws IllegalStateException instead of running on a holder that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets exactly the fields that bind assigned, so the holder stops referencing its row's
     * views.
     */
    protected void unbind(T target) {
      target.tv_video_title = null;
      target.tv_video_type = null;
      target.image_personal_video = null;
      target.tv_video_long = null;
    }
  }
}
