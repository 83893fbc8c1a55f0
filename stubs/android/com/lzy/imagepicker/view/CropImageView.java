// Stand-in for lzy's CropImageView (com.lzy.imagepicker), which no registry serves: only the crop-frame shape the screens pass to ImagePicker.setStyle.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
