/*
 * Shows a grid of works of one work_type under a header cover loaded from the "url" intent extra,
 * with a share button. initView finds the views, sets the title text, then calls setListener and
 * initData; initData posts a request with group_id 1354 and the work_type. onSuccess appends the
 * parsed works to dataBeanList and refreshes the adapter, which reads straight from that same
 * list. Tapping a cell opens WorkDetailsActivity with that work as its "bean" extra.
 */
package com.lantatix.find.film;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.http.RequestParams;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.find.FindFilmDetailsBean;
import com.lantatix.bean.home.find.HotFindDetailsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import java.util.ArrayList;
import java.util.List;

public class WorkListActivity extends BaseActivity {

    private ImageView image_title;
    private ImageView ivCover;//封面
    private MyGridView mGridView;//作品列表
    private MyGridViewAdapter mAdapter;
    /**
     * Shared by the adapter, the click handler and onSuccess; it is only ever appended to.
     */
    private List<HotFindDetailsBean.Data.Work1Bean> dataBeanList = new ArrayList<>();
    private ScrollBottomScrollView mScrollView;
    private RelativeLayout rLayoutTitle;
    private TextView tv_title;//标题栏

    private String strShareURL;//绑定分享url
    private String strTitle;//分享title


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.act_worklist);
        initView();
    }

    @Override
    public void initView() {
        ivCover = (ImageView) findViewById(R.id.act_worklist_ivCover);
        mGridView = (MyGridView) findViewById(R.id.act_worklist_gv);
        mScrollView = (ScrollBottomScrollView) findViewById(R.id.act_worklist_sv);
        rLayoutTitle = (RelativeLayout) findViewById(R.id.act_worklist_rlayout).findViewById(R.id.rl_title);
        image_title = (ImageView) findViewById(R.id.image_title);
        tv_title = (TextView) findViewById(R.id.act_worklist_rlayout).findViewById(R.id.tv_title);
        tv_title.setText("作品列表");
        setListener();
        initData();
    }


    private void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        Glide.with(context).load(url).into(ivCover);
        // Falls back to 1 when the caller gave no work_type.
        int type = intent.getIntExtra("work_type", 1);


        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("group_id", "1354");
        params.addBodyParameter("work_type", type + "");

        FindFilmDetailsBean temp = new FindFilmDetailsBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        // mAdapter has to exist before onSuccess calls notifyDataSetChanged on it.
        mAdapter = new MyGridViewAdapter();
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, WorkDetailsActivity.class);
                // position indexes dataBeanList directly, so the grid and the list must stay in
                // the same order.
                intent.putExtra("bean", dataBeanList.get(position));
                startActivity(intent);
            }
        });
        mScrollView.smoothScrollTo(0, 0);
        // setListener already ran from initView; each run sets the title and share fields again
        // with the same values.
        setListener();

    }

    @TargetApi(23)
    @Override
    public void setListener() {
        initTitle(ivCover);
        getTitleHeight(true);
        // Uses the same work_type lookup as initData, so work_type 3 yields a link ending in
        // work_type=3, and a missing extra yields 1.
        strShareURL = "http://share.example/mob/group/groupDetailvip_zuopinall?group_id=1354&work_type=" + getIntent().getIntExtra("work_type", 1);//绑定分享url
        strTitle = "作品列表";
        setTitleRightShare();
        rl_btn_right.setOnClickListener(this);
    }


    public class MyGridViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataBeanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // A fresh row is inflated once and its holder stored in the tag; recycled rows reuse
            // the holder and skip the lookups.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_worklist, null);
                viewHolder = new ViewHolder();

                viewHolder.ivCover = (RoundedImageView) convertView.findViewById(R.id.item_worklist_ivcover);
                viewHolder.tvMoive = (TextView) convertView.findViewById(R.id.item_worklist_tvmovie);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.item_worklist_tvname);


                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            Glide.with(context).load(dataBeanList.get(position).getLogo()).into(viewHolder.ivCover);
            // Appending "" turns a null director into the text "null" rather than passing null to
            // setText.
            viewHolder.tvName.setText(dataBeanList.get(position).getDirector() + "");//导演
            viewHolder.tvMoive.setText(dataBeanList.get(position).getWork_name() + "");//电影名


            return convertView;
        }


        public class ViewHolder {
            RoundedImageView ivCover;
            TextView tvName, tvMoive;


        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.rl_btn_right:
                openShare(strShareURL, strTitle);
                break;
        }
    }


    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Only the filmlist reply is handled; other access ids are ignored here.
        switch (temp.getAccessId()) {
            case R.id.filmlist:
                FindFilmDetailsBean findFilmDetailsBean = JSON.parseObject((String) temp.getResponseInfo().result, FindFilmDetailsBean.class);
                // Each reply appends, so a second reply adds its works after the first instead of
                // replacing them.
                dataBeanList.addAll(findFilmDetailsBean.getData());
                mAdapter.notifyDataSetChanged();
                NLog.t((String) temp.getResponseInfo().result);
                break;
        }
    }


    @Override
    public void initScrollData() {
        super.initScrollData();
        mScrollView.initStateColor(this, image_title, viewH);
    }
}
