/*
 * Looks up fifteen views by id in the given source and stores each one in the field of the same
 * name on a TopicReplyCommentActivty. It then returns an unbinder that later sets those same
 * fields back to null. bind gets the unbinder from createUnbinder before any lookup, so a subclass
 * can supply its own InnerUnbinder. Each field is found with findRequiredView and then cast to the
 * field's type. A missing view or a wrong view type stops binding, with the quoted field name in
 * the error. The unbinder keeps the target until unbind runs once, and a second call throws.
 */
package com.lantatix.home.topic;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

public class TopicReplyCommentActivty$$ViewBinder<T extends TopicReplyCommentActivty> implements ViewBinder<T> {
  /**
   * Binds the fields in the order written, one shared local view at a time. If a lookup fails
   * partway through, the fields already assigned stay set and the rest stay untouched. The quoted
   * description only feeds error messages and must name the field being bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_comment_like, "field 'image_comment_like'");
    target.image_comment_like = finder.castView(view, R.id.image_comment_like, "field 'image_comment_like'");
    view = finder.findRequiredView(source, R.id.rl_comment_like, "field 'rl_comment_like'");
    target.rl_comment_like = finder.castView(view, R.id.rl_comment_like, "field 'rl_comment_like'");
    view = finder.findRequiredView(source, R.id.rl_comment_number, "field 'rl_comment_number'");
    target.rl_comment_number = finder.castView(view, R.id.rl_comment_number, "field 'rl_comment_number'");
    view = finder.findRequiredView(source, R.id.tv_show_comment_num, "field 'tv_show_comment_num'");
    target.tv_show_comment_num = finder.castView(view, R.id.tv_show_comment_num, "field 'tv_show_comment_num'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tv_comment_number'");
    target.tv_comment_number = finder.castView(view, R.id.tv_comment_number, "field 'tv_comment_number'");
    view = finder.findRequiredView(source, R.id.tv_like_number, "field 'tv_like_number'");
    target.tv_like_number = finder.castView(view, R.id.tv_like_number, "field 'tv_like_number'");
    view = finder.findRequiredView(source, R.id.web_topic_comment_details, "field 'web_topic_comment_details'");
    target.web_topic_comment_details = finder.castView(view, R.id.web_topic_comment_details, "field 'web_topic_comment_details'");
    view = finder.findRequiredView(source, R.id.list_reply_comment, "field 'list_reply_comment'");
    target.list_reply_comment = finder.castView(view, R.id.list_reply_comment, "field 'list_reply_comment'");
    view = finder.findRequiredView(source, R.id.scoll_reply_comment, "field 'scoll_reply_comment'");
    target.scoll_reply_comment = finder.castView(view, R.id.scoll_reply_comment, "field 'scoll_reply_comment'");
    view = finder.findRequiredView(source, R.id.edit_topic_reply_comment, "field 'edit_topic_reply_comment'");
    target.edit_topic_reply_comment = finder.castView(view, R.id.edit_topic_reply_comment, "field 'edit_topic_reply_comment'");
    view = finder.findRequiredView(source, R.id.rl_topic_like, "field 'rl_topic_like'");
    target.rl_topic_like = finder.castView(view, R.id.rl_topic_like, "field 'rl_topic_like'");
    view = finder.findRequiredView(source, R.id.image_topic_like, "field 'image_topic_like'");
    target.image_topic_like = finder.castView(view, R.id.image_topic_like, "field 'image_topic_like'");
    view = finder.findRequiredView(source, R.id.tv_topic_like_num, "field 'tv_topic_like_num'");
    target.tv_topic_like_num = finder.castView(view, R.id.tv_topic_like_num, "field 'tv_topic_like_num'");
    view = finder.findRequiredView(source, R.id.rl_topic_report, "field 'rl_topic_report'");
    target.rl_topic_report = finder.castView(view, R.id.rl_topic_report, "field 'rl_topic_report'");
    view = finder.findRequiredView(source, R.id.rl_next_topic, "field 'rl_next_topic'");
    target.rl_next_topic = finder.castView(view, R.id.rl_next_topic, "field 'rl_next_topic'");
    return unbinder;
  }

  /**
   * Hook for subclasses. Overriding this lets them return an InnerUnbinder subclass whose
   * unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends TopicReplyCommentActivty> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the one-shot check cannot be bypassed; subclasses extend unbind(T) instead.
     * Nulling the target after clearing makes any later call throw.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns, so the activity no longer holds its views. Any
     * field added to bind must also be nulled here.
     */
    protected void unbind(T target) {
      target.image_comment_like = null;
      target.rl_comment_like = null;
      target.rl_comment_number = null;
      target.tv_show_comment_num = null;
      target.tv_comment_number = null;
      target.tv_like_number = null;
      target.web_topic_comment_details = null;
      target.list_reply_comment = null;
      target.scoll_reply_comment = null;
      target.edit_topic_reply_comment = null;
      target.rl_topic_like = null;
      target.image_topic_like = null;
      target.tv_topic_like_num = null;
      target.rl_topic_report = null;
      target.rl_next_topic = null;
    }
  }
}
