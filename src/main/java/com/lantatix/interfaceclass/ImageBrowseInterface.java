package com.lantatix.interfaceclass;

import java.util.List;

/**
 * 图片浏览接口
 */

public interface ImageBrowseInterface {

    /**
     * 点击按钮
     *
     * @param position
     * @param strType
     * @param list_image_url
     */

    void clickImageBrowse(int position, String strType, List<String> list_image_url);
}
