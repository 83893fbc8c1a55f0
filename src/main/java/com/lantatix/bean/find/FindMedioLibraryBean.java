package com.lantatix.bean.find;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 群媒体库 请求/返回 bean
 * 参数: id(群ID), type(""/video/image)
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/media_library", id = R.id.find_medio_library)
public class FindMedioLibraryBean {
    private int code;  // 200 为成功
    private String info;  // 服务器提示信息
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<VideoBean> video;  // 视频
        private List<VideoBean> image;  // 图片

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        public List<VideoBean> getImage() {
            return image;
        }

        public void setImage(List<VideoBean> image) {
            this.image = image;
        }

        /** 一个媒体文件（视频或图片） */
        public static class VideoBean {
            private String id;
            private String title;
            private String address;  // 封面/图片地址
            private String place;  // 视频地址，图片为空
            private String duration;  // 视频时长(秒)，图片为 null

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
