/*
 * Binds the three view fields of a FindMedioLibraryAdapter cell holder, the thumbnail, the video
 * icon and the duration text, to views found by id under a source. It returns an Unbinder that
 * clears them again. The unbinder works once; a second unbind call throws.
 */
package com.lantatix.adapter.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindMedioLibraryAdapter$ViewHolder$$ViewBinder<T extends FindMedioLibraryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps the target from the start; each field is then looked up as a required
    // view and cast to its declared type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_medio_library, "field 'image_medio_library'");
    target.image_medio_library = finder.castView(view, R.id.image_medio_library, "field 'image_medio_library'");
    view = finder.findRequiredView(source, R.id.image_video, "field 'image_video'");
    target.image_video = finder.castView(view, R.id.image_video, "field 'image_video'");
    view = finder.findRequiredView(source, R.id.tv_video_time, "field 'tv_video_time'");
    target.tv_video_time = finder.castView(view, R.id.tv_video_time, "field 'tv_video_time'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindMedioLibraryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so this check turns any repeat call into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields that bind assigned.
     */
    protected void unbind(T target) {
      target.image_medio_library = null;
      target.image_video = null;
      target.tv_video_time = null;
    }
  }
}
