/*
 * Butter Knife binder for HotFindMedioLibraryAdapter's holder. bind finds the duration text, the
 * thumbnail image and the video icon, and assigns them to the holder. Unlike the other binders,
 * this class and its unbinder are not final and go through createUnbinder and unbind(T). A
 * subclass can therefore supply its own unbinder or clear extra fields. A second call to unbind
 * throws, because the first one drops the target.
 */
package com.lantatix.adapter.home.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class HotFindMedioLibraryAdapter$ViewHolder$$ViewBinder<T extends HotFindMedioLibraryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_video_long, "field 'tv_video_long'");
    target.tv_video_long = finder.castView(view, R.id.tv_video_long, "field 'tv_video_long'");
    view = finder.findRequiredView(source, R.id.image_medio_library, "field 'image_medio_library'");
    target.image_medio_library = finder.castView(view, R.id.image_medio_library, "field 'image_medio_library'");
    view = finder.findRequiredView(source, R.id.image_video, "field 'image_video'");
    target.image_video = finder.castView(view, R.id.image_video, "field 'image_video'");
    return unbinder;
  }

  /**
   * Hook that bind uses to create its unbinder; a subclass can override it to return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HotFindMedioLibraryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the overridable unbind(T) before the reference is dropped, so
      // overriding code still sees the target.
      unbind(target);
      target = null;
    }

    /**
     * Clears the three views bound above. An override that binds more fields should clear them too
     * and call this.
     */
    protected void unbind(T target) {
      target.tv_video_long = null;
      target.image_medio_library = null;
      target.image_video = null;
    }
  }
}
