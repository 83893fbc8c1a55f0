/*
 * Looks up each of the twenty-two child views of a personal home-page row by resource id inside
 * the given source, casts each to its widget type and stores it in the matching field of a
 * MyPersonalHomePageAdapter.ViewHolder. bind returns an Unbinder made through createUnbinder that
 * holds the same holder. Calling unbind on it sets all of those fields back to null and drops its
 * own reference to the holder, so it can succeed only once per bind.
 */
package com.lantatix.adapter.my;

import android.view.View;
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
 * The type parameter lets the same binder fill any subclass of the holder, since every assignment
 * below goes through fields declared on MyPersonalHomePageAdapter.ViewHolder.
 */
public class MyPersonalHomePageAdapter$ViewHolder$$ViewBinder<T extends MyPersonalHomePageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the same target, so the object returned
    // at the end clears exactly the holder these lines fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the id is absent from the source, and castView fails if
    // the view is not of the declared type. The quoted field name only labels that failure, so one
    // missing or mistyped view stops binding for the whole row.
    view = finder.findRequiredView(source, R.id.rl_delete_dynamic, "field 'rl_delete_dynamic'");
    target.rl_delete_dynamic = (RelativeLayout) finder.castView(view, R.id.rl_delete_dynamic, "field 'rl_delete_dynamic'");
    view = finder.findRequiredView(source, R.id.ll_like_layout, "field 'll_like_layout'");
    target.ll_like_layout = (LinearLayout) finder.castView(view, R.id.ll_like_layout, "field 'll_like_layout'");
    view = finder.findRequiredView(source, R.id.ll_comment_layout, "field 'll_comment_layout'");
    target.ll_comment_layout = (LinearLayout) finder.castView(view, R.id.ll_comment_layout, "field 'll_comment_layout'");
    view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num'");
    target.tv_like_num = (TextView) finder.castView(view, R.id.tv_like_num, "field 'tv_like_num'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num'");
    target.tv_comment_num = (TextView) finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_share_num, "field 'tv_share_num'");
    target.tv_share_num = (TextView) finder.castView(view, R.id.tv_share_num, "field 'tv_share_num'");
    view = finder.findRequiredView(source, R.id.tv_btn_look_more_comment, "field 'tv_btn_look_more_comment'");
    target.tv_btn_look_more_comment = (TextView) finder.castView(view, R.id.tv_btn_look_more_comment, "field 'tv_btn_look_more_comment'");
    view = finder.findRequiredView(source, R.id.tv_personal_content, "field 'tv_personal_content'");
    target.tv_personal_content = (TextView) finder.castView(view, R.id.tv_personal_content, "field 'tv_personal_content'");
    view = finder.findRequiredView(source, R.id.image_personal, "field 'image_personal'");
    target.image_personal = (ImageView) finder.castView(view, R.id.image_personal, "field 'image_personal'");
    view = finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
    target.image_like = (ImageView) finder.castView(view, R.id.image_like, "field 'image_like'");
    view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tv_personal_name'");
    target.tv_personal_name = (TextView) finder.castView(view, R.id.tv_personal_name, "field 'tv_personal_name'");
    view = finder.findRequiredView(source, R.id.tv_personal_time, "field 'tv_personal_time'");
    target.tv_personal_time = (TextView) finder.castView(view, R.id.tv_personal_time, "field 'tv_personal_time'");
    view = finder.findRequiredView(source, R.id.rl_personal_user, "field 'rl_personal_user'");
    target.rl_personal_user = (RelativeLayout) finder.castView(view, R.id.rl_personal_user, "field 'rl_personal_user'");
    view = finder.findRequiredView(source, R.id.gridview_personal_item, "field 'gridview_personal_item'");
    target.gridview_personal_item = (MyGridView) finder.castView(view, R.id.gridview_personal_item, "field 'gridview_personal_item'");
    view = finder.findRequiredView(source, R.id.listview_personal_item, "field 'listview_personal_item'");
    target.listview_personal_item = (MyListView) finder.castView(view, R.id.listview_personal_item, "field 'listview_personal_item'");
    view = finder.findRequiredView(source, R.id.rl_personal_comment, "field 'rl_personal_comment'");
    target.rl_personal_comment = (RelativeLayout) finder.castView(view, R.id.rl_personal_comment, "field 'rl_personal_comment'");
    view = finder.findRequiredView(source, R.id.rl_personal_like, "field 'rl_personal_like'");
    target.rl_personal_like = (RelativeLayout) finder.castView(view, R.id.rl_personal_like, "field 'rl_personal_like'");
    view = finder.findRequiredView(source, R.id.rl_personal_share, "field 'rl_personal_share'");
    target.rl_personal_share = (RelativeLayout) finder.castView(view, R.id.rl_personal_share, "field 'rl_personal_share'");
    view = finder.findRequiredView(source, R.id.image_like_photo1, "field 'image_like_photo1'");
    target.image_like_photo1 = (ImageView) finder.castView(view, R.id.image_like_photo1, "field 'image_like_photo1'");
    view = finder.findRequiredView(source, R.id.image_like_photo2, "field 'image_like_photo2'");
    target.image_like_photo2 = (ImageView) finder.castView(view, R.id.image_like_photo2, "field 'image_like_photo2'");
    view = finder.findRequiredView(source, R.id.image_like_photo3, "field 'image_like_photo3'");
    target.image_like_photo3 = (ImageView) finder.castView(view, R.id.image_like_photo3, "field 'image_like_photo3'");
    view = finder.findRequiredView(source, R.id.tv_like_code, "field 'tv_like_code'");
    target.tv_like_code = (TextView) finder.castView(view, R.id.tv_like_code, "field 'tv_like_code'");
    // Every field has been assigned by this point; the caller keeps this unbinder to release the
    // views later.
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own InnerUnbinder subclass that also
   * clears fields it added.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound holder until unbind is called; the reference is the only state and doubles as
   * the "still bound" flag.
   */
  protected static class InnerUnbinder<T extends MyPersonalHomePageAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently
      // clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same twenty-two fields that bind assigned, one for one; a field added to bind must
     * be added here too, or the holder keeps that view after unbinding.
     */
    protected void unbind(T target) {
      target.rl_delete_dynamic = null;
      target.ll_like_layout = null;
      target.ll_comment_layout = null;
      target.tv_like_num = null;
      target.tv_comment_num = null;
      target.tv_share_num = null;
      target.tv_btn_look_more_comment = null;
      target.tv_personal_content = null;
      target.image_personal = null;
      target.image_like = null;
      target.tv_personal_name = null;
      target.tv_personal_time = null;
      target.rl_personal_user = null;
      target.gridview_personal_item = null;
      target.listview_personal_item = null;
      target.rl_personal_comment = null;
      target.rl_personal_like = null;
      target.rl_personal_share = null;
      target.image_like_photo1 = null;
      target.image_like_photo2 = null;
      target.image_like_photo3 = null;
      target.tv_like_code = null;
    }
  }
}
