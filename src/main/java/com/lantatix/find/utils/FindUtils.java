/*
 * Provides navigation helpers for the find screens and a static hook for a menu-load callback.
 * Both jump methods build explicit intents and pass their arguments as extras. The comment-list
 * jump casts its context to Activity, so the caller must pass an Activity. setFindMenuLoad stores
 * one listener, and doCallindMenuLoadMethod later fires it, doing nothing while none is set.
 */
package com.lantatix.find.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.find.FindCommentListActivty;
import com.lantatix.find.search.FindSearchNewsActivity;
import com.lantatix.interfaceclass.FindMenuLoadInterface;

public class FindUtils {

    public static FindUtils findUtils;

    /**
     * Created on the first call and reused after that; there is no locking around the check.
     */
    public static FindUtils getInstance() {
        if ( findUtils == null ){
            findUtils = new FindUtils();
        }
        return findUtils;
    }


    public void jumpJumpSearchDetails( Context context ,String strContent){
        Intent intentTicket = new Intent();
        intentTicket.setClass(context, FindSearchNewsActivity.class);
        intentTicket.putExtra("content",strContent);
        context.startActivity(intentTicket);
    }


    public void findCommentListJump( Context context ,HomeHotTopicsBean position , String strType ,String strGID ){
        Intent intentTicket = new Intent();
        intentTicket.setClass(context, FindCommentListActivty.class);
        Bundle bundle = new Bundle();
        // The bean travels serialized under "Comment"; the type and id go as plain string extras,
        // and request code 54 lets the calling activity's onActivityResult recognise the reply.
        bundle.putSerializable("Comment", position);
        intentTicket.putExtras(bundle);
        intentTicket.putExtra("type",strType);
        intentTicket.putExtra("findID",strGID);
        ((Activity)context).startActivityForResult(intentTicket,54);
    }

    /**
     * A single static slot shared by every caller; each setFindMenuLoad call replaces the previous
     * listener.
     */
    public static FindMenuLoadInterface findMenuLoadInterface;

    public static void setFindMenuLoad(
            FindMenuLoadInterface findMenuLoadInterfaces) {
        findMenuLoadInterface = findMenuLoadInterfaces;
    }

    public static void doCallindMenuLoadMethod() {
        if (findMenuLoadInterface != null) {
            findMenuLoadInterface.findMenuLoad();
        }
    }
}
