/*
 * Changes the logged-in user's password. The finish button reads the three inputs and requires
 * loaded user data, a new password that differs from the old one and a matching repeat. It then
 * posts the old and new passwords with the user's open ID. processData parses the reply: code 200
 * closes the screen, and the server's info text is shown as a toast either way.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.UpdatePwdBean;
import com.lantatix.utils.ALaDingUtils;

public class UpdatePwdActivity extends BaseActivity {
    RelativeLayout rl_btn_back;
    TextView tv_title;
    EditText et_old_pwd, et_new_pwd, et_new_pwd_again;
    TextView tv_title_right;
    Button bt_update_finish;
    /**
     * Captured on the finish tap; updatePwdData sends the values from that moment.
     */
    private String old_pwd, new_pwd, new_pwd_again;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        initView();
    }

    @Override
    public void initView() {
        rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
        et_new_pwd_again = (EditText) findViewById(R.id.et_new_pwd_again);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        bt_update_finish = (Button) findViewById(R.id.bt_update_finish);
        setListener();
    }

    @Override
    public void setListener() {
        rl_btn_back.setOnClickListener(this);
        bt_update_finish.setOnClickListener(this);
        tv_title.setText("修改密码");
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    /**
     * 修改密码接口
     */
    public void updatePwdData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
        params.addBodyParameter("method", "POST");
        params.addBodyParameter("old_password", old_pwd);
        params.addBodyParameter("new_password", new_pwd);
        params.addBodyParameter("open_id", User.strOpenID);

        UpdatePwdBean updatePwdBean = new UpdatePwdBean();
        EncapsulationHttpClient.getData(context, updatePwdBean, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // Only one request type is sent from this screen, so every success reply is treated as the
        // update-password reply.
        processData((String) temp.getResponseInfo().result);
    }

    /**
     * 处理接口返回数据
     */
    private void processData(String result) {
        UpdatePwdBean temp = JSON.parseObject(result, UpdatePwdBean.class);

        // finish only schedules closing, so the toast below still shows; for example, a 200 reply
        // both closes the screen and displays info.
        if (temp.getCode() == 200) {
            finish();
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_back:
                finishBack(view);
                break;
            case R.id.bt_update_finish:    //完成按钮
                old_pwd = et_old_pwd.getText().toString();
                new_pwd = et_new_pwd.getText().toString();
                new_pwd_again = et_new_pwd_again.getText().toString();
                // Without user data no request is sent, and a login-hint dialog opens instead.
                if (User.userDataBean != null) {
                    // Old versus new is checked before the repeat; for example, old "a1", new
                    // "b2", repeat "b3" passes this check and fails the next, while old and new
                    // both empty is rejected here.
                    if(!old_pwd.equals(new_pwd)){


                        if(new_pwd.equals(new_pwd_again)){
                            updatePwdData();   //修改密码接口
                        }else{
                            Toast.makeText(context, "两次输入的密码必须相同", Toast.LENGTH_SHORT).show();

                        }
                    }else{
                        Toast.makeText(context, "新密码和旧密码不能一致", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context,this);
                }

                break;
        }
    }
}
