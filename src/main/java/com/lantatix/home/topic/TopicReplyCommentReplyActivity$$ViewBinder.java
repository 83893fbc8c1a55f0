/*
 * Connects the views of the comment-reply screen to the fields of a
 * TopicReplyCommentReplyActivity, and later clears them. bind looks up each view by resource id in
 * source through ButterKnife's Finder, casts it to the field's type and stores it on the target.
 * It then returns an InnerUnbinder that holds the same target. Calling unbind on that object nulls
 * every field bind set. It may be called only once, because a second call throws.
 */
package com.lantatix.home.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lantatix.app.R;

public class TopicReplyCommentReplyActivity$$ViewBinder<T extends TopicReplyCommentReplyActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder only keeps a reference to target, so it can be built before the lookups and
        // returned once every field is set.
        InnerUnbinder<T> inner = createUnbinder(target);
        View view;
        // Each view is looked up as required, so a layout that lacks any of these ids makes bind
        // fail rather than leave a field null.
        view = (View) finder.findRequiredView(source, R.id.rl_btn_right, "field 'rl_btn_right'");
        // castView receives the id and a description naming the field, so a failed cast reports
        // which field was wrong.
        target.rl_btn_right = (RelativeLayout) finder.castView(view, R.id.rl_btn_right, "field 'rl_btn_right'");
        view = (View) finder.findRequiredView(source, R.id.list_reply, "field 'list_reply'");
        target.list_reply = (ListView) finder.castView(view, R.id.list_reply, "field 'list_reply'");
        view = (View) finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
        target.tv_spot = (TextView) finder.castView(view, R.id.tv_spot, "field 'tv_spot'");
        view = (View) finder.findRequiredView(source, R.id.tv_evaluate_name, "field 'tv_evaluate_name'");
        target.tv_evaluate_name = (TextView) finder.castView(view, R.id.tv_evaluate_name, "field 'tv_evaluate_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
        target.tv_evaluate_content = (TextView) finder.castView(view, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
        view = (View) finder.findRequiredView(source, R.id.tv_like_num, "field 'tv_like_num'");
        target.tv_like_num = (TextView) finder.castView(view, R.id.tv_like_num, "field 'tv_like_num'");
        view = (View) finder.findRequiredView(source, R.id.image_user_evaluate, "field 'image_user_evaluate'");
        target.image_user_evaluate = (ImageView) finder.castView(view, R.id.image_user_evaluate, "field 'image_user_evaluate'");
        view = (View) finder.findRequiredView(source, R.id.rl_btn_like, "field 'rl_btn_like'");
        target.rl_btn_like = (RelativeLayout) finder.castView(view, R.id.rl_btn_like, "field 'rl_btn_like'");
        view = (View) finder.findRequiredView(source, R.id.image_like, "field 'image_like'");
        target.image_like = (ImageView) finder.castView(view, R.id.image_like, "field 'image_like'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
        target.tv_comment_reply_number = (TextView) finder.castView(view, R.id.tv_comment_reply_number, "field 'tv_comment_reply_number'");
        view = (View) finder.findRequiredView(source, R.id.edit_reply, "field 'edit_reply'");
        target.edit_reply = (EditText) finder.castView(view, R.id.edit_reply, "field 'edit_reply'");
        // The title id comes from io.rong.imkit.R, not from the app's R, so the layout must
        // contain a view with that library id.
        view = (View) finder.findRequiredView(source, io.rong.imkit.R.id.tv_title, "field 'tv_title'");
        target.tv_title = (TextView) finder.castView(view, io.rong.imkit.R.id.tv_title, "field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_delete, "field 'tv_comment_delete'");
        target.tv_comment_delete = (TextView) finder.castView(view, R.id.tv_comment_delete, "field 'tv_comment_delete'");
        return inner;
    }

    /**
     * This protected hook lets a subclass return its own InnerUnbinder, for example one whose
     * unbind(T) also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.lantatix.home.topic.TopicReplyCommentReplyActivity> implements Unbinder {
        /**
         * This field is set to null after the first unbind, and that null is what marks the
         * bindings as already cleared.
         */
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws, so the activity's fields are never
            // cleared twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This clears the same thirteen fields that bind assigned, so the activity keeps no view
         * references after unbinding.
         */
        protected void unbind(T target) {
            target.rl_btn_right = null;
            target.list_reply = null;
            target.tv_spot = null;
            target.tv_evaluate_name = null;
            target.tv_evaluate_content = null;
            target.tv_like_num = null;
            target.image_user_evaluate = null;
            target.rl_btn_like = null;
            target.image_like = null;
            target.tv_comment_reply_number = null;
            target.edit_reply = null;
            target.tv_title = null;
            target.tv_comment_delete = null;
        }
    }
}
