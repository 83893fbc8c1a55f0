// Stand-in for lzy's GlideImageLoader (com.lzy.imagepicker), which no registry serves: the loader the screens hand to ImagePicker; the stand-in gallery shows no pictures, so it loads none.
package com.lzy.imagepicker.loader;

public class GlideImageLoader implements ImageLoader {
}
