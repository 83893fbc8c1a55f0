/*
 * Binds the three views of the media library screen to the activity's fields and clears them
 * again. bind looks up each id in the source through the Finder, casts the view to the field's
 * type and stores it. A missing view makes findRequiredView throw, and the quoted field name
 * appears in that error. bind returns the unbinder made by createUnbinder. That unbinder holds the
 * activity until unbind runs once.
 */
package com.lantatix.find;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class FindMediaLibraryActivty$$ViewBinder<T extends FindMediaLibraryActivty> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.radio_group_find_media_library, "field 'radio_group_find_media_library'");
    target.radio_group_find_media_library = finder.castView(view, R.id.radio_group_find_media_library, "field 'radio_group_find_media_library'");
    view = finder.findRequiredView(source, R.id.gridview_find_media_library, "field 'gridview_find_media_library'");
    target.gridview_find_media_library = finder.castView(view, R.id.gridview_find_media_library, "field 'gridview_find_media_library'");
    view = finder.findRequiredView(source, R.id.radio_btn_video, "field 'radio_btn_video'");
    target.radio_btn_video = finder.castView(view, R.id.radio_btn_video, "field 'radio_btn_video'");
    return unbinder;
  }

  /**
   * Subclass binders can override this factory to return an unbinder that also nulls their own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindMediaLibraryActivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds the target already nulled and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Field-clearing step kept separate from unbind so that a subclass can extend it while the
     * null guard stays final.
     */
    protected void unbind(T target) {
      target.radio_group_find_media_library = null;
      target.gridview_find_media_library = null;
      target.radio_btn_video = null;
    }
  }
}
