package com.lantatix.base;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogSpareInterface;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.lidroid.xutils.exception.HttpException;
import com.lantatix.bean.PhoneDataBean;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.interfaceclass.MyLoginBackInterFace;
import com.lantatix.login.LoginActivity;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import io.rong.imkit.RongIM;

/**
 * 碎片基类：onCreateView 返回 initView 的布局，子类的 onCreateView 返回后（onActivityCreated）执行 initData
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener,
        EncapsulationHttpClient.HttpCallBackObj, DialogSpareInterface, LoginBackInterFace, MyLoginBackInterFace {

    /** 所在的 Activity */
    public Context context;
    /** 碎片的布局 */
    public View view;
    /** 进度框 */
    public CustomProgress dialogCP;
    /** 屏幕宽度（像素） */
    public int width;
    /** 设备信息，getPhoneData 后有值 */
    public PhoneDataBean phoneDataBean;
    /** 最近的定位，getPhoneData 后有值，没有定位为 null */
    public Location myLocation;
    /** 要进入的群 */
    public String strGroupID = "", strGroupName = "";

    /** 手指按下的位置，判断滑动方向 */
    private float fDownX, fDownY;
    private boolean isSlideSend;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        context = getActivity();
        width = activity.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * 碎片的布局
     */
    public abstract View initView(LayoutInflater inflater);

    public void initData() {
    }

    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 下拉刷新
     */
    public void updateData() {
    }

    /**
     * 滑到底加载更多
     */
    public void addMoreData() {
    }

    /**
     * 下拉刷新，刷新时执行 updateData
     */
    public void updateAddClick(PtrClassicFrameLayout ptrFrame) {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateData();
                frame.refreshComplete();
            }
        });
    }

    /**
     * 下拉刷新，scrollView 滚到顶部时才能下拉
     */
    public void updateAddClick(final View scrollView, PtrClassicFrameLayout ptrFrame) {
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateData();
                frame.refreshComplete();
            }
        });
    }

    /**
     * 监听布局上的滑动，方向交给 touchSlidType
     */
    public void startTouchSlide() {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        fDownX = event.getX();
                        fDownY = event.getY();
                        isSlideSend = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getX() - fDownX;
                        float dy = event.getY() - fDownY;
                        if (!isSlideSend && Math.max(Math.abs(dx), Math.abs(dy)) > 20) {
                            isSlideSend = true;
                            if (Math.abs(dx) > Math.abs(dy)) {
                                touchSlidType(dx > 0 ? "right" : "left");
                            } else {
                                touchSlidType(dy > 0 ? "down" : "up");
                            }
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 滑动方向："up"、"down"、"left"、"right"
     */
    public void touchSlidType(String strSlideType) {
    }

    @Override
    public void onStart(int id) {
    }

    @Override
    public void onSuccess(Response temp) {
    }

    /**
     * 请求失败：关闭进度框
     */
    @Override
    public void onFailure(HttpException error, String msg, int id) {
        CustomProgress.dialogDismiss(dialogCP);
        Log.e("请求失败", id + "==" + msg);
    }

    /**
     * 弹框确定：登录提示打开登录页
     */
    @Override
    public void transferOKIntreface(DialogBean temp) {
        if (temp != null && ALaDingUtils.DIALOG_LOGIN.equals(temp.getType())) {
            ALaDingUtils.getInstance().Intent(context, LoginActivity.class, null);
        }
    }

    @Override
    public void transferFinishIntreface(DialogBean temp) {
    }

    /**
     * 登录成功：读出登录用户
     */
    @Override
    public void loginBack(String strType) {
        getUserData();
    }

    @Override
    public void myloginBack(String strType) {
        getUserData();
    }

    /**
     * 已登录返回 true，未登录弹出登录提示
     */
    public boolean isLogin() {
        if (User.strUID != null && User.strUID.length() > 0) {
            return true;
        }
        ALaDingUtils.getInstance().dialogLoginHint(context, this);
        return false;
    }

    /**
     * 读出保存的登录用户写入 User
     */
    public void getUserData() {
        ALaDingUtils.getInstance().getLoginUserData(context);
    }

    /**
     * 设备信息和定位
     */
    public void getPhoneData() {
        phoneDataBean = ALaDingUtils.getInstance().getPhoneData(context);
        myLocation = ALaDingUtils.getInstance().getLocation(context);
    }

    /**
     * 连接融云
     */
    public void connectRongServer(String strToken) {
        ALaDingUtils.getInstance().connectRongServer(strToken);
    }

    /**
     * 进入群聊，标题为 strGroupName
     */
    public void requestGroupData(String strID) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startGroupChat(context, strID, strGroupName);
        }
    }
}
