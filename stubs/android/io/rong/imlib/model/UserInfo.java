// Stand-in for RongCloud's UserInfo (io.rong.imlib.model), which no registry serves: what a RongIM.UserInfoProvider answers for a user id.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }
}
