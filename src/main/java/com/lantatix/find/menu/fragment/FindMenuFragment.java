/*
 * Shows a filter menu fetched for the current find type and reports the user's picks when the
 * confirm button is tapped. setListener registers this fragment with FindUtils for reloads, wires
 * the button and sends the request; processData fills the list and builds list_menu_data_all with
 * one empty slot per menu row. clickMenu stores the chosen child id in its row's slot, and the
 * confirm click splits the stored ids into an order value and a comma-joined content string for
 * MainUtils.doCallMenuMainMethod. findMenuLoad repeats the request for the current find type.
 */
package com.lantatix.find.menu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.find.menu.FindMenuAdapter;
import com.lantatix.app.R;
import com.lantatix.app.Utils.MainUtils;
import com.lantatix.base.BaseFragment;
import com.lantatix.base.User;
import com.lantatix.bean.find.menu.FindMenuBean;
import com.lantatix.bean.find.menu.FindMenuDataBean;
import com.lantatix.find.utils.FindUtils;
import com.lantatix.interfaceclass.FindMenuLoadInterface;
import com.lantatix.interfaceclass.find.menu.MenuClickInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class FindMenuFragment extends BaseFragment implements MenuClickInterface, FindMenuLoadInterface {

    @BindView(R.id.list_menu)
    ListView list_menu;//选择菜单列表
    @BindView(R.id.btn_menu_ok)
    Button btn_menu_ok;//确定按钮

    /**
     * Parallel to list_menu_data_all: the same index refers to the same menu row.
     */
    private List<FindMenuBean.DataBean> list_menu_all;
    private List<FindMenuDataBean> list_menu_data_all;


    @Override
    public View initView(LayoutInflater inflater) {
        // The inflated view is cached in the field and reused on later calls.
        if (view == null) {
            view = View.inflate(context, R.layout.find_show_menu_layout, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view can have only one parent, so a reused view is detached from its old one before
        // being returned.
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }


    @Override
    public void initData() {
        setListener();
    }

    @Override
    public void setListener() {
        FindUtils.setFindMenuLoad(this);
        btn_menu_ok.setOnClickListener(this);
        requestCommentListData(User.getStrFindType());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_menu_ok://选择完成

                String strContent = "";//选中唯一筛选值
                String strOrder = "";//最新最热
                // Before the first response list_menu_data_all is null, which counts as nothing
                // picked.
                for (int i = 0; list_menu_data_all != null && i < list_menu_data_all.size(); i++) {
                    if (Utils.isStringContent(list_menu_data_all.get(i).getStrID())) {
                        // Ids "1" and "2" set the order and the last row holding one wins; slots
                        // "", "2", "5", "8" give strOrder "2" and strContent "5,8".
                        if ("1".equals(list_menu_data_all.get(i).getStrID())
                                || "2".equals(list_menu_data_all.get(i).getStrID()))
                            strOrder = list_menu_data_all.get(i).getStrID();
                        else
                            strContent += "," + list_menu_data_all.get(i).getStrID();
                    }
                }
                // Drops the leading comma, ",5,8" becomes "5,8".
                if (strContent.length() > 0) {
                    strContent = strContent.substring(1, strContent.length());
                }
                NLog.t(strContent + "==" + strOrder);


                MainUtils.doCallMenuMainMethod(strContent, strOrder);

                break;
        }
    }

    /**
     * 评论数据内容列表
     *
     * @param strType
     */
    public void requestCommentListData(String strType) {
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("category", strType);
        FindMenuBean temp = new FindMenuBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.find_menu:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("展厅分类", "==" + result);

        FindMenuBean temp = JSON.parseObject(result, FindMenuBean.class);
        // Both lists are replaced on every reply, so earlier picks are dropped; on a failed reply
        // the slots stay empty and confirm sends empty strings.
        list_menu_all = new ArrayList<>();
        list_menu_data_all = new ArrayList<>();

        if (temp.getCode() == 200) {
            list_menu_all = temp.getData();
            // The fragment itself is passed as the MenuClickInterface for this adapter.
            FindMenuAdapter adapter = new FindMenuAdapter(context, list_menu_all, width, this);
            list_menu.setAdapter(adapter);
            for (int i = 0; i < list_menu_all.size(); i++) {
                FindMenuDataBean findMenuDataBean = new FindMenuDataBean();
                // Each row's slot starts empty until clickMenu records the picked child's id.
                findMenuDataBean.setStrID("");
                findMenuDataBean.setContent("");
                list_menu_data_all.add(findMenuDataBean);
            }

        } else {
            list_menu.setAdapter(null);
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void clickMenu(int index, int position) { //二级ID
        // index selects the menu row and position the child within it; a new pick overwrites the
        // row's earlier one, and index must be below the row count set in processData.
        list_menu_data_all.get(index).setStrID(list_menu_all.get(index).getChild().get(position).getId());
    }


    @Override
    public void findMenuLoad() {
        requestCommentListData(User.getStrFindType());
    }
}
