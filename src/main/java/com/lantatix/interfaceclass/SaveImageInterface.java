package com.lantatix.interfaceclass;

/**
 * 保存至手机接口
 */

public interface SaveImageInterface {

    /**
     * 保存数据
     *
     * @param position
     * @param strUrl
     */

    void saveImageData(int position, String strUrl);
}
