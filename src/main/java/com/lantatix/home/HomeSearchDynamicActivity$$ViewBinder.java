/*
 * Binds the view fields of HomeSearchDynamicActivity to the views in its layout, and clears them
 * again. bind looks up nineteen views by resource id, casts each one to its field's type, stores
 * it on the target and returns an unbinder that holds that target. Calling unbind on that unbinder
 * nulls the same nineteen fields and drops the target, so each bind can be undone only once.
 */
package com.lantatix.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.MyListView;

/**
 * The bound on T lets the same binder serve HomeSearchDynamicActivity and any subclass, because it
 * only touches fields declared in that activity.
 */
public class HomeSearchDynamicActivity$$ViewBinder<T extends HomeSearchDynamicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from an overridable factory, so a subclass binder can return an unbinder
    // that also clears its own fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines finds a view that must exist under source, then casts it to the field's
    // declared type. The quoted text names the field in the error raised when the id is missing or
    // the view has another type. When bound through ButterKnife.bind(activity), source is the
    // activity itself.
    view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num'");
    target.tv_like_num = finder.castView(view, R.id.tv_like_num, "field 'tv_like_num'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_btn_look_more_comment, "field 'tv_btn_look_more_comment'");
    target.tv_btn_look_more_comment = finder.castView(view, R.id.tv_btn_look_more_comment, "field 'tv_btn_look_more_comment'");
    view = finder.findRequiredView(source, R.id.tv_personal_content, "field 'tv_personal_content'");
    target.tv_personal_content = finder.castView(view, R.id.tv_personal_content, "field 'tv_personal_content'");
    view = finder.findRequiredView(source, R.id.image_personal, "field 'image_personal'");
    target.image_personal = finder.castView(view, R.id.image_personal, "field 'image_personal'");
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = finder.castView(view, R.id.image_like, "field 'image_like'");
    view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
    target.tv_personal_name = finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
    view = finder.findRequiredView(source, R.id.tv_personal_time, "field 'tv_personal_time'");
    target.tv_personal_time = finder.castView(view, R.id.tv_personal_time, "field 'tv_personal_time'");
    view = finder.findRequiredView(source, R.id.rl_personal_user, "field 'rl_personal_user'");
    target.rl_personal_user = finder.castView(view, R.id.rl_personal_user, "field 'rl_personal_user'");
    // gridview_personal_item and gridview_like_name are both MyGridView. A swapped id here would
    // still cast without error, so only the id keeps the post images and the liker names in their
    // own grids.
    view = finder.findRequiredView(source, R.id.gridview_personal_item, "field 'gridview_personal_item'");
    target.gridview_personal_item = finder.castView(view, R.id.gridview_personal_item, "field 'gridview_personal_item'");
    view = finder.findRequiredView(source, R.id.listview_personal_item, "field 'listview_personal_item'");
    target.listview_personal_item = finder.castView(view, R.id.listview_personal_item, "field 'listview_personal_item'");
    view = finder.findRequiredView(source, R.id.rl_personal_comment_item, "field 'rl_personal_comment_item'");
    target.rl_personal_comment_item = finder.castView(view, R.id.rl_personal_comment_item, "field 'rl_personal_comment_item'");
    view = finder.findRequiredView(source, R.id.rl_personal_like, "field 'rl_personal_like'");
    target.rl_personal_like = finder.castView(view, R.id.rl_personal_like, "field 'rl_personal_like'");
    view = finder.findRequiredView(source, R.id.rl_personal_share, "field 'rl_personal_share'");
    target.rl_personal_share = finder.castView(view, R.id.rl_personal_share, "field 'rl_personal_share'");
    view = finder.findRequiredView(source, R.id.gridview_like_name, "field 'gridview_like_name'");
    target.gridview_like_name = finder.castView(view, R.id.gridview_like_name, "field 'gridview_like_name'");
    view = finder.findRequiredView(source, R.id.rl_personal_comment, "field 'rl_personal_comment'");
    target.rl_personal_comment = finder.castView(view, R.id.rl_personal_comment, "field 'rl_personal_comment'");
    view = finder.findRequiredView(source, R.id.edit_personal_comment, "field 'edit_personal_comment'");
    target.edit_personal_comment = finder.castView(view, R.id.edit_personal_comment, "field 'edit_personal_comment'");
    view = finder.findRequiredView(source, R.id.ll_like_layout, "field 'll_like_layout'");
    target.ll_like_layout = finder.castView(view, R.id.ll_like_layout, "field 'll_like_layout'");
    view = finder.findRequiredView(source, R.id.ll_comment_layout, "field 'll_comment_layout'");
    target.ll_comment_layout = finder.castView(view, R.id.ll_comment_layout, "field 'll_comment_layout'");
    // By this point every one of the nineteen fields holds a view, and the caller keeps this
    // unbinder to release them.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind runs. A null target also marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends HomeSearchDynamicActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T 

    target) {
      this.target = target;
    }

    @Override
  public final void unbind() {
      // A second call finds target already null and throws, so each bind can be undone exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped after the fields are nulled, so the unbinder no longer keeps the activity
      // reachable.
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields and call this to clear these nineteen. The
     * order is free, since each line only writes null.
     */
    protected void unbind(T target) {
      target.tv_like_num = null;
      target.tv_comment_num = null;
      target.tv_btn_look_more_comment = null;
      target.tv_personal_content = null;
      target.image_personal = null;
      target.image_like = null;
      target.tv_personal_name = null;
      target.tv_personal_time = null;
      target.rl_personal_user = null;
      target.gridview_personal_item = null;
      target.listview_personal_item = null;
      target.rl_personal_comment_item = null;
      target.rl_personal_like = null;
      target.rl_personal_share = null;
      target.gridview_like_name = null;
      target.rl_personal_comment = null;
      target.edit_personal_comment = null;
      target.ll_like_layout = null;
      target.ll_comment_layout = null;
    }
  }
}
