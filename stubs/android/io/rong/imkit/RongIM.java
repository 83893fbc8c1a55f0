// Stand-in for RongCloud IMKit's RongIM (io.rong.imkit), which no registry serves: no IM service here; a chat opens the app's ConversationActivity through its rong:// link.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    // 没有会话界面来问提供者，不必记下
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    // 没有 IM 服务器：后台发的 token（非空）就算连上
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onError("no token");
        } else {
            callback.onSuccess(token);
        }
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, "group", targetGroupId, title);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, "private", targetUserId, title);
    }

    // rong://包名/conversation/类型?targetId=ID&title=标题
    private void startConversation(Context context, String type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type)
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface ConnectCallback {
        void onSuccess(String token);

        void onError(String reason);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
