package com.lantatix.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogSpareInterface;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.lidroid.xutils.exception.HttpException;
import com.lantatix.app.R;
import com.lantatix.bean.PhoneDataBean;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.interfaceclass.MyLoginBackInterFace;
import com.lantatix.login.LoginActivity;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 页面基类：标题栏、下拉刷新、滑到底加载、键盘、网络回调、登录提示等公共处理
 */
public class BaseActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener, TextView.OnEditorActionListener, EncapsulationHttpClient.HttpCallBackObj,
        DialogSpareInterface, LoginBackInterFace, MyLoginBackInterFace, RongIM.UserInfoProvider {

    public Context context;
    /** 进度框 */
    public CustomProgress dialogCP;
    /** 页面间共享的数据 */
    public User user = new User();
    /** 屏幕宽度（像素） */
    public int width;
    /** 头部图片的高度，initTitle 量出后调用 initScrollData */
    public int viewH;
    /** 请求参数中的设备类型 */
    public String device = "android";
    /** 设备信息，getPhoneData 后有值 */
    public PhoneDataBean phoneDataBean;
    /** 最近的定位，getPhoneData 后有值，没有定位为 null */
    public Location myLocation;
    /** 要进入的群 */
    public String strGroupID = "", strGroupName = "";

    /** 标题栏：返回、标题、右边文字、右边分享 */
    public View rl_btn_back;
    public TextView tv_title;
    public TextView tv_title_right;
    public View rl_btn_right;

    /** 单聊的好友，提供聊天头像和昵称 */
    private MyFriendsBean.DataBean chatFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        width = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 设置布局后找出标题栏：返回键关闭页面，右边文字点击走 onClick
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        rl_btn_back = findViewById(R.id.rl_btn_back);
        rl_btn_right = findViewById(R.id.rl_btn_right);
        View title = findViewById(R.id.tv_title);
        if (title instanceof TextView) {
            tv_title = (TextView) title;
        }
        View titleRight = findViewById(R.id.tv_title_right);
        if (titleRight instanceof TextView) {
            tv_title_right = (TextView) titleRight;
            tv_title_right.setOnClickListener(this);
        }
        if (rl_btn_back != null) {
            rl_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishBack(v);
                }
            });
        }
    }

    public void initView() {
    }

    public void setListener() {
    }

    /**
     * 标题
     */
    public void setTitleName(String strTitle) {
        if (tv_title != null) {
            tv_title.setText(strTitle);
        }
    }

    /**
     * 标题栏右边的文字按钮，点击走 onClick（R.id.tv_title_right）
     */
    public void setTitleRightName(String strName) {
        if (tv_title_right != null) {
            tv_title_right.setText(strName);
            tv_title_right.setVisibility(View.VISIBLE);
            tv_title_right.setOnClickListener(this);
        }
    }

    /**
     * 显示标题栏右边的分享按钮（rl_btn_right），点击由子类设置
     */
    public void setTitleRightShare() {
        if (tv_title_right != null) {
            tv_title_right.setVisibility(View.GONE);
        }
        if (rl_btn_right != null) {
            rl_btn_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回：收起键盘并关闭页面
     */
    public void finishBack(View view) {
        hideSoftKeyboard();
        finish();
    }

    /**
     * 点击空白处隐藏键盘
     */
    public void clickBlank() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        content.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideSoftKeyboard();
                }
                return false;
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            hideSoftKeyboard(focus.getWindowToken());
        } else {
            hideSoftKeyboard(getWindow().getDecorView().getWindowToken());
        }
    }

    public void hideSoftKeyboard(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * 输入框获得焦点并打开键盘
     */
    public void openEditInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 输入框失去焦点并关闭键盘
     */
    public void closeEditInput(EditText editText) {
        editText.clearFocus();
        hideSoftKeyboard(editText.getWindowToken());
    }

    /**
     * 键盘上的完成、发送、搜索执行 editInputRealizationData，回车执行 editInputAnyAnythingData
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftKeyboard(v.getWindowToken());
            editInputRealizationData();
            return true;
        } else if (actionId == EditorInfo.IME_NULL) {
            editInputAnyAnythingData();
        }
        return false;
    }

    /**
     * 输入完成
     */
    public void editInputRealizationData() {
    }

    /**
     * 回车
     */
    public void editInputAnyAnythingData() {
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
     * 下拉刷新
     */
    protected void updateData() {
    }

    /**
     * 滑到底加载更多
     */
    protected void addMoreData() {
    }

    /**
     * 列表停止滚动且最后一行可见时加载更多
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            addMoreData();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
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
     * 弹框确定：登录提示、以及未登录时的提示框("是否登录？")打开登录页
     */
    @Override
    public void transferOKIntreface(DialogBean temp) {
        if (temp != null && (ALaDingUtils.DIALOG_LOGIN.equals(temp.getType()) || "hint".equals(temp.getType()) && User.userDataBean == null)) {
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

    /**
     * 和好友单聊
     */
    public void getTwoChatData(Context context, MyFriendsBean.DataBean temp) {
        chatFriend = temp;
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startPrivateChat(context, temp.getUid(), temp.getNickname());
        }
    }

    /**
     * 聊天里显示的用户信息：自己或正在单聊的好友
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        if (User.userDataBean != null && userId != null && userId.equals(User.strUID)) {
            return new UserInfo(userId, User.userDataBean.getNickname(), uri(User.userDataBean.getAvatar()));
        }
        if (chatFriend != null && userId != null && userId.equals(chatFriend.getUid())) {
            return new UserInfo(userId, chatFriend.getNickname(), uri(chatFriend.getAvatar128()));
        }
        return null;
    }

    private Uri uri(String strURL) {
        return strURL == null ? null : Uri.parse(strURL);
    }

    /**
     * 分享链接
     */
    public void openShare(String strURL, String strTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, strTitle);
        intent.putExtra(Intent.EXTRA_TEXT, (strTitle == null ? "" : strTitle + " ") + strURL);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * 网页的常用设置
     */
    public void initWebData(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * 状态栏颜色
     *
     * @param nColor       状态栏颜色
     * @param isFitsSystem 内容是否留出状态栏的位置
     * @param isDarkText   状态栏文字是否为深色
     */
    public void setStateColor(int nColor, boolean isFitsSystem, boolean isDarkText) {
        setStateBackGround(nColor);
        stateTextColor(isDarkText);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(isFitsSystem);
        }
    }

    /**
     * 状态栏背景色
     */
    public void setStateBackGround(int nColor) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(nColor);
        }
    }

    /**
     * 状态栏文字颜色：true 深色，false 浅色
     */
    public void stateTextColor(boolean isDarkText) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            int nFlags = decor.getSystemUiVisibility();
            if (isDarkText) {
                nFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                nFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(nFlags);
        }
    }

    /**
     * 透明状态栏，内容从屏幕顶部开始（在 setContentView 之前调用）
     */
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 量出头部图片的高度存入 viewH，然后执行 initScrollData
     */
    public void initTitle(final ImageView imageView) {
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewH = imageView.getHeight();
                initScrollData();
            }
        });
    }

    /**
     * 状态栏高度；isPadding 为 true 时标题栏（rl_title）顶部留出状态栏高度
     */
    public int getTitleHeight(boolean isPadding) {
        int nHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            nHeight = getResources().getDimensionPixelSize(resourceId);
        }
        View rl_title = findViewById(R.id.rl_title);
        if (isPadding && rl_title != null) {
            rl_title.setPadding(rl_title.getPaddingLeft(), rl_title.getPaddingTop() + nHeight,
                    rl_title.getPaddingRight(), rl_title.getPaddingBottom());
        }
        return nHeight;
    }

    /**
     * viewH 量出后执行，子类设置滑动监听
     */
    public void initScrollData() {
    }
}
