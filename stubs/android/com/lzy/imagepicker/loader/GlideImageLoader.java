// Stand-in for lzy's GlideImageLoader (com.lzy.imagepicker), which no registry serves: the loader the screens hand to ImagePicker;
// the stand-in gallery (ui.ImageGridActivity) shows the device's images itself, so it asks no loader.
package com.lzy.imagepicker.loader;

public class GlideImageLoader implements ImageLoader {
}
