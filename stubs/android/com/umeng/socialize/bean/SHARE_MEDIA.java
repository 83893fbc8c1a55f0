// Stand-in for UMeng's SHARE_MEDIA (com.umeng.socialize), which no registry serves: the sign-in platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN
}
