/*
 * Binds the twelve view fields of a notice row holder by finding each id in the source view and
 * casting it to the field's declared type. It returns an unbinder that holds the same holder and
 * clears exactly those twelve fields. A field added to the holder needs a matching lookup in bind
 * and a matching clear in unbind.
 */
package com.lantatix.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class ChatGroupNoticeAdapter$ViewHolder$$ViewBinder<T extends ChatGroupNoticeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup, through a protected hook that a subclass can
    // override to return its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field in that error, so a layout missing any of these ids fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.tv_notice_title, "field 'tv_notice_title'");
    // castView converts the found view to the field's type; an id that points at a view of a
    // different class fails here.
    target.tv_notice_title = finder.castView(view, R.id.tv_notice_title, "field 'tv_notice_title'");
    view = finder.findRequiredView(source, R.id.rl_notice_edit, "field 'rl_notice_edit'");
    target.rl_notice_edit = finder.castView(view, R.id.rl_notice_edit, "field 'rl_notice_edit'");
    view = finder.findRequiredView(source, R.id.tv_notice_author, "field 'tv_notice_author'");
    target.tv_notice_author = finder.castView(view, R.id.tv_notice_author, "field 'tv_notice_author'");
    view = finder.findRequiredView(source, R.id.tv_notice_time, "field 'tv_notice_time'");
    target.tv_notice_time = finder.castView(view, R.id.tv_notice_time, "field 'tv_notice_time'");
    view = finder.findRequiredView(source, R.id.tv_notice_read_num, "field 'tv_notice_read_num'");
    target.tv_notice_read_num = finder.castView(view, R.id.tv_notice_read_num, "field 'tv_notice_read_num'");
    view = finder.findRequiredView(source, R.id.tv_notice_content, "field 'tv_notice_content'");
    target.tv_notice_content = finder.castView(view, R.id.tv_notice_content, "field 'tv_notice_content'");
    view = finder.findRequiredView(source, R.id.image_notice, "field 'image_notice'");
    target.image_notice = finder.castView(view, R.id.image_notice, "field 'image_notice'");
    view = finder.findRequiredView(source, R.id.image_notice2, "field 'image_notice2'");
    target.image_notice2 = finder.castView(view, R.id.image_notice2, "field 'image_notice2'");
    view = finder.findRequiredView(source, R.id.image_notice3, "field 'image_notice3'");
    target.image_notice3 = finder.castView(view, R.id.image_notice3, "field 'image_notice3'");
    view = finder.findRequiredView(source, R.id.ll_small_image_notice_layout, "field 'll_small_image_notice_layout'");
    target.ll_small_image_notice_layout = finder.castView(view, R.id.ll_small_image_notice_layout, "field 'll_small_image_notice_layout'");
    view = finder.findRequiredView(source, R.id.image_big_notice, "field 'image_big_notice'");
    target.image_big_notice = finder.castView(view, R.id.image_big_notice, "field 'image_big_notice'");
    view = finder.findRequiredView(source, R.id.ll_big_image_notice_layout, "field 'll_big_image_notice_layout'");
    target.ll_big_image_notice_layout = finder.castView(view, R.id.ll_big_image_notice_layout, "field 'll_big_image_notice_layout'");
    // The caller keeps this unbinder and calls unbind once to release the holder's view
    // references.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChatGroupNoticeAdapter.ViewHolder> implements Unbinder {
    /**
     * Nulled after the first unbind and used as the "already cleared" flag.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of silently clearing fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared while the reference is still held, and the reference is dropped only
      // afterwards.
      unbind(target);
      target = null;
    }

    /**
     * Clears the same twelve fields that bind assigned.
     */
    protected void unbind(T target) {
      target.tv_notice_title = null;
      target.rl_notice_edit = null;
      target.tv_notice_author = null;
      target.tv_notice_time = null;
      target.tv_notice_read_num = null;
      target.tv_notice_content = null;
      target.image_notice = null;
      target.image_notice2 = null;
      target.image_notice3 = null;
      target.ll_small_image_notice_layout = null;
      target.image_big_notice = null;
      target.ll_big_image_notice_layout = null;
    }
  }
}
