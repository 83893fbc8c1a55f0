// Stand-in for lzy's ImageItem (com.lzy.imagepicker), which no registry serves: one picked picture, handed back in the result Intent.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String path; // 图片的本地路径
}
