package com.lantatix.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.base.User;
import com.lantatix.my.ForgetPwdActivity2;
import com.lantatix.my.ForgetPwdActivity3;
import com.lantatix.my.MyTopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends LoginMyTest {

    /** From the My tab's login hint to LoginActivity (no extras). */
    private LoginActivity openLogin(MainActivity main) {
        click(main, R.id.rl_my_news);
        dialogClick(R.id.link_OK);
        return next(main, LoginActivity.class);
    }

    @Test
    public void logInWithPhoneFillsUserRefreshesMyAndIsReadBackAtNextStart() {
        MainActivity main = startOnMyTab();
        LoginActivity login = openLogin(main);
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_pwd, "123456");
        Events events = listen();
        click(login, R.id.btn_login);

        assertTrue(finished(login));
        assertEquals("[login]", events.types.toString());
        assertEquals("1001", User.strUID);
        assertEquals("oid1001", User.strOpenID);
        assertEquals("小明", ((TextView) main.findViewById(R.id.tv_me_login)).getText().toString());

        User.strUID = "";
        User.userDataBean = null;
        startApp();
        assertEquals("1001", User.strUID);
        assertEquals("小明", User.userDataBean.getNickname());
    }

    @Test
    public void logInChecksFieldsAndTheStoredPassword() {
        LoginActivity login = openLogin(startOnMyTab());
        click(login, R.id.btn_login);
        assertEquals("手机号或密码不能为空，请重新输入。", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_phone, "12345");
        type(login, R.id.et_login_pwd, "123456");
        click(login, R.id.btn_login);
        assertEquals("手机号码不正确，请输入11-12位手机号码。", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_pwd, "wrong");
        click(login, R.id.btn_login);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(finished(login));
        assertEquals("", User.strUID);
    }

    @Test
    public void weChatLogInNeedsTheWeChatApp() {
        LoginActivity login = openLogin(startOnMyTab());
        click(login, R.id.image_wx_login);
        assertEquals("请安装微信应用", dialogText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void qqLogInOfABoundAccountLogsStraightIn() {
        LoginActivity login = openLogin(startOnMyTab());
        click(login, R.id.image_qq_login);
        // The device's QQ account, which 李老师 binds
        user("1002").put("qq_openid", shadowOf(login).getNextStartedActivity().getStringExtra("token"));
        click(login, R.id.image_qq_login);
        assertTrue(finished(login));
        assertEquals("1002", User.strUID);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void firstQqLogInBindsAPhoneWithAnSmsCode() {
        LoginActivity login = openLogin(startOnMyTab());
        click(login, R.id.image_qq_login);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);
        Intent intent = bind.getIntent();
        click(bind, R.id.btn_identifying_code);
        assertEquals("手机号码不能为空。", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_register_phone, "13900000009");
        click(bind, R.id.btn_identifying_code);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) bind.findViewById(R.id.btn_identifying_code)).getText().toString().startsWith("已发送"));
        type(bind, R.id.edit_register_pwd, "abc123");
        click(bind, R.id.btn_bind_phone);
        assertEquals("验证码不能为空。", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_register_identifying_code, codeOf("13900000009"));
        click(bind, R.id.btn_bind_phone);

        assertTrue(finished(bind));
        assertEquals(intent.getStringExtra("name"), User.userDataBean.getNickname());
        assertEquals(intent.getStringExtra("token"), user(User.strUID).getString("qq_openid"));
        assertEquals(intent.getStringExtra("image").replace("http://", "https://"), user(User.strUID).getString("avatar"));
    }

    @Test
    public void registerWithAnSmsCodeThenLogIn() {
        MainActivity main = startOnMyTab();
        LoginActivity login = openLogin(main);
        click(login, R.id.tv_title_right);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_register_phone, "13900000008");
        click(reg, R.id.tv_identifying_code);
        type(reg, R.id.et_register_identifying_code, "000000");
        type(reg, R.id.et_register_pwd, "pw8888");
        type(reg, R.id.et_register_pwd_again, "pw8888");
        click(reg, R.id.bt_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(finished(reg));

        type(reg, R.id.et_register_identifying_code, codeOf("13900000008"));
        click(reg, R.id.bt_register);
        assertTrue(finished(reg));
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), Activity.RESULT_OK, shadowOf(reg).getResultIntent());
        click(login, R.id.btn_login);
        assertEquals("13900000008", User.userDataBean.getNickname());
        click(main, R.id.rl_my_topic);
        assertTrue(texts(next(main, MyTopicActivity.class).getWindow().getDecorView()).contains("回答获得0人阅读"));
    }

    /** The my package's register screen: it goes on only after the code check's and the register request's replies. */
    @Test
    public void theMyRegisterScreenRegistersOnTheFirstTapAndKeepsNoPassword() {
        com.lantatix.my.RegisterActivity reg = Robolectric.buildActivity(com.lantatix.my.RegisterActivity.class).setup().get();
        type(reg, R.id.et_register_phone, "13900000009");
        click(reg, R.id.tv_identifying_code);
        type(reg, R.id.et_register_identifying_code, codeOf("13900000009"));
        type(reg, R.id.et_register_pwd, "pw9999");
        type(reg, R.id.et_register_pwd_again, "pw9999");
        click(reg, R.id.bt_register);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(finished(reg));
        assertEquals("pw9999", shadowOf(reg).getResultIntent().getStringExtra("pwd"));
        assertFalse(reg.getSharedPreferences("user_info", 0).contains("user_pwd"));
    }

    @Test
    public void registerChecksItsFields() {
        LoginActivity login = openLogin(startOnMyTab());
        click(login, R.id.tv_title_right);
        RegisterActivity reg = next(login, RegisterActivity.class);
        click(reg, R.id.bt_register);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_register_phone, "139");
        click(reg, R.id.tv_identifying_code);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_register_phone, "13900000008");
        click(reg, R.id.bt_register);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_register_pwd, "a");
        type(reg, R.id.et_register_pwd_again, "b");
        click(reg, R.id.bt_register);
        assertEquals("两次密码必须一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordInTwoSteps() {
        LoginActivity login = openLogin(startOnMyTab());
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity2 step1 = next(login, ForgetPwdActivity2.class);
        type(step1, R.id.et_forget_pwd_phone, "13800000002");
        click(step1, R.id.btn_identifying_code);
        type(step1, R.id.et_forget_pwd_identifying_code, "1");
        click(step1, R.id.bt_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_forget_pwd_identifying_code, codeOf("13800000002"));
        click(step1, R.id.bt_next);
        ForgetPwdActivity3 step2 = next(step1, ForgetPwdActivity3.class);
        type(step2, R.id.et_forget_pwd_new, "new222");
        type(step2, R.id.et_forget_pwd_new_again, "new223");
        click(step2, R.id.bt_finish);
        assertEquals("两次密码必须一致", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.et_forget_pwd_new_again, "new222");
        // refused by the server (its verified code gone): told so, and the screen stays
        java.util.List<Object> codes = new java.util.ArrayList<>(stubserver.StubServer.table("codes"));
        stubserver.StubServer.table("codes").clear();
        click(step2, R.id.bt_finish);
        assertEquals("请先验证手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(finished(step2));
        stubserver.StubServer.table("codes").addAll(codes);
        click(step2, R.id.bt_finish);

        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new222", user("1002").getString("password"));
        next(step2, LoginActivity.class);
    }
}
