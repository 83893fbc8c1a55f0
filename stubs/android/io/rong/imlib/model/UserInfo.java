// Stand-in for RongCloud's UserInfo (io.rong.imlib.model), which no registry serves: what a RongIM.UserInfoProvider answers for a user id; with no conversation screen to show it, it keeps nothing.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {

    public UserInfo(String userId, String name, Uri portraitUri) {
    }
}
